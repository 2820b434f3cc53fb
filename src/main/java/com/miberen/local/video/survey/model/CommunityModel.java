/*
 * Holds one id and community text pair that Gson reads from JSON keys of the same names, and
 * passes it between Android components as a Parcelable.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunityModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("community")
    @Expose
    private String community;

    /**
     * Reads in the exact order writeToParcel writes, id then community; reordering either side
     * would swap the two values.
     */
    protected CommunityModel(Parcel in) {
        id = in.readString();
        community = in.readString();
    }

    public String getCommunity() {
        return community;
    }

    public String getId() {
        return id;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "CommunityModel{" +
                "id='" + id + '\'' +
                ", community='" + community + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(community);
    }

    /**
     * Zero, since no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommunityModel> CREATOR = new Creator<CommunityModel>() {
        @Override
        public CommunityModel createFromParcel(Parcel in) {
            return new CommunityModel(in);
        }

        @Override
        public CommunityModel[] newArray(int size) {
            return new CommunityModel[size];
        }
    };
}
