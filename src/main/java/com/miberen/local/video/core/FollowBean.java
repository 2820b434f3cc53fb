/*
 * Mutable record of one followed item, with numeric ids for the record, channel and post, plus
 * text fields for its name, type, keyword, query, deletion flag, source type and image URI. It is
 * filled through the no-argument constructor and setters, read back through getters, and typed as
 * a NewsDistillNewsEvent. No field is checked or defaulted, so unset strings stay null and unset
 * ids stay 0.
 */
package com.miberen.local.video.core;

import com.miberen.local.video.appdb.NewsDistillNewsEvent;

public class FollowBean implements NewsDistillNewsEvent {
    /**
     * Fixed value that Java serialization compares when it reads a stored instance, if this type
     * is serialized; changing it makes earlier stored forms unreadable.
     */
    static final long serialVersionUID = Long.MAX_VALUE - 3;
    private long channelId;
    private String followName;
    private String followType;
    private long id;
    private String imageUri;
    /**
     * The deletion state is kept as text, not a boolean, so callers must compare its string value
     * themselves.
     */
    private String isDeleted;
    private String keyword;
    private long postId;
    private String query;
    private String sourceType;

    public FollowBean() {
    }

    public long getChannelId() {
        return channelId;
    }

    public String getFollowName() {
        return followName;
    }

    public String getFollowType() {
        return followType;
    }

    public long getId() {
        return id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getPostId() {
        return postId;
    }

    public String getQuery() {
        return query;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        // Ids print unquoted, text fields print in single quotes, and a null field prints as null.
        return "FollowBean{id=" + this.id + ", channelId=" + this.channelId + ", postId=" + this.postId + ", followName='" + this.followName + '\'' + ", followType='" + this.followType + '\'' + ", keyword='" + this.keyword + '\'' + ", query='" + this.query + '\'' + ", isDeleted='" + this.isDeleted + '\'' + ", sourceType='" + this.sourceType + '\'' + ", imageUri='" + this.imageUri + '\'' + '}';
    }
}
