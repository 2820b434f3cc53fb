package com.miberen.local.video.community.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The id, name and image url that many list items carry in their JSON, with their Parcel code.
 * Subclasses add their own fields and CREATOR.
 */
public abstract class NamedImage extends NamedItem {

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    protected NamedImage() {
    }

    protected NamedImage(Parcel in) {
        super(in);
        imageUrl = in.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
    }
}
