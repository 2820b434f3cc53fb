package com.miberen.local.video.myfeeds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the search labels request: the etag to send next time and the labels. labels is
 * empty when the reply has none.
 */
public class LableData {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("labels")
    @Expose
    private Label[] labels = new Label[0];

    public String getEtag() {
        return etag;
    }

    public Label[] getLabels() {
        return labels;
    }
}
