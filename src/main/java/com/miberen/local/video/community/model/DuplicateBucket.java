/*
 * Groups a list of DuplicatePost items under a bucketNum string, as bound by Gson from JSON, and
 * implements Parcelable for passing between Android components. writeToParcel writes bucketNum and
 * then bucketItems, and the Parcel constructor reads them back in that order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DuplicateBucket implements Parcelable
{

    @Expose
    @SerializedName("bucketNum")
    private String bucketNum;
    @Expose
    @SerializedName("bucketItems")
    private List<DuplicatePost> bucketItems;

    protected DuplicateBucket(Parcel in)
    {
        bucketNum = in.readString();
        // Each element is rebuilt through DuplicatePost.CREATOR. This read must come after
        // bucketNum, just as the write does.
        bucketItems = in.createTypedArrayList(DuplicatePost.CREATOR);
    }

    public static final Creator<DuplicateBucket> CREATOR = new Creator<DuplicateBucket>()
    {
        @Override
        public DuplicateBucket createFromParcel(Parcel in)
        {
            return new DuplicateBucket(in);
        }

        @Override
        public DuplicateBucket[] newArray(int size)
        {
            return new DuplicateBucket[size];
        }
    };

    public List<DuplicatePost> getBucketItems()
    {
        return bucketItems;
    }

    public void setBucketItems(List<DuplicatePost> bucketItems)
    {
        this.bucketItems = bucketItems;
    }

    public String getBucketNum()
    {
        return bucketNum;
    }

    public void setBucketNum(String bucketNum)
    {
        this.bucketNum = bucketNum;
    }

    @Override
    public String toString() {
        return "DuplicateBucket{" +
                "bucketNum='" + bucketNum + '\'' +
                ", bucketItems=" + bucketItems +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.bucketNum);
        // Written last, after bucketNum, so that the Parcel constructor's positional reads line
        // up.
        dest.writeTypedList(this.bucketItems);
    }


}
