/*
 * Counterpart of FollowEventChanged for unfollowing: holds one flag fixed at construction, with no
 * setter.
 */
package com.miberen.local.video.messaging.event;

public class UnFollowEventChanged {
    private boolean isUnFollow;

    public UnFollowEventChanged(boolean isUnfollow) {
        this.isUnFollow = isUnfollow;
    }

    public boolean isUnFollow() {
        return isUnFollow;
    }
}
