/*
 * Wraps an etag and a list of DistrictIssues so that a whole set of district records, each with
 * its own nested Issue list, can be read by Gson and sent as one Parcelable. Parceling nests:
 * writeTypedList here calls each DistrictIssues.writeToParcel, and the Parcel constructor reads
 * etag first and then rebuilds each record through DistrictIssues.CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DistrictIssuesList implements Parcelable
{

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("list")
    private List<DistrictIssues> list = new ArrayList<>();

    protected DistrictIssuesList(Parcel in)
    {
        etag = in.readString();
        // Must follow the etag readString to match the order in writeToParcel. A null list written
        // on the other side comes back as null here.
        list = in.createTypedArrayList(DistrictIssues.CREATOR);
    }

    public static final Creator<DistrictIssuesList> CREATOR = new Creator<DistrictIssuesList>()
    {
        @Override
        public DistrictIssuesList createFromParcel(Parcel in)
        {
            return new DistrictIssuesList(in);
        }

        @Override
        public DistrictIssuesList[] newArray(int size)
        {
            return new DistrictIssuesList[size];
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

    public List<DistrictIssues> getList()
    {
        return list;
    }

    public void setList(List<DistrictIssues> list)
    {
        this.list = list;
    }

    @Override
    public String toString() {
        return "DistrictIssuesList{" +
                "etag='" + etag + '\'' +
                ", list=" + list +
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
        dest.writeString(this.etag);
        dest.writeTypedList(this.list);
    }


}
