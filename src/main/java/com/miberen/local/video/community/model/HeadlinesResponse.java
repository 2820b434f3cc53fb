/*
 * Models a headlines page: an etag, latest and next batch ids, a headline string and a list of
 * HeadlineItem posts, each bound by its @SerializedName key. Instances come from Gson or from a
 * Parcel through CREATOR. The Parcel form carries etag, latestBatchId and nextBatchId as three
 * strings, written by writeToParcel and read back by the protected constructor in that order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadlinesResponse implements Parcelable {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("latestBatchId")
    @Expose
    private String latestBatchId;
    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("posts")
    @Expose
    private List<HeadlineItem> posts = null;

    /**
     * Reads the three strings in the order writeToParcel writes them; changing either side's order
     * swaps ids.
     */
    protected HeadlinesResponse(Parcel in) {
        etag = in.readString();
        latestBatchId = in.readString();
        nextBatchId = in.readString();
    }

    public static final Creator<HeadlinesResponse> CREATOR = new Creator<HeadlinesResponse>() {
        @Override
        public HeadlinesResponse createFromParcel(Parcel in) {
            return new HeadlinesResponse(in);
        }

        @Override
        public HeadlinesResponse[] newArray(int size) {
            return new HeadlinesResponse[size];
        }
    };

    public String getEtag() {
        return etag;
    }

    public String getHeadline() {
        return headline;
    }

    public String getLatestBatchId() {
        return latestBatchId;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public List<HeadlineItem> getPosts() {
        return posts;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setLatestBatchId(String latestBatchId) {
        this.latestBatchId = latestBatchId;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    public void setPosts(List<HeadlineItem> posts) {
        this.posts = posts;
    }

    @Override
    public String toString() {
        // headline is printed without quotes, unlike the other string fields.
        return "HeadlinesResponse{" +
                "etag='" + etag + '\'' +
                ", latestBatchId='" + latestBatchId + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", headline=" + headline +
                ", posts=" + posts +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as plain strings, each possibly null, in the order the Parcel constructor reads
        // them.
        dest.writeString(etag);
        dest.writeString(latestBatchId);
        dest.writeString(nextBatchId);
    }
}
