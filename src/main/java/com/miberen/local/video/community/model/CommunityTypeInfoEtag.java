/*
 * Holds an etag string and a list of CommunityTypeInfo items, filled by Gson from JSON and passed
 * between Android components as a Parcelable. writeToParcel writes etag and then the typed list,
 * and the Parcel constructor reads them back in that same order. The two must stay in step, or the
 * fields will be misread.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommunityTypeInfoEtag implements Parcelable
{

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("items")
    private List<CommunityTypeInfo> items = new ArrayList<>();

    protected CommunityTypeInfoEtag(Parcel in)
    {
        etag = in.readString();
        // createTypedArrayList rebuilds each element through CommunityTypeInfo.CREATOR. It returns
        // null if a null list was written, so items can be null after unparceling.
        items = in.createTypedArrayList(CommunityTypeInfo.CREATOR);
    }

    public static final Creator<CommunityTypeInfoEtag> CREATOR = new Creator<CommunityTypeInfoEtag>()
    {
        @Override
        public CommunityTypeInfoEtag createFromParcel(Parcel in)
        {
            return new CommunityTypeInfoEtag(in);
        }

        @Override
        public CommunityTypeInfoEtag[] newArray(int size)
        {
            return new CommunityTypeInfoEtag[size];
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

    public List<CommunityTypeInfo> getItems()
    {
        return items;
    }

    public void setItems(List<CommunityTypeInfo> items)
    {
        this.items = items;
    }

    @Override
    public String toString() {
        return "CommunityTypeInfoEtag{" +
                "etag='" + etag + '\'' +
                ", items=" + items +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(etag);
        parcel.writeTypedList(items);
    }


}
