/*
 * Describes one location record of fifteen string fields. Gson fills them from JSON keys with the
 * same names, and the record travels between components as a Parcelable. writeToParcel and the
 * Parcel constructor, used through CREATOR, go through the fields in one fixed order. Adding,
 * removing or moving a field means changing both methods together; otherwise every later value
 * lands in the wrong field.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * equals and hashCode are not overridden, so two instances holding identical values are still
 * different objects in lists and sets.
 */
public class CommunityLocation implements Parcelable, Cloneable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("communityTypeId")
    private String communityTypeId;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The coordinates are kept as the raw strings from the JSON; nothing here parses or checks
     * them.
     */
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("mandalId")
    private String mandalId;
    @Expose
    @SerializedName("districtId")
    private String districtId;
    @Expose
    @SerializedName("districtName")
    private String districtName;
    @Expose
    @SerializedName("stateId")
    private String stateId;
    @Expose
    @SerializedName("stateName")
    private String stateName;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * radius is also stored unparsed, so any numeric use must convert it and handle null or
     * malformed text.
     */
    @Expose
    @SerializedName("radius")
    private String radius;
    @Expose
    @SerializedName("homeTabId")
    private String homeTabId;
    /**
     * The message field is carried like the others, with no special handling here.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("mandalName")
    private String mandalName;


    /**
     * Gson can build instances through this constructor. Fields whose keys are missing from the
     * JSON stay null.
     */
    public CommunityLocation() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getCommunityTypeId() {
        return communityTypeId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getHomeTabId() {
        return homeTabId;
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

    public String getMandalId() {
        return mandalId;
    }

    public String getMandalName() {
        return mandalName;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw string, which can be null when the JSON omitted it.
     */
    public String getRadius() {
        return radius;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setCommunityTypeId(String communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setHomeTabId(String homeTabId) {
        this.homeTabId = homeTabId;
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

    public void setMandalId(String mandalId) {
        this.mandalId = mandalId;
    }

    public void setMandalName(String mandalName) {
        this.mandalName = mandalName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields. Null fields print as null inside the quotes.
        return "CommunityLocation{" +
                "id='" + id + '\'' +
                ", communityTypeId='" + communityTypeId + '\'' +
                ", name='" + name + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", mandalId='" + mandalId + '\'' +
                ", districtId='" + districtId + '\'' +
                ", districtName='" + districtName + '\'' +
                ", stateId='" + stateId + '\'' +
                ", stateName='" + stateName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", radius='" + radius + '\'' +
                ", homeTabId='" + homeTabId + '\'' +
                ", message='" + message + '\'' +
                ", mandalName='" + mandalName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, communityTypeId, name, longitude, latitude, mandalId, districtId,
        // districtName, stateId, stateName, imageUrl, radius, homeTabId, message, mandalName. The
        // Parcel constructor mirrors this order.
        dest.writeString(this.id);
        dest.writeString(this.communityTypeId);
        dest.writeString(this.name);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.mandalId);
        dest.writeString(this.districtId);
        dest.writeString(this.districtName);
        dest.writeString(this.stateId);
        dest.writeString(this.stateName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.radius);
        dest.writeString(this.homeTabId);
        dest.writeString(this.message);
        dest.writeString(this.mandalName);
    }

    /**
     * Reads the fifteen strings in write order. A string written as null is read back as null.
     */
    protected CommunityLocation(Parcel in) {
        this.id = in.readString();
        this.communityTypeId = in.readString();
        this.name = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.mandalId = in.readString();
        this.districtId = in.readString();
        this.districtName = in.readString();
        this.stateId = in.readString();
        this.stateName = in.readString();
        this.imageUrl = in.readString();
        this.radius = in.readString();
        this.homeTabId = in.readString();
        this.message = in.readString();
        this.mandalName = in.readString();
    }

    /**
     * The framework uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CommunityLocation> CREATOR = new Creator<CommunityLocation>() {
        @Override
        public CommunityLocation createFromParcel(Parcel source) {
            return new CommunityLocation(source);
        }

        @Override
        public CommunityLocation[] newArray(int size) {
            // The returned array has the given size, and every slot is null.
            return new CommunityLocation[size];
        }
    };
}
