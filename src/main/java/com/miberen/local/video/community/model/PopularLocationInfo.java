/*
 * Holds one location entry (id, community type, name, longitude and latitude as text, image URL)
 * that can pass between Android components as a Parcelable. The Parcel constructor reads the six
 * strings in exactly the order writeToParcel writes them, so reordering or adding a field means
 * editing both methods. PopularLocationResponse holds a list of these entries and rebuilds them
 * through CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PopularLocationInfo implements Parcelable {

    private String id;

    private String communityTypeId;

    private String name;

    /**
     * Longitude and latitude are stored as strings exactly as they were set, with no numeric check
     * or parsing here.
     */
    private String longitude;

    private String latitude;

    private String imageUrl;

    /**
     * Leaves every field null until the setters fill them.
     */
    public PopularLocationInfo() {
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

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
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
        return "PopularLocationInfo{" +
                "id='" + id + '\'' +
                ", communityTypeId='" + communityTypeId + '\'' +
                ", name='" + name + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString then returns null, so unset fields stay null
        // after a round trip.
        dest.writeString(this.id);
        dest.writeString(this.communityTypeId);
        dest.writeString(this.name);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.imageUrl);
    }

    /**
     * Sets all six fields in one call. Longitude comes before latitude, which is also the order of
     * the fields and of the parcel.
     */
    public PopularLocationInfo(String id, String communityTypeId, String name, String longitude, String latitude, String imageUrl) {
        this.id = id;
        this.communityTypeId = communityTypeId;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
        this.imageUrl = imageUrl;
    }

    /**
     * Called only through CREATOR. It reads the fields in the same order writeToParcel wrote them:
     * id, communityTypeId, name, longitude, latitude, imageUrl.
     */
    protected PopularLocationInfo(Parcel in) {
        this.id = in.readString();
        this.communityTypeId = in.readString();
        this.name = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.imageUrl = in.readString();
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances.
     * PopularLocationResponse passes this one to createTypedArrayList.
     */
    public static final Parcelable.Creator<PopularLocationInfo> CREATOR = new Parcelable.Creator<PopularLocationInfo>() {
        @Override
        public PopularLocationInfo createFromParcel(Parcel source) {
            return new PopularLocationInfo(source);
        }

        @Override
        public PopularLocationInfo[] newArray(int size) {
            return new PopularLocationInfo[size];
        }
    };
}
