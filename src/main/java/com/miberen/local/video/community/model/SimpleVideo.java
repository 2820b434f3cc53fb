package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video group shown as a tab on the videos screen: its id and name.
 */
public class SimpleVideo implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public SimpleVideo() {
    }

    protected SimpleVideo(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<SimpleVideo> CREATOR = new Creator<SimpleVideo>() {
        @Override
        public SimpleVideo createFromParcel(Parcel in) {
            return new SimpleVideo(in);
        }

        @Override
        public SimpleVideo[] newArray(int size) {
            return new SimpleVideo[size];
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
        return "SimpleVideo{" +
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
