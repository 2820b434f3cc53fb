package com.miberen.local.video.community.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A list item with id, name and image, a description and a count (questions in a test series,
 * issues reported in an issue category), with their Parcel code.
 */
public abstract class DescribedCount extends NamedImage {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("count")
    @Expose
    private int count;

    protected DescribedCount() {
    }

    protected DescribedCount(Parcel in) {
        super(in);
        description = in.readString();
        count = in.readInt();
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        dest.writeInt(count);
    }
}
