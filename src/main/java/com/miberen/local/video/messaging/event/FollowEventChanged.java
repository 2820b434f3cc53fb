/*
 * Carries one follow flag fixed at construction; there is no setter, so it cannot change after it
 * is posted.
 */
package com.miberen.local.video.messaging.event;

public class FollowEventChanged {

    private boolean isFollow;

    public FollowEventChanged(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isFollow() {
        return isFollow;
    }
}
