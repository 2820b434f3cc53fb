/*
 * Holds one duplicate entry as two strings that Gson fills from the "postId" and "channelImageUrl"
 * JSON keys and that travel between Android components as a Parcelable. Parceling is positional,
 * so the Parcel constructor and writeToParcel must agree on field order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A post that duplicates another post's story (one entry of a duplicates bucket): its id and
 * the logo of the channel that published it.
 */
public class DuplicatePost implements Parcelable {

    @SerializedName("postId")
    @Expose
    private String postId;
    @SerializedName("channelImageUrl")
    @Expose
    private String channelImageUrl;

    public DuplicatePost() {
    }

    /**
     * Reads postId and then channelImageUrl, the order writeToParcel writes them; swapping either
     * side would put the logo URL into the id.
     */
    protected DuplicatePost(Parcel in) {
        postId = in.readString();
        channelImageUrl = in.readString();
    }

    /**
     * Android rebuilds instances through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<DuplicatePost> CREATOR = new Creator<DuplicatePost>() {
        @Override
        public DuplicatePost createFromParcel(Parcel in) {
            return new DuplicatePost(in);
        }

        @Override
        public DuplicatePost[] newArray(int size) {
            return new DuplicatePost[size];
        }
    };

    public String getPostId() {
        return postId;
    }

    public String getChannelImageUrl() {
        return channelImageUrl;
    }


    @Override
    public String toString() {
        return "DuplicatePost{" +
                "postId='" + postId + '\'' +
                ", channelImageUrl='" + channelImageUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postId);
        dest.writeString(channelImageUrl);
    }
}
