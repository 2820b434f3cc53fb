/*
 * Holds a list of community posts alongside a bucket number, a post count and two batch
 * identifiers, and moves them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a matched pair: the reader takes values back in exactly the order
 * the writer put them, so both methods must change together.
 */
package com.miberen.local.video.pushnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.miberen.local.video.community.model.CommunityPost;

import java.util.ArrayList;
import java.util.List;

public class Bucket implements Parcelable {

    private String bucketNum;
    private int postCount;
    private String latestBatchId;
    private String nextBatchId;
    private List<CommunityPost> posts;

    public String getBucketNum() {
        return bucketNum;
    }

    public String getLatestBatchId() {
        return latestBatchId;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public int getPostCount() {
        return postCount;
    }

    public List<CommunityPost> getPosts() {
        return posts;
    }

    public void setBucketNum(String bucketNum) {
        this.bucketNum = bucketNum;
    }

    public void setLatestBatchId(String latestBatchId) {
        this.latestBatchId = latestBatchId;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setPosts(List<CommunityPost> posts) {
        this.posts = posts;
    }

    /**
     * The posts part comes from the list's own toString, so its text depends on each
     * CommunityPost's toString.
     */
    @Override
    public String toString() {
        return "Bucket{" +
                "bucketNum='" + bucketNum + '\'' +
                ", postCount=" + postCount +
                ", latestBatchId='" + latestBatchId + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", posts=" + posts +
                '}';
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(bucketNum);
        dest.writeValue(postCount);
        // nextBatchId goes before latestBatchId, unlike the field order, and createFromParcel
        // reads them in this same order.
        dest.writeValue(nextBatchId);
        dest.writeValue(latestBatchId);
        // A null list is written as size -1, which readList on the reading side turns into an
        // empty list rather than null.
        dest.writeList(posts);

    }

    public static final Parcelable.Creator<Bucket> CREATOR = new Parcelable.Creator<Bucket>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Bucket createFromParcel(Parcel in) {
            Bucket instance = new Bucket();
            instance.bucketNum = ((String) in.readValue((String.class.getClassLoader())));
            // writeValue boxed postCount as an Integer, so this cast unboxes it back to an int.
            instance.postCount = ((int) in.readValue((Integer.class.getClassLoader())));
            instance.nextBatchId = ((String) in.readValue(String.class.getClassLoader()));
            instance.latestBatchId = ((String) in.readValue(String.class.getClassLoader()));
            // readList fills an existing list, so it must not be null
            instance.posts = new ArrayList<>();
            in.readList(instance.posts, (CommunityPost.class.getClassLoader()));
            return instance;
        }

        public Bucket[] newArray(int size) {
            return (new Bucket[size]);
        }

    };


}
