package com.miberen.local.video.recoservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a recommendation-service feed: the posts, next-batch markers and A/B values are in
 * "response".
 */
public class PostResponseV2 {

    /** Boxed, so a missing "success" key gives null. */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("response")
    @Expose
    private Response response;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
