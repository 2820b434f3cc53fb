/*
 * Wraps a JSON result made of an etag string, a nextBatchId string and a list of Community items,
 * mapped by Gson through the keys etag, nextBatchId and list. It can also be passed whole through
 * a Parcel. writeToParcel writes the two strings and then the typed list. The Parcel constructor
 * reads them in that same order and rebuilds each item with Community.CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityResponse implements Parcelable {

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;
    /**
     * The list remains null until it is filled, so getList can return null.
     */
    @Expose
    @SerializedName("list")
    private List<Community> list = null;

    public CommunityResponse(String etag, String nextBatchId, List<Community> list) {
        this.etag = etag;
        this.nextBatchId = nextBatchId;
        this.list = list;
    }

    public String getEtag() {
        return etag;
    }

    public List<Community> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<Community> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "CommunityResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", list=" + list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.etag);
        dest.writeString(this.nextBatchId);
        // writeTypedList flattens each Community in turn. A null list is written as a marker that
        // reads back as null.
        dest.writeTypedList(this.list);
    }

    protected CommunityResponse(Parcel in) {
        this.etag = in.readString();
        this.nextBatchId = in.readString();
        // The items come back in a new ArrayList, so the list written and the list read are never
        // the same object.
        this.list = in.createTypedArrayList(Community.CREATOR);
    }

    /**
     * The framework calls this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<CommunityResponse> CREATOR = new Creator<CommunityResponse>() {
        @Override
        public CommunityResponse createFromParcel(Parcel source) {
            return new CommunityResponse(source);
        }

        @Override
        public CommunityResponse[] newArray(int size) {
            return new CommunityResponse[size];
        }
    };
}
