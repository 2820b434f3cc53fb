/*
 * Holds one organization record, parsed from JSON by Gson and passed between Android components as
 * a Parcelable. Each field carries @Expose and @SerializedName, so JSON keys map to fields by
 * those names. writeToParcel and the Parcel constructor handle the same fifteen fields in the same
 * order, which is what lets CREATOR rebuild an equal object.
 */
package com.miberen.local.video.profile.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Organization implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("orgTypeId")
    private String orgTypeId;
    @Expose
    @SerializedName("locationName")
    private String locationName;
    /**
     * Primitive coordinates default to 0.0 when the JSON omits them, so a missing location can't
     * be told apart from 0,0 here.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("longitude")
    private double longitude;
    /**
     * Defaults to false when the key is absent.
     */
    @Expose
    @SerializedName("disabled")
    private boolean disabled;
    @Expose
    @SerializedName("smallWatermark")
    private String smallWatermark;
    @Expose
    @SerializedName("mediumWatermark")
    private String mediumWatermark;
    @Expose
    @SerializedName("largeWatermark")
    private String largeWatermark;
    /**
     * Filled from the JSON key brandImageUrl1, and toString prints it under that same key.
     */
    @Expose
    @SerializedName("brandImageUrl1")
    private String brandImageUrl;
    @Expose
    @SerializedName("tutorialUrl")
    private String tutorialUrl;
    @Expose
    @SerializedName("websiteUrl")
    private String websiteUrl;
    @Expose
    @SerializedName("teaser")
    private String teaser;
    @Expose
    @SerializedName("trailer")
    private String trailer;

    /**
     * Used by Parcel and by typed-list reads such as OrganizationResponse's createTypedArrayList
     * to rebuild instances; newArray sizes arrays for Parcel's array reads.
     */
    public static final Creator<Organization> CREATOR = new Creator<Organization>() {
        @Override
        public Organization createFromParcel(Parcel in) {
            return new Organization(in);
        }

        @Override
        public Organization[] newArray(int size) {
            return new Organization[size];
        }
    };

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public String getId() {
        return id;
    }

    public String getLargeWatermark() {
        return largeWatermark;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMediumWatermark() {
        return mediumWatermark;
    }

    public String getName() {
        return name;
    }

    public String getOrgTypeId() {
        return orgTypeId;
    }

    public String getSmallWatermark() {
        return smallWatermark;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getTutorialUrl() {
        return tutorialUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setBrandImageUrl(String brandImageUrl) {
        this.brandImageUrl = brandImageUrl;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLargeWatermark(String largeWatermark) {
        this.largeWatermark = largeWatermark;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMediumWatermark(String mediumWatermark) {
        this.mediumWatermark = mediumWatermark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgTypeId(String orgTypeId) {
        this.orgTypeId = orgTypeId;
    }

    public void setSmallWatermark(String smallWatermark) {
        this.smallWatermark = smallWatermark;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public void setTutorialUrl(String tutorialUrl) {
        this.tutorialUrl = tutorialUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * No-arg constructor for Gson and for callers that fill fields through setters; every field
     * starts at its default.
     */
    public Organization() {
    }

    @Override
    public String toString() {
        return "Organization{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", orgTypeId='" + orgTypeId + '\'' +
                ", locationName='" + locationName + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", disabled=" + disabled +
                ", smallWatermark='" + smallWatermark + '\'' +
                ", mediumWatermark='" + mediumWatermark + '\'' +
                ", largeWatermark='" + largeWatermark + '\'' +
                ", brandImageUrl1='" + brandImageUrl + '\'' +
                ", tutorialUrl='" + tutorialUrl + '\'' +
                ", teaser='" + teaser + '\'' +
                ", trailer='" + trailer + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor reads in exactly this sequence, so
        // adding, removing or reordering a field must happen in both places or later fields are
        // read from the wrong positions.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(orgTypeId);
        dest.writeString(locationName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // disabled is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeString(smallWatermark);
        dest.writeString(mediumWatermark);
        dest.writeString(largeWatermark);
        dest.writeString(brandImageUrl);
        dest.writeString(tutorialUrl);
        dest.writeString(websiteUrl);
        dest.writeString(teaser);
        dest.writeString(trailer);
    }

    /**
     * Reached through CREATOR; a string written as null reads back as null.
     */
    protected Organization(Parcel in) {
        id = in.readString();
        name = in.readString();
        orgTypeId = in.readString();
        locationName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // Any non-zero byte reads back as true, matching the 1/0 written above.
        disabled = in.readByte() != 0;
        smallWatermark = in.readString();
        mediumWatermark = in.readString();
        largeWatermark = in.readString();
        brandImageUrl = in.readString();
        tutorialUrl = in.readString();
        websiteUrl = in.readString();
        teaser = in.readString();
        trailer = in.readString();
    }
}
