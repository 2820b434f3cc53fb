/*
 * Callback that passes a list of Reaction items together with a You object to its implementer.
 */
package com.miberen.local.video.community.interfaces;

import com.miberen.local.video.community.model.Reaction;
import com.miberen.local.video.community.model.You;

import java.util.List;

public interface ReactionUpdate {
    void updateReactionPopup(List<Reaction> data,You you);

}
