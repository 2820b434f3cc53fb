package com.miberen.local.video.rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of simple write requests (a popup action, an unfollow): the number of records the server
 * changed, as text.
 */
public class CountResponse {

    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }
}
