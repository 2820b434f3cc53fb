/*
 * Holds a post count together with a long creation timestamp. The constructor sets both, and the
 * setters let either be replaced later without any check.
 */
package com.miberen.local.video.videoupload;

public class LRPostStats {

    int postCount;
    long createdTs;

    public LRPostStats(int postCount, long createdTs) {
        this.postCount = postCount;
        this.createdTs = createdTs;
    }

    public long getCreatedTs() {
        return createdTs;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setCreatedTs(long createdTs) {
        this.createdTs = createdTs;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }
}
