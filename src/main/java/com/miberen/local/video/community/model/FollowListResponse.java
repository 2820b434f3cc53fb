/*
 * Carries a batch of FollowResponse entries together with etag and nextBatchId strings, built
 * either by Gson or by the public constructor. The list comes from the JSON key "follows". It
 * implements Parcelable: writeToParcel writes etag, nextBatchId and then the typed list, and the
 * Parcel constructor reads them back in that order through FollowResponse.CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowListResponse implements Parcelable {

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;
    @Expose
    @SerializedName("follows")
    private List<FollowResponse> list = null;

    /**
     * Stores followlist directly, without copying, so later changes to the caller's list show up
     * through getList.
     */
    public FollowListResponse(String etag, String nextBatchId, List<FollowResponse> followlist) {
        this.etag = etag;
        this.nextBatchId = nextBatchId;
        list = followlist;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    public List<FollowResponse> getList() {
        return list;
    }

    public void setList(List<FollowResponse> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "FollowListResponse{" +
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
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.etag);
        dest.writeString(this.nextBatchId);
        dest.writeTypedList(this.list);
    }

    protected FollowListResponse(Parcel in)
    {
        // etag and nextBatchId are both strings read by position. Their order here must match
        // writeToParcel, or the two values would be swapped.
        etag = in.readString();
        nextBatchId = in.readString();
        list = in.createTypedArrayList(FollowResponse.CREATOR);
    }

    public static final Creator<FollowListResponse> CREATOR = new Creator<FollowListResponse>()
    {
        @Override
        public FollowListResponse createFromParcel(Parcel in)
        {
            return new FollowListResponse(in);
        }

        @Override
        public FollowListResponse[] newArray(int size)
        {
            return new FollowListResponse[size];
        }
    };

}
