package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a music (or marketplace) list feed: the templates in "list" plus the etag and the
 * id of the next batch, which is null or "null" on the last page.
 */
public class MusicListResponse {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;
    @SerializedName("list")
    @Expose
    private List<MusicTemplate> list = new ArrayList<>();

    public String getEtag() {
        return etag;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public List<MusicTemplate> getList() {
        return list;
    }
}
