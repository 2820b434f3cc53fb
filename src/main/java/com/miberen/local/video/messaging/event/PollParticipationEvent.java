/*
 * Pairs a chosen option id with its CommunityPost. Both fields are final and stored as given,
 * including null, and the post is shared by reference, not copied.
 */
package com.miberen.local.video.messaging.event;

import com.miberen.local.video.community.model.CommunityPost;

public class PollParticipationEvent {

    private final String optionId;
    private final CommunityPost postObj;

    public PollParticipationEvent(String optionId, CommunityPost postObj) {
        this.optionId = optionId;
        this.postObj = postObj;
    }

    public String getOptionId() {
        return optionId;
    }

    public CommunityPost getPostObj() {
        return postObj;
    }
}
