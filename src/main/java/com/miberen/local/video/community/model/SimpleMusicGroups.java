/*
 * Groups a batch of SimpleMusic items with an etag and a nextBatchId string. It parcels them as
 * etag, then nextBatchId, then the typed list. It carries no Gson annotations, and nextBatchId and
 * list are package-private, so code in the same package can set them without the setters.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SimpleMusicGroups implements Parcelable
{
    String               nextBatchId;
    /**
     * Defaults to an empty list; setList or a parcel holding a null list can make it null.
     */
    List<SimpleMusic> list   = new ArrayList<>();
    private String etag;

    /**
     * Reads in the order writeToParcel writes: etag, nextBatchId, then the list. The first two are
     * both strings, so swapping them would not fail but would swap their values.
     */
    protected SimpleMusicGroups (final Parcel in) {
        etag = in.readString();
        nextBatchId = in.readString();
        list = in.createTypedArrayList(SimpleMusic.CREATOR);
    }

    public String getEtag () {
        return etag;
    }

    public List<SimpleMusic> getList () {
        return list;
    }

    public String getNextBatchId () {
        return nextBatchId;
    }

    public void setEtag (final String etag) {
        this.etag = etag;
    }

    public void setList (final List<SimpleMusic> list) {
        this.list = list;
    }

    public void setNextBatchId (final String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString () {
        return "SimpleMusicGroups{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", list=" + list +
                '}';
    }

    @Override
    public void writeToParcel (final Parcel dest, final int flags) {
        dest.writeString(this.etag);
        dest.writeString(this.nextBatchId);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Creator<SimpleMusicGroups> CREATOR = new Creator<SimpleMusicGroups>() {
        @Override
        public SimpleMusicGroups createFromParcel (Parcel source) {
            return new SimpleMusicGroups(source);
        }

        @Override
        public SimpleMusicGroups[] newArray (int size) {
            return new SimpleMusicGroups[size];
        }
    };
}
