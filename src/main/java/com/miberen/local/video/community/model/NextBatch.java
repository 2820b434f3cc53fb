/*
 * Plain Gson model for one batch record: each field is filled from the JSON key named in its
 * @SerializedName, and the getters and setters only read and replace those values.
 */
package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextBatch {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * seqId and tableId are ints, so a key missing from the JSON leaves them at 0. publishedDate
     * and rank stay as unparsed strings.
     */
    @SerializedName("seqId")
    @Expose
    private int seqId;
    @SerializedName("tableId")
    @Expose
    private int tableId;
    @SerializedName("publishedDate")
    @Expose
    private String publishedDate;
    @SerializedName("rank")
    @Expose
    private String rank;

    public String getId() {
        return id;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getRank() {
        return rank;
    }

    public int getSeqId() {
        return seqId;
    }

    public int getTableId() {
        return tableId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }
}
