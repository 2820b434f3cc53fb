/*
 * Wraps a single CommunityPost for Gson, together with a success flag and a message.
 */
package com.miberen.local.video.recoservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.community.model.CommunityPost;

public class CommunityPostResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The JSON key is response, not post.
     */
    @SerializedName("response")
    @Expose
    private CommunityPost post;

    public String getMessage() {
        return message;
    }

    public CommunityPost getPost() {
        return post;
    }

    /**
     * Boxed Boolean, so it is null when the key is absent, and unboxing it directly in a condition
     * then throws.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPost(CommunityPost post) {
        this.post = post;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
