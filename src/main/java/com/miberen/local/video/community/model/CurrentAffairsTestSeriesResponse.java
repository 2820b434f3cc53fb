/*
 * Carries one batch of CurrentAffairsTestSeriesPost entries along with etag and nextBatchId
 * strings, read from JSON by Gson and moved between Android components as a Parcelable.
 * nextBatchId is stored exactly as given, with no parsing. The Parcel constructor reads etag,
 * nextBatchId and list in exactly the order writeToParcel writes them. Both strings are read by
 * position, so swapping the two writes would quietly exchange their values.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairsTestSeriesResponse implements Parcelable
{

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;
    @Expose
    @SerializedName("list")
    private List<CurrentAffairsTestSeriesPost> list = new ArrayList<>();

    protected CurrentAffairsTestSeriesResponse(Parcel in)
    {
        etag = in.readString();
        nextBatchId = in.readString();
        // Elements are rebuilt through CurrentAffairsTestSeriesPost.CREATOR. This must be the last
        // read because writeTypedList is the last write, and a null list written there comes back
        // as null.
        list = in.createTypedArrayList(CurrentAffairsTestSeriesPost.CREATOR);
    }

    public static final Creator<CurrentAffairsTestSeriesResponse> CREATOR = new Creator<CurrentAffairsTestSeriesResponse>()
    {
        @Override
        public CurrentAffairsTestSeriesResponse createFromParcel(Parcel in)
        {
            return new CurrentAffairsTestSeriesResponse(in);
        }

        @Override
        public CurrentAffairsTestSeriesResponse[] newArray(int size)
        {
            return new CurrentAffairsTestSeriesResponse[size];
        }
    };

    public String getEtag()
    {
        return etag;
    }

    public void setEtag(String etag)
    {
        this.etag = etag;
    }

    public String getNextBatchId()
    {
        return nextBatchId;
    }

    public void setNextBatchId(String nextBatchId)
    {
        this.nextBatchId = nextBatchId;
    }

    public List<CurrentAffairsTestSeriesPost> getList()
    {
        return list;
    }

    public void setList(List<CurrentAffairsTestSeriesPost> list)
    {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CurrentAffairsTestSeriesResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", list=" + list +
                '}';
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {

        parcel.writeString(etag);
        parcel.writeString(nextBatchId);
        parcel.writeTypedList(list);
    }


}
