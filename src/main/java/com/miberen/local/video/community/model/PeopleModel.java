package com.miberen.local.video.community.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member in a community's people list: a Follower row (member id, name, profile image,
 * status line) plus the location name.
 */
public class PeopleModel extends Follower {

    @SerializedName("location")
    @Expose
    private String location;

    public PeopleModel() {
    }

    protected PeopleModel(Parcel in) {
        super(in);
        location = in.readString();
    }

    public static final Creator<PeopleModel> CREATOR = new Creator<PeopleModel>() {
        @Override
        public PeopleModel createFromParcel(Parcel in) {
            return new PeopleModel(in);
        }

        @Override
        public PeopleModel[] newArray(int size) {
            return new PeopleModel[size];
        }
    };

    public String getLocation() {
        return location;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(location);
    }
}
