/*
 * Holds an array of follow records, passed in and out by reference without copying.
 */
package com.miberen.local.video.core;

public class FollowInfo {
    FollowBean[] follows;

    public FollowInfo() {
    }

    public FollowBean[] getFollows() {
        return this.follows;
    }

    public void setFollows(FollowBean[] follows) {
        this.follows = follows;
    }
}
