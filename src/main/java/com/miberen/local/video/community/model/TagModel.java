/*
 * Describes a tag as an id, a label name and an image URL, mapped from JSON by Gson through the
 * SerializedName keys and passable between Android components as a Parcel. writeToParcel writes
 * id, labelName and imageUrl in that order, and the Parcel constructor reads them back in the same
 * order, so the two must change together.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("labelName")
    @Expose
    private String labelName;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    /**
     * The only constructor declared; it rebuilds an instance from a Parcel written by
     * writeToParcel.
     */
    protected TagModel(Parcel in) {
        id = in.readString();
        labelName = in.readString();
        imageUrl = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    @Override
    public String toString() {
        // Lists all three fields with the strings in quotes; a null field prints as 'null'.
        return "TagModel{" +
                "id='" + id + '\'' +
                ", labelName='" + labelName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    public static final Creator<TagModel> CREATOR = new Creator<TagModel>() {
        @Override
        public TagModel createFromParcel(Parcel in) {
            return new TagModel(in);
        }

        @Override
        public TagModel[] newArray(int size) {
            return new TagModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(labelName);
        dest.writeString(imageUrl);
    }
}
