/*
 * Holds an etag, two batch identifiers and two lists of community posts, and moves them between
 * Android components as a Parcelable. The write and read sides are a matched pair that must handle
 * the same fields in the same order, so any field added to one must go in at the same position in
 * the other.
 */
package com.miberen.local.video.pushnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.miberen.local.video.community.model.CommunityPost;

import java.util.ArrayList;
import java.util.List;

public class DetailedData360 implements Parcelable {
    private String etag;
    private String latestBatchId;
    private String nextBatchId;
    /**
     * The two lists have package access, so classes in this package can reach them without the
     * setters.
     */
    List<CommunityPost> relatedPosts;
    List<CommunityPost> topicPosts;

    public String getEtag() {
        return etag;
    }

    public String getLatestBatchId() {
        return latestBatchId;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public List<CommunityPost> getRelatedPosts() {
        return relatedPosts;
    }

    public List<CommunityPost> getTopicPosts() {
        return topicPosts;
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

    public void setRelatedPosts(List<CommunityPost> relatedPosts) {
        this.relatedPosts = relatedPosts;
    }

    public void setTopicPosts(List<CommunityPost> topicPosts) {
        this.topicPosts = topicPosts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(etag);
        dest.writeValue(latestBatchId);
        dest.writeValue(nextBatchId);
        // topicPosts is written before relatedPosts, the reverse of their declaration order, and
        // createFromParcel reads them in this order.
        dest.writeList(topicPosts);
        // A null list is written as size -1 and reads back as an empty list, so a round trip never
        // restores a null list.
        dest.writeList(relatedPosts);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DetailedData360> CREATOR = new Parcelable.Creator<DetailedData360>() {
        @SuppressWarnings({
                "unchecked"
        })
        public DetailedData360 createFromParcel(Parcel in) {
            DetailedData360 instance = new DetailedData360();
            // Each readValue result is cast directly, so a string written as null reads back as
            // null.
            instance.etag = ((String) in.readValue((String.class.getClassLoader())));
            instance.latestBatchId = ((String) in.readValue((String.class.getClassLoader())));
            instance.nextBatchId = ((String) in.readValue((String.class.getClassLoader())));

            // readList fills existing lists, so they must not be null
            instance.topicPosts = new ArrayList<>();
            instance.relatedPosts = new ArrayList<>();
            in.readList(instance.topicPosts, (CommunityPost.class.getClassLoader()));
            in.readList(instance.relatedPosts, (CommunityPost.class.getClassLoader()));
            return instance;
        }

        public DetailedData360[] newArray(int size) {
            return (new DetailedData360[size]);
        }

    };

}
