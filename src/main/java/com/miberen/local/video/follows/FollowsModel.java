/*
 * Holds one follow record as plain string fields with getters and setters. It is Serializable, so
 * a whole record can be written through Java serialization, for example into a Bundle.
 */
package com.miberen.local.video.follows;

import java.io.Serializable;

public class FollowsModel implements Serializable {

    /**
     * Every field starts as null until its setter is called. Setters store the string exactly as
     * given, with no parsing or checks, even for flag-like fields such as isDeleted.
     */
    private String id;
    private String userId;
    private String channelId;
    private String followName;
    private String query;
    private String followType;
    private String sourceType;
    private String isDeleted;


    public String getChannelId() {
        return channelId;
    }

    public String getFollowName() {
        return followName;
    }

    public String getFollowType() {
        return followType;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getQuery() {
        return query;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
