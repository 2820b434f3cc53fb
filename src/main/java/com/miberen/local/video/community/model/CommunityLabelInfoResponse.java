/*
 * Wraps a JSON result made of an etag string, a nextBatchId string and a list of
 * CommunityLabelInfo items, mapped by Gson through the SerializedName keys. It can also be passed
 * whole in a Parcel. writeToParcel writes the two strings and then the typed list. The Parcel
 * constructor reads them back in that order and rebuilds each item through
 * CommunityLabelInfo.CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityLabelInfoResponse implements Parcelable {

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;
    /**
     * getList can return null, so callers must check it before looping over it.
     */
    @Expose
    @SerializedName("list")
    private List<CommunityLabelInfo> list = null;

    public CommunityLabelInfoResponse(String etag, String nextBatchId, List<CommunityLabelInfo> list) {
        this.etag = etag;
        this.nextBatchId = nextBatchId;
        this.list = list;
    }

    public String getEtag() {
        return etag;
    }

    public List<CommunityLabelInfo> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<CommunityLabelInfo> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "CommunityLabelInfoResponse{" +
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
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null. An empty list comes back empty.
        dest.writeTypedList(this.list);
    }

    protected CommunityLabelInfoResponse(Parcel in) {
        this.etag = in.readString();
        this.nextBatchId = in.readString();
        // The list is rebuilt as a new ArrayList, not as the instance that was written.
        this.list = in.createTypedArrayList(CommunityLabelInfo.CREATOR);
    }

    public static final Creator<CommunityLabelInfoResponse> CREATOR = new Creator<CommunityLabelInfoResponse>() {
        @Override
        public CommunityLabelInfoResponse createFromParcel(Parcel source) {
            return new CommunityLabelInfoResponse(source);
        }

        @Override
        public CommunityLabelInfoResponse[] newArray(int size) {
            return new CommunityLabelInfoResponse[size];
        }
    };
}
