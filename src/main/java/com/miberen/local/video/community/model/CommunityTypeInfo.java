package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One community type: its id and name (for example "4" and "channel"). LabelCache maps ids to
 * names and back from a list of these.
 */
public class CommunityTypeInfo implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public CommunityTypeInfo() {
    }

    public CommunityTypeInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected CommunityTypeInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<CommunityTypeInfo> CREATOR = new Creator<CommunityTypeInfo>() {
        @Override
        public CommunityTypeInfo createFromParcel(Parcel in) {
            return new CommunityTypeInfo(in);
        }

        @Override
        public CommunityTypeInfo[] newArray(int size) {
            return new CommunityTypeInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CommunityTypeInfo{" +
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
