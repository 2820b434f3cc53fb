/*
 * Carries one redirection flag, which setRedirection can change after construction; receivers read
 * it through isRedirection.
 */
package com.miberen.local.video.messaging.event;

public class PostInfoChangeEventLanguageSelection {

    private boolean redirection;

    public PostInfoChangeEventLanguageSelection(boolean redirection) {
        this.redirection = redirection;
    }

    public boolean isRedirection() {
        return redirection;
    }

    public void setRedirection(boolean redirection) {
        this.redirection = redirection;
    }
}
