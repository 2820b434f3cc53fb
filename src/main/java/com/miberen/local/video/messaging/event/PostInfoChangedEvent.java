/*
 * Bundles a CommunityPost with a screen location string and two list indices, position and
 * originalPosition, which are stored separately and without checks. All four fields are final, so
 * an event cannot be changed after it is created. The getters return the values unchanged, and the
 * post is shared by reference rather than copied.
 */
package com.miberen.local.video.messaging.event;

import com.miberen.local.video.community.model.CommunityPost;

public class PostInfoChangedEvent {


    private final String screenLocation;
    private final int position;
    private final int originalPosition;
    private final CommunityPost postObj;

    public PostInfoChangedEvent(String screenLocation, int position, int originalPosition, CommunityPost postObj) {
        this.screenLocation = screenLocation;
        this.position = position;
        this.originalPosition = originalPosition;
        this.postObj = postObj;
    }


    public CommunityPost getCommunityPost() {
        return postObj;
    }

    public int getOriginalPosition() {
        return originalPosition;
    }

    public int getPosition() {
        return position;
    }

    public String getScreenLocation() {
        return screenLocation;
    }
}
