/*
 * Carries a Gson-mapped sticker response: an etag string and a list of item strings read from the
 * JSON keys etag and items.
 */
package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StickersResponseModel {
    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("items")
    @Expose
    private List<String> items = new ArrayList<>();

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "StickersResponseModel{" +
                "etag='" + etag + '\'' +
                ", items=" + items +
                '}';
    }
}
