package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the members who viewed a profile, with the id of the next batch.
 */
public class ViewersResponse {

    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;
    @SerializedName("viewers")
    @Expose
    private List<Follower> viewers = new ArrayList<>();

    public String getNextBatchId() {
        return nextBatchId;
    }

    public List<Follower> getViewers() {
        return viewers;
    }
}
