/*
 * Gson model for a page of post buckets with an etag and batch ids, also passed as a Parcelable.
 * writeToParcel writes the three strings and then the bucket list, and CREATOR reads them back in
 * that order.
 */
package com.miberen.local.video.detailed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BucketResponse implements Parcelable {


    @SerializedName("latestBatchId")
    private String latestBatchId;

    @SerializedName("etag")
    @Expose
    private String etag;

    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;

    @SerializedName("buckets")
    @Expose
    private List<BucketModel> buckets;


    public BucketResponse() {
    }

    public List<BucketModel> getBuckets() {
        return buckets;
    }

    public String getEtag() {
        return etag;
    }

    public String getLatestBatchId() {
        return latestBatchId;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setBuckets(List<BucketModel> buckets) {
        this.buckets = buckets;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setLatestBatchId(String latestBatchId) {
        this.latestBatchId = latestBatchId;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "BucketResponse{" +
                "latestBatchId='" + latestBatchId + '\'' +
                ", etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", buckets=" + buckets +
                '}';
    }



    /**
     * Rebuilds a response field by field; reordering reads without reordering writes would assign
     * values to the wrong fields.
     */
    public static final Creator<BucketResponse> CREATOR = new Creator<BucketResponse>() {
        @Override
        public BucketResponse createFromParcel(Parcel in) {
            BucketResponse bucketResponse = new BucketResponse();
            bucketResponse.latestBatchId = (String) in.readValue(String.class.getClassLoader());
            bucketResponse.etag = (String) in.readValue(String.class.getClassLoader());
            bucketResponse.nextBatchId = (String) in.readValue(String.class.getClassLoader());
            // readList appends into an existing list, and buckets defaults to null, so a fresh
            // list is created first; each element is a BucketModel rebuilt through its own
            // CREATOR.
            bucketResponse.buckets = new ArrayList<>();
            in.readList(bucketResponse.buckets ,BucketModel.class.getClassLoader());
            return bucketResponse;
        }

        @Override
        public BucketResponse[] newArray(int size) {
            return new BucketResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(latestBatchId);
        parcel.writeValue(etag);
        parcel.writeValue(nextBatchId);
        // Each BucketModel in the list is written through its own writeToParcel.
        parcel.writeList(buckets);

    }
}
