package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a topics or tags feed: the topics plus the etag and the id of the next batch.
 */
public class TopicResponse {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;
    @SerializedName("topics")
    @Expose
    private List<Topic> topics = new ArrayList<>();

    public String getEtag() {
        return etag;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public List<Topic> getTopics() {
        return topics;
    }
}
