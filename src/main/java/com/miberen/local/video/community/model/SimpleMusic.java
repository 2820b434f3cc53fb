package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One music group shown as a tab on the music screen: its id and name.
 */
public class SimpleMusic implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public SimpleMusic() {
    }

    protected SimpleMusic(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<SimpleMusic> CREATOR = new Creator<SimpleMusic>() {
        @Override
        public SimpleMusic createFromParcel(Parcel in) {
            return new SimpleMusic(in);
        }

        @Override
        public SimpleMusic[] newArray(int size) {
            return new SimpleMusic[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "SimpleMusic{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
