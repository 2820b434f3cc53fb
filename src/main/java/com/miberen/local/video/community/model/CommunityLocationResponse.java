/*
 * Wraps a JSON result made of an etag string, a nextBatchId string and a list of CommunityLocation
 * records, read by Gson from the keys etag, nextBatchId and list. It can also be moved whole
 * through a Parcel. The strings are written before the typed list, and the protected Parcel
 * constructor reads them back in that order, rebuilding items with CommunityLocation.CREATOR. Only
 * the protected Parcel constructor is declared, so code outside the package gets instances through
 * Gson or CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityLocationResponse implements Parcelable {

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;
    /**
     * getList can return null, so callers should check it before using it.
     */
    @Expose
    @SerializedName("list")
    private List<CommunityLocation> list = null;

    public String getEtag() {
        return etag;
    }

    public List<CommunityLocation> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<CommunityLocation> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "CommunityLocationResponse{" +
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
        // A null list is written as a marker and comes back as null.
        dest.writeTypedList(this.list);
    }

    protected CommunityLocationResponse(Parcel in) {
        this.etag = in.readString();
        this.nextBatchId = in.readString();
        // Creates a new ArrayList whose items are new CommunityLocation objects built from the
        // parcel.
        this.list = in.createTypedArrayList(CommunityLocation.CREATOR);
    }

    public static final Creator<CommunityLocationResponse> CREATOR = new Creator<CommunityLocationResponse>() {
        @Override
        public CommunityLocationResponse createFromParcel(Parcel source) {
            return new CommunityLocationResponse(source);
        }

        @Override
        public CommunityLocationResponse[] newArray(int size) {
            return new CommunityLocationResponse[size];
        }
    };
}
