/*
 * Wraps one CommunityPost in a final field, read through getCommunityPost; the post object itself
 * is shared, not copied.
 */
package com.miberen.local.video.messaging.event;

import com.miberen.local.video.community.model.CommunityPost;

public class PostInfoChangeEventLivePolls {

    private final CommunityPost postObj;

    public PostInfoChangeEventLivePolls(CommunityPost postObj) {
        this.postObj = postObj;
    }


    public CommunityPost getCommunityPost() {
        return postObj;
    }
}
