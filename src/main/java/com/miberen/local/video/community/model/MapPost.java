package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A post shown as a map marker: only its id, category and location. The full post is fetched by
 * id when the marker is opened.
 */
public class MapPost {

    @SerializedName("postId")
    @Expose
    private String postId;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("location")
    @Expose
    private Location location;

    public String getPostId() {
        return postId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Location getLocation() {
        return location;
    }
}
