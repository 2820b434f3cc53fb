/*
 * Mutable record for one post: a file path, member and post ids held as strings, a creation
 * timestamp held as a long, and numeric news and post type ids. Fields are package-private and
 * setters store values unchecked.
 */
package com.miberen.local.video.videoupload;

public class LRPost {
    String filePath;
    String memberId;
    String postId;
    /**
     * Kept as a raw long; this class does no unit conversion.
     */
    long createdTs;
    int newsTypeId;
    int postTypeId;

    public long getCreatedTs() {
        return createdTs;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getNewsTypeId() {
        return newsTypeId;
    }

    public String getPostId() {
        return postId;
    }

    public int getPostTypeId() {
        return postTypeId;
    }

    public void setCreatedTs(long createdTs) {
        this.createdTs = createdTs;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNewsTypeId(int newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostTypeId(int postTypeId) {
        this.postTypeId = postTypeId;
    }
}
