/*
 * Pairs a post id with its statistics object, read from the JSON keys postId and stats, and
 * carries both through a Parcel. The id is written first and read first. The nested statistics
 * object goes through writeParcelable, which records its class name, so reading it back needs a
 * class loader that can find PostStats.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunityPostStats implements Parcelable {

    @Expose
    @SerializedName("postId")
    private String postId;
    /**
     * The field is named postStats but maps to the JSON key stats.
     */
    @Expose
    @SerializedName("stats")
    private PostStats postStats;

    /**
     * Both fields stay null until setters, Gson or another constructor set them.
     */
    public CommunityPostStats() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPostId() {
        return postId;
    }

    public PostStats getPostStats() {
        return postStats;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostStats(PostStats postStats) {
        this.postStats = postStats;
    }

    @Override
    public String toString() {
        return "CommunityPostStats{" +
                "postId='" + postId + '\'' +
                ", postStats=" + postStats +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.postId);
        // Passing flags on lets the nested object follow the same write options as its parent.
        // writeParcelable requires PostStats to be Parcelable.
        dest.writeParcelable(this.postStats, flags);
    }

    public CommunityPostStats(String postId, PostStats postStats) {
        this.postId = postId;
        this.postStats = postStats;
    }

    protected CommunityPostStats(Parcel in) {
        this.postId = in.readString();
        // readParcelable uses PostStats's own class loader to resolve the recorded class name. A
        // null written by writeParcelable comes back as null.
        this.postStats = in.readParcelable(PostStats.class.getClassLoader());
    }

    /**
     * The framework calls this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CommunityPostStats> CREATOR = new Creator<CommunityPostStats>() {
        @Override
        public CommunityPostStats createFromParcel(Parcel source) {
            return new CommunityPostStats(source);
        }

        @Override
        public CommunityPostStats[] newArray(int size) {
            return new CommunityPostStats[size];
        }
    };
}
