/*
 * Holds one community group as five strings that Gson maps from JSON and that are copied to and
 * from a Parcel in one fixed order: id, type id, name, icon URL and banner URL. The Parcel
 * constructor and writeToParcel must keep that order in step. Getters and setters do no checks,
 * and Gson builds instances through the no-argument constructor.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A community group (or a group-like screen such as polls or donors): id, community type id,
 * name, icon and banner image. Cached in the communityGroups table and handed to the group
 * screen as the "selected.group" Parcelable extra.
 */
public class Community implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("communityTypeId")
    @Expose
    private String communityTypeId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("backgroundImageUrl")
    @Expose
    private String backgroundImageUrl;

    public Community() {
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them; each comes back null if it was
     * null when written.
     */
    protected Community(Parcel in) {
        id = in.readString();
        communityTypeId = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        backgroundImageUrl = in.readString();
    }

    /**
     * Parcelable needs this factory to rebuild a Community from an Intent extra or as a typed
     * array.
     */
    public static final Creator<Community> CREATOR = new Creator<Community>() {
        @Override
        public Community createFromParcel(Parcel in) {
            return new Community(in);
        }

        @Override
        public Community[] newArray(int size) {
            return new Community[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommunityTypeId() {
        return communityTypeId;
    }

    public void setCommunityTypeId(String communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    @Override
    public String toString() {
        // Shows only the ids and the name; the two image URLs are left out.
        return "Community{" +
                "id='" + id + '\'' +
                ", communityTypeId='" + communityTypeId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly, since the Parcel holds no field
        // names.
        dest.writeString(id);
        dest.writeString(communityTypeId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(backgroundImageUrl);
    }
}
