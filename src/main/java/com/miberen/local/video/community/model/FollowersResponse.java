/*
 * Models one page of followers as returned by JSON: an etag, the list of Follower items and a
 * nextBatchId. Gson fills the three fields through the @SerializedName keys. The object also
 * crosses Android Parcels. writeToParcel writes the etag, the list and the batch id in that order,
 * and CREATOR reads them back in the same order into a freshly constructed instance.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FollowersResponse implements Parcelable {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("followers")
    @Expose
    private List<Follower> followers = new ArrayList<>();
    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;


    public String getEtag() {
        return etag;
    }

    public List<Follower> getFollowers() {
        return followers;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setFollowers(List<Follower> followers) {
        this.followers = followers;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "FollowersResponse{" +
                "etag='" + etag + '\'' +
                ", followers=" + followers +
                ", nextBatchId='" + nextBatchId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the value, so a null etag or batch id is written and
        // read back as null.
        dest.writeValue(this.etag);
        dest.writeList(this.followers);
        dest.writeValue(this.nextBatchId);
    }

    public static final Parcelable.Creator<FollowersResponse> CREATOR = new Parcelable.Creator<FollowersResponse>() {
        @Override
        public FollowersResponse createFromParcel(Parcel source) {
            FollowersResponse instance = new FollowersResponse();
            // Reads with the boot class loader, which is enough for String; the cast assumes the
            // tagged value is a String or null.
            instance.etag = (String) source.readValue(Object.class.getClassLoader());
            // Appends the unparceled Follower items to the empty list created by the field
            // initializer.
            source.readList(instance.followers, Follower.class.getClassLoader());
            instance.nextBatchId = (String) source.readValue(Object.class.getClassLoader());
            return instance;
        }

        @Override
        public FollowersResponse[] newArray(int size) {
            return new FollowersResponse[size];
        }
    };
}
