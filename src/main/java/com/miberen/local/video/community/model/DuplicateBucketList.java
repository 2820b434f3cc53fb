/*
 * Holds a list of DuplicateBucket groups under the JSON key "bucketsResponse", for Gson binding
 * and Parcelable transport. Its parcel form is that single typed list. Each element in turn writes
 * its bucketNum and DuplicatePost items, so unparceling rebuilds the full two-level structure
 * through DuplicateBucket.CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DuplicateBucketList implements Parcelable
{

    @Expose
    @SerializedName("bucketsResponse")
    private List<DuplicateBucket> bucketsResponse = new ArrayList<>();

    protected DuplicateBucketList(Parcel in)
    {
        // The only field that is read, matching the single writeTypedList in writeToParcel. A null
        // list written there comes back as null.
        bucketsResponse = in.createTypedArrayList(DuplicateBucket.CREATOR);
    }

    public static final Creator<DuplicateBucketList> CREATOR = new Creator<DuplicateBucketList>()
    {
        @Override
        public DuplicateBucketList createFromParcel(Parcel in)
        {
            return new DuplicateBucketList(in);
        }

        @Override
        public DuplicateBucketList[] newArray(int size)
        {
            return new DuplicateBucketList[size];
        }
    };

    public List<DuplicateBucket> getBucketsResponse()
    {
        return bucketsResponse;
    }

    public void setBucketsResponse(List<DuplicateBucket> bucketsResponse)
    {
        this.bucketsResponse = bucketsResponse;
    }

    @Override
    public String toString() {
        return "DuplicateBucketList{" +
                "bucketsResponse=" + bucketsResponse +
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
        dest.writeTypedList(this.bucketsResponse);
    }


}
