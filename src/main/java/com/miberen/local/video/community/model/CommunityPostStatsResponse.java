/*
 * Holds the list of CommunityPostStats entries from the JSON key posts and carries it across a
 * Parcel as a typed list. Each entry is rebuilt through CommunityPostStats.CREATOR. Only the
 * protected Parcel constructor is declared, so code outside the package gets instances through
 * Gson or CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityPostStatsResponse implements Parcelable {

    @Expose
    @SerializedName("posts")
    private List<CommunityPostStats> posts = null;

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CommunityPostStats> getPosts() {
        return posts;
    }

    public void setPosts(List<CommunityPostStats> posts) {
        this.posts = posts;
    }

    @Override
    public String toString() {
        return "CommunityPostStatsResponse{" +
                "posts=" + posts +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only content of the parcel. A null list is written as a marker that
        // reads back as null.
        dest.writeTypedList(this.posts);
    }

    protected CommunityPostStatsResponse(Parcel in) {
        // Returns a new ArrayList of entries, each rebuilt with its own PostStats inside.
        this.posts = in.createTypedArrayList(CommunityPostStats.CREATOR);
    }

    public static final Creator<CommunityPostStatsResponse> CREATOR = new Creator<CommunityPostStatsResponse>() {
        @Override
        public CommunityPostStatsResponse createFromParcel(Parcel source) {
            return new CommunityPostStatsResponse(source);
        }

        @Override
        public CommunityPostStatsResponse[] newArray(int size) {
            return new CommunityPostStatsResponse[size];
        }
    };
}
