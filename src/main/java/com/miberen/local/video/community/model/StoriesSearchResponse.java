/*
 * Models a story search result that Gson maps from JSON through the SerializedName keys and that
 * can also pass between Android components as a Parcel. The Parcel constructor and writeToParcel
 * handle etag, nextBatchId, distance, headline and then the posts list in one fixed order. A field
 * added to one must be added at the same spot in the other, or every later value is read from the
 * wrong position.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoriesSearchResponse implements Parcelable, Cloneable {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;
    @SerializedName("nextBatch")
    @Expose
    private NextBatch nextBatch;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("posts")
    @Expose
    private List<CommunityPost> posts = null;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; it is the only constructor
     * declared in the class.
     */
    protected StoriesSearchResponse(Parcel in) {
        etag = in.readString();
        nextBatchId = in.readString();
        distance = in.readString();
        headline = in.readString();
        posts = in.createTypedArrayList(CommunityPost.CREATOR);
    }

    public String getDistance() {
        return distance;
    }

    public String getEtag() {
        return etag;
    }

    public String getHeadline() {
        return headline;
    }

    public NextBatch getNextBatch() {
        return nextBatch;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public List<CommunityPost> getPosts() {
        return posts;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setNextBatch(NextBatch nextBatch) {
        this.nextBatch = nextBatch;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    public void setPosts(List<CommunityPost> posts) {
        this.posts = posts;
    }

    @Override
    public String toString() {
        return "StoriesSearchResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", nextBatch=" + nextBatch +
                ", distance='" + distance + '\'' +
                ", headline='" + headline + '\'' +
                ", posts=" + posts +
                '}';
    }

    public static final Creator<StoriesSearchResponse> CREATOR = new Creator<StoriesSearchResponse>() {
        @Override
        public StoriesSearchResponse createFromParcel(Parcel in) {
            return new StoriesSearchResponse(in);
        }

        @Override
        public StoriesSearchResponse[] newArray(int size) {
            return new StoriesSearchResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etag);
        dest.writeString(nextBatchId);
        dest.writeString(distance);
        dest.writeString(headline);
        // Each post is written by its own writeToParcel and read back through
        // CommunityPost.CREATOR in the constructor.
        dest.writeTypedList(posts);
    }
}
