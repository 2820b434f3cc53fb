/*
 * Carries one member row as four strings that Gson fills from the userId, name, imageUrl and
 * status JSON keys, and that travel between Android components as a Parcelable. Parceling is
 * positional: the Parcel constructor reads the four strings back in the same order writeToParcel
 * writes them.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member in a followers, following or viewers list: member id, name, profile image and
 * status line. PeopleModel adds the location for a community's people list.
 */
public class Follower implements Parcelable {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("status")
    @Expose
    private String status;

    public Follower() {
    }

    /**
     * Any new field must be added at the same position here and in writeToParcel, or every field
     * after it is read shifted by one.
     */
    protected Follower(Parcel in) {
        userId = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        status = in.readString();
    }

    public static final Creator<Follower> CREATOR = new Creator<Follower>() {
        @Override
        public Follower createFromParcel(Parcel in) {
            return new Follower(in);
        }

        @Override
        public Follower[] newArray(int size) {
            return new Follower[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(status);
    }
}
