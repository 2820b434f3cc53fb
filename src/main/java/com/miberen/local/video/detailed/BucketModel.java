/*
 * Model for one bucket of community posts, filled from JSON through Gson and passed between
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order; mUID takes
 * no part in JSON output, parcels, equals or hashCode.
 */
package com.miberen.local.video.detailed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.community.model.CommunityPost;

import java.util.ArrayList;
import java.util.List;

public class BucketModel implements Parcelable {



    /**
     * Excluded from serialization but still read on deserialization; built lazily by genarateUID.
     */
    @Expose(serialize = false)
    private String mUID;

    @SerializedName("bucketNum")
    @Expose
    private String bucketNum;

    @SerializedName("posts")
    @Expose
    private List<CommunityPost> postBuckets = new ArrayList<>();

    @SerializedName("postCount")
    @Expose
    private int postCount;

    public BucketModel() {
    }

    public void addPostBucket(CommunityPost postBucket) {
        this.postBuckets.add(postBucket);
    }
    public String getBucketNum() {
        return bucketNum;
    }

    public List<CommunityPost> getPostBuckets() {
        return postBuckets;
    }


    public void setBucketNum(String bucketNum) {
        this.bucketNum = bucketNum;
    }

    public void setPostBuckets(List<CommunityPost> postBuckets) {
        this.postBuckets = postBuckets;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    @Override
    public String toString() {
        return "BucketModel{" +
                "bucketNum='" + bucketNum + '\'' +
                ", postBuckets=" + postBuckets +
                ", postCount=" + postCount +
                '}';
    }

    public String getmUID() {
        return mUID;
    }

    public void setmUID(String mUID) {
        this.mUID = mUID;
    }

    /**
     * Equality uses postCount, bucketNum and the post list; mUID is ignored, so two buckets with
     * different UIDs can be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BucketModel.class != o.getClass()) return false;

        BucketModel that = (BucketModel) o;

        if (postCount != that.postCount) return false;
        if (bucketNum != null ? !bucketNum.equals(that.bucketNum) : that.bucketNum != null) return false;
        return postBuckets != null ? postBuckets.equals(that.postBuckets) : that.postBuckets == null;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the usual 31 multiplier, keeping equal
        // objects' hashes equal.
        int result = bucketNum != null ? bucketNum.hashCode() : 0;
        result = 31 * result + (postBuckets != null ? postBuckets.hashCode() : 0);
        result = 31 * result + postCount;
        return result;
    }

    /**
     * Builds the UID only once, from the first post's bucket number followed by "-" and each post
     * id; posts with bucket "7" and ids a and b give "7-a-b". The list must be non-empty, or
     * get(0) throws IndexOutOfBoundsException.
     */
    public void genarateUID(){
        if(mUID == null){
            mUID =  postBuckets.get(0).getBucketNum();
            for(int i =0; i < postBuckets.size(); i++){
                mUID = mUID + "-" +  postBuckets.get(i).getPostId();
            }
        }
    }

    public static final Creator<BucketModel> CREATOR = new Creator<BucketModel>() {
        @Override
        public BucketModel createFromParcel(Parcel in) {
            BucketModel bucketModel = new BucketModel();
            bucketModel.bucketNum = (String) in.readValue(String.class.getClassLoader());
            in.readList(bucketModel.postBuckets, CommunityPost.class.getClassLoader());
            // postCount was written as a boxed Integer by writeValue, so it is cast back and
            // unboxed here.
            bucketModel.postCount = (Integer) in.readValue(Integer.class.getClassLoader());
            return bucketModel;
        }

        @Override
        public BucketModel[] newArray(int size) {
            return new BucketModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match createFromParcel's read order: bucketNum, posts, postCount.
        parcel.writeValue(bucketNum);
        parcel.writeList(postBuckets);
        parcel.writeValue(postCount);
    }
}
