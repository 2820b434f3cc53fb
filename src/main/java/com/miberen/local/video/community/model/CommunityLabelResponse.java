/*
 * Wraps a JSON result made of an etag string, a nextBatchId string and a list of CommunityLabel
 * items, read by Gson from the keys etag, nextBatchId and list. It can also be sent through a
 * Parcel. The two strings are written first and the typed list last. The Parcel constructor reads
 * them back in that same order, creating each item with CommunityLabel.CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityLabelResponse implements Parcelable {

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;
    /**
     * The list stays null until Gson, the constructor or setList fills it, so getList can return
     * null.
     */
    @Expose
    @SerializedName("list")
    private List<CommunityLabel> list = null;

    public CommunityLabelResponse(String etag, String nextBatchId, List<CommunityLabel> list) {
        this.etag = etag;
        this.nextBatchId = nextBatchId;
        this.list = list;
    }

    public String getEtag() {
        return etag;
    }

    public List<CommunityLabel> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<CommunityLabel> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "CommunityLabelResponse{" +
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
        // A null list is written as a marker and read back as null; otherwise each item is
        // flattened in turn.
        dest.writeTypedList(this.list);
    }

    protected CommunityLabelResponse(Parcel in) {
        this.etag = in.readString();
        this.nextBatchId = in.readString();
        // Returns a fresh ArrayList holding new CommunityLabel objects, not the original list.
        this.list = in.createTypedArrayList(CommunityLabel.CREATOR);
    }

    public static final Creator<CommunityLabelResponse> CREATOR = new Creator<CommunityLabelResponse>() {
        @Override
        public CommunityLabelResponse createFromParcel(Parcel source) {
            return new CommunityLabelResponse(source);
        }

        @Override
        public CommunityLabelResponse[] newArray(int size) {
            return new CommunityLabelResponse[size];
        }
    };
}
