/*
 * Callback that reports a chosen option string together with its poll post.
 */
package com.miberen.local.video.interfaces;

import com.miberen.local.video.community.model.CommunityPost;

public interface OnPollParticipationListener {
    void onPollParticipation(String option, CommunityPost poll);
}
