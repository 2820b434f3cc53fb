/*
 * Identifies a post by id together with its index in a question list; both are final, and
 * getPosition returns that index.
 */
package com.miberen.local.video.messaging.event;

public class PostInfoHideEvent {

    private final String postId;
    private final int questionListPosition;

    public PostInfoHideEvent(String postId, int questionListPosition) {
        this.postId = postId;
        this.questionListPosition = questionListPosition;
    }

    public int getPosition() {
        return questionListPosition;
    }

    public String getPostId() {
        return postId;
    }
}
