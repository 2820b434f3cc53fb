package com.miberen.local.video.detailed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.myfeeds.AltLabeled;

/**
 * A genre label: id, label, alternative (local-language) label and icon URL. Serializable because
 * GenreTypes, which holds an array of them, is.
 */
public class GenreLabel extends AltLabeled {

    private static final long serialVersionUID = 1L;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
