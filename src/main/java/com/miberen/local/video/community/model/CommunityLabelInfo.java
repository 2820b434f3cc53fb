/*
 * Holds one label record of seven string fields, passed between Android components as a Parcelable
 * and usable as a key in hashed collections. Objects come from the no-argument constructor plus
 * setters, from one of three partial constructors, or from a Parcel through CREATOR. writeToParcel
 * and the Parcel constructor must handle the same seven fields in the same order. equals and
 * hashCode both use five fields only: id, communityTypeId, name, imageUrl and languageId.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityLabelInfo implements Parcelable {

    private String id;
    private String communityTypeId;
    private String name;
    private String imageUrl;
    private String languageId;
    /**
     * longitude and latitude are set only through setters or a parcel. They are left out of
     * equals, hashCode and toString, so two labels that differ only in position count as equal.
     */
    private String longitude;
    private String latitude;

    /**
     * Every field stays null until a setter runs.
     */
    public CommunityLabelInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a plain CommunityLabelInfo, which keeps equals symmetric.
        if (o == null || CommunityLabelInfo.class != o.getClass()) {
            return false;
        }

        CommunityLabelInfo info = (CommunityLabelInfo) o;

        // Each field check treats two nulls as equal and null against non-null as different. The
        // first mismatch returns false.
        if (id != null ? !id.equals(info.id) : info.id != null) {
            return false;
        }
        if (communityTypeId != null ? !communityTypeId.equals(info.communityTypeId) : info.communityTypeId != null) {
            return false;
        }
        if (name != null ? !name.equals(info.name) : info.name != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(info.imageUrl) : info.imageUrl != null) {
            return false;
        }
        // The last compared field decides the result directly, so languageId must match, or both
        // must be null.
        return languageId != null ? languageId.equals(info.languageId) : info.languageId == null;
    }

    public String getCommunityTypeId() {
        return communityTypeId;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals with the usual 31 multiplier, counting null as
        // 0. For example, id "a" (hash 97) with the rest null gives 97, 3007, 93217, 2889727 and
        // finally 89581537.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (communityTypeId != null ? communityTypeId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (languageId != null ? languageId.hashCode() : 0);
        return result;
    }

    public void setCommunityTypeId(String communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CommunityLabelInfo{" +
                "id='" + id + '\'' +
                ", communityTypeId='" + communityTypeId + '\'' +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", languageId='" + languageId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, communityTypeId, name, imageUrl, languageId, longitude, latitude.
        // The Parcel constructor reads in this order, so both must change together.
        dest.writeString(this.id);
        dest.writeString(this.communityTypeId);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeString(this.languageId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
    }

    /**
     * longitude and latitude are left null.
     */
    public CommunityLabelInfo(String id, String communityTypeId, String name, String imageUrl, String languageId) {
        this.id = id;
        this.communityTypeId = communityTypeId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.languageId = languageId;
    }

    /**
     * languageId, longitude and latitude are left null.
     */
    public CommunityLabelInfo(String id, String communityTypeId, String name, String imageUrl) {
        this.id = id;
        this.communityTypeId = communityTypeId;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    /**
     * Only the three identifying fields are set; the other four stay null.
     */
    public CommunityLabelInfo(String id, String communityTypeId, String name) {
        this.id = id;
        this.communityTypeId = communityTypeId;
        this.name = name;
    }

    /**
     * readString returns null for a string that was written as null, so null fields survive the
     * round trip.
     */
    protected CommunityLabelInfo(Parcel in) {
        this.id = in.readString();
        this.communityTypeId = in.readString();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.languageId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
    }

    /**
     * The Android framework calls this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<CommunityLabelInfo> CREATOR = new Creator<CommunityLabelInfo>() {
        @Override
        public CommunityLabelInfo createFromParcel(Parcel source) {
            return new CommunityLabelInfo(source);
        }

        @Override
        public CommunityLabelInfo[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new CommunityLabelInfo[size];
        }
    };
}
