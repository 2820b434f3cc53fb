package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of the interest labels request: the etag to send next time and the labels.
 */
public class InterestLabelEtag {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("items")
    @Expose
    private List<InterestLabel> items = new ArrayList<>();

    public String getEtag() {
        return etag;
    }

    public List<InterestLabel> getItems() {
        return items;
    }
}
