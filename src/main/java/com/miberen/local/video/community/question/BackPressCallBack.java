/*
 * Declares one callback that receives an id, a community post, an action and a position.
 */
package com.miberen.local.video.community.question;

import com.miberen.local.video.community.model.CommunityPost;

public interface BackPressCallBack {
    void callBackPress(String id, CommunityPost post, String action, int position);
}
