/*
 * Holds one page of community posts from a JSON response. Besides the posts it carries paging data
 * (etag, nextBatchId and a NextBatch object), a distance string, a headline and a type id. It can
 * also be passed as a Parcelable. writeToParcel writes seven entries in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order into a new instance, filling the
 * post list in place. addPost appends to the list that getPosts returns, so callers share one list
 * object.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.community.question.video.NextBatch;

import java.util.ArrayList;
import java.util.List;

public class PostResponse implements Parcelable {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("posts")
    @Expose
    private List<CommunityPost> posts = new ArrayList<CommunityPost>();
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("typeId")
    @Expose
    private String typeId;
    @SerializedName("nextBatch")
    @Expose
    private NextBatch nextBatch;
    public final static Parcelable.Creator<PostResponse> CREATOR = new Creator<PostResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public PostResponse createFromParcel(Parcel in) {
            // The read order must mirror writeToParcel: etag, nextBatchId, distance, posts,
            // headline, typeId, nextBatch. Moving one read shifts every value after it.
            PostResponse instance = new PostResponse();
          instance.etag = ((String) in.readValue((String.class.getClassLoader())));
          instance.nextBatchId = ((String) in.readValue((String.class.getClassLoader())));
          instance.distance = ((String) in.readValue((String.class.getClassLoader())));
          // readList appends into the empty list made by the field initializer, using
          // CommunityPost's class loader to rebuild each element.
          in.readList(instance.posts, (CommunityPost.class.getClassLoader()));
          instance.headline = ((String) in.readValue((String.class.getClassLoader())));
          instance.typeId = ((String) in.readValue((String.class.getClassLoader())));
          // readParcelable returns null when writeParcelable was given null, so a missing
          // nextBatch is still missing after the round trip.
          instance.nextBatch=in.readParcelable(NextBatch.class.getClassLoader());
            return instance;
        }

        public PostResponse[] newArray(int size) {
            return (new PostResponse[size]);
        }

    };

    /**
     * @return The etag
     */
    public String getEtag() {
        return etag;
    }

    /**
     * @param etag The etag
     */
    public void setEtag(String etag) {
        this.etag = etag;
    }

    /**
     * @return The nextBatchId
     */
    public String getNextBatchId() {
        return nextBatchId;
    }

    /**
     * @param nextBatchId The nextBatchId
     */
    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }
    /**
     * @return The distance
     */
    public String getDistance() {
        return distance;
    }

    /**
     * @param distance The distance
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<CommunityPost> getPosts() {
        return posts;
    }

    public void setPosts(List<CommunityPost> posts) {
        this.posts = posts;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public NextBatch getNextBatch() {
        return nextBatch;
    }

    public void setNextBatch(NextBatch nextBatch) {
        this.nextBatch = nextBatch;
    }

    /**
     * Appends to the current posts list in place. There is no duplicate check, so adding the same
     * post twice keeps both copies.
     */
    public void addPost(CommunityPost communityPost) {
      posts.add(communityPost);
    }

    @Override
    public String toString() {
        return "PostResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", distance='" + distance + '\'' +
                ", posts=" + posts +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(etag);
        dest.writeValue(nextBatchId);
        dest.writeValue(distance);
        // writeList writes each post with writeValue, so every element must be a type that
        // writeValue can handle.
        dest.writeList(posts);
        dest.writeValue(headline);
        dest.writeValue(typeId);
        // The same flags that this method received are passed on to the nested NextBatch write.
        dest.writeParcelable(nextBatch,flags);
    }
}
