/*
 * Holds an etag and a list of KeyValuePair items so both can travel through an Android Parcel. The
 * constructor reads the fields in the same order writeToParcel writes them: the etag string first,
 * then the typed list.
 */
package com.miberen.local.video.videoupload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KeyValuePairs implements Parcelable {

    private String etag;
    private List<KeyValuePair> items;

    /**
     * Reads must keep the order writeToParcel uses, or the string would be read from list data.
     */
    protected KeyValuePairs(Parcel in) {
        etag = in.readString();
        // If writeTypedList was given a null list, this returns null rather than an empty list.
        items = in.createTypedArrayList(KeyValuePair.CREATOR);
    }

    public static final Creator<KeyValuePairs> CREATOR = new Creator<KeyValuePairs>() {
        @Override
        public KeyValuePairs createFromParcel(Parcel in) {
            return new KeyValuePairs(in);
        }

        @Override
        public KeyValuePairs[] newArray(int size) {
            return new KeyValuePairs[size];
        }
    };

    public String getEtag() {
        return etag;
    }

    public List<KeyValuePair> getList() {
        return items;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<KeyValuePair> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(etag);
        parcel.writeTypedList(items);
    }
}
