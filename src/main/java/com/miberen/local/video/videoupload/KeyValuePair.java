/*
 * Holds two strings as a Parcelable, so a pair can travel in an Intent or a Bundle. The only way
 * to build one is from a Parcel.
 */
package com.miberen.local.video.videoupload;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One key/value entry of a {@link KeyValuePairs} list sent by the server (for example a function
 * label and its id).
 */
public class KeyValuePair implements Parcelable {

    private String key;
    private String value;

    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing one order
     * without the other would swap the key and the value.
     */
    protected KeyValuePair(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    /**
     * Parcel uses this Creator to rebuild pairs and arrays of pairs.
     */
    public static final Creator<KeyValuePair> CREATOR = new Creator<KeyValuePair>() {
        @Override
        public KeyValuePair createFromParcel(Parcel in) {
            return new KeyValuePair(in);
        }

        @Override
        public KeyValuePair[] newArray(int size) {
            return new KeyValuePair[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(value);
    }
}
