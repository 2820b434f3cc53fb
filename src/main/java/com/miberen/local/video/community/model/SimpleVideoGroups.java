/*
 * Holds one page of SimpleVideo items together with an etag and a next-batch id, and lets the page
 * travel between Android components as a Parcel. writeToParcel and the Parcel constructor are a
 * matched pair: they handle etag, nextBatchId and then the list in that fixed order, so a field
 * added to one must be added at the same position in the other.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SimpleVideoGroups implements Parcelable {
    String nextBatchId;
    private String etag;
    /**
     * Starts as an empty list, but the Parcel constructor replaces it, and a null list written by
     * writeToParcel comes back as null.
     */
    List<SimpleVideo> list = new ArrayList<>();

    protected SimpleVideoGroups(Parcel in) {
        etag = in.readString();
        nextBatchId = in.readString();
        list = in.createTypedArrayList(SimpleVideo.CREATOR);
    }

    public static final Creator<SimpleVideoGroups> CREATOR = new Creator<SimpleVideoGroups>() {
        @Override
        public SimpleVideoGroups createFromParcel(Parcel in) {
            return new SimpleVideoGroups(in);
        }

        @Override
        public SimpleVideoGroups[] newArray(int size) {
            return new SimpleVideoGroups[size];
        }
    };

    public String getEtag() {
        return etag;
    }

    public List<SimpleVideo> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<SimpleVideo> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "SimpleVideoGroups{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", list=" + list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etag);
        dest.writeString(nextBatchId);
        dest.writeTypedList(list);
    }
}
