package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a live show's recorded streams, with the id of the next batch.
 */
public class VodListResponse {

    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;
    @SerializedName("list")
    @Expose
    private List<VodResponse> list = new ArrayList<>();

    public String getNextBatchId() {
        return nextBatchId;
    }

    public List<VodResponse> getList() {
        return list;
    }
}
