/*
 * Describes one survey sub-location as Gson reads it from JSON. It carries the survey and
 * sub-location IDs and name, latitude and longitude, and the mandal, constituency, district and
 * state with their IDs. It also holds an allowed radius, a sample size per location and two flags.
 * Every value except the two flags is kept as a String, so any numeric use needs parsing by the
 * caller. As a Parcelable, the constructor and writeToParcel must handle the seventeen values in
 * one fixed order.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationPlotModel implements Parcelable {

    @SerializedName("surveyId")
    @Expose
    private String surveyId;

    @SerializedName("surveySubLocId")
    @Expose
    private String surveySubLocId;

    @SerializedName("subLocationName")
    @Expose
    private String subLocationName;

    /**
     * Coordinates arrive and stay as text; nothing here checks that they parse as numbers or lie
     * in range.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * Left false when the JSON omits the key, as with any unset boolean field.
     */
    @SerializedName("disabled")
    @Expose
    private boolean disabled;

    @SerializedName("mandalId")
    @Expose
    private String mandalId;

    @SerializedName("mandal")
    @Expose
    private String mandal;

    @SerializedName("constId")
    @Expose
    private String constId;

    @SerializedName("constituencyName")
    @Expose
    private String constituencyName;

    @SerializedName("districtId")
    @Expose
    private String districtId;

    @SerializedName("districtName")
    @Expose
    private String districtName;

    @SerializedName("stateId")
    @Expose
    private String stateId;

    @SerializedName("stateName")
    @Expose
    private String stateName;

    /**
     * Kept as text like the coordinates. A caller needing a number must parse it and must handle
     * null when the key was absent.
     */
    @SerializedName("allowedRadiusKM")
    @Expose
    private String allowedRadiusKM;

    @SerializedName("sampleSizePerLocation")
    @Expose
    private String sampleSizePerLocation;

    /**
     * The JSON key and the field are both isEditable, while the accessors are isEditable() and
     * setEditable().
     */
    @SerializedName("isEditable")
    @Expose
    private boolean isEditable;

    /**
     * Reads the seventeen values in the order writeToParcel writes them, and each boolean comes
     * back from one byte. Adding or moving a field on only one side shifts every later value into
     * the wrong field.
     */
    protected LocationPlotModel(Parcel in) {
        surveyId = in.readString();
        surveySubLocId = in.readString();
        subLocationName = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        // Example: disabled written as byte 1 reads back as 1 != 0, which is true; byte 0 gives
        // false.
        disabled = in.readByte() != 0;
        mandalId = in.readString();
        mandal = in.readString();
        constId = in.readString();
        constituencyName = in.readString();
        districtId = in.readString();
        districtName = in.readString();
        stateId = in.readString();
        stateName = in.readString();
        allowedRadiusKM = in.readString();
        sampleSizePerLocation = in.readString();
        isEditable = in.readByte() != 0;
    }

    public String getAllowedRadiusKM() {
        return allowedRadiusKM;
    }

    public String getConstId() {
        return constId;
    }

    public String getConstituencyName() {
        return constituencyName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMandal() {
        return mandal;
    }

    public String getMandalId() {
        return mandalId;
    }

    public String getSampleSizePerLocation() {
        return sampleSizePerLocation;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public String getSubLocationName() {
        return subLocationName;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getSurveySubLocId() {
        return surveySubLocId;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setAllowedRadiusKM(String allowedRadiusKM) {
        this.allowedRadiusKM = allowedRadiusKM;
    }

    public void setConstId(String constId) {
        this.constId = constId;
    }

    public void setConstituencyName(String constituencyName) {
        this.constituencyName = constituencyName;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMandal(String mandal) {
        this.mandal = mandal;
    }

    public void setMandalId(String mandalId) {
        this.mandalId = mandalId;
    }

    public void setSampleSizePerLocation(String sampleSizePerLocation) {
        this.sampleSizePerLocation = sampleSizePerLocation;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setSubLocationName(String subLocationName) {
        this.subLocationName = subLocationName;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveySubLocId(String surveySubLocId) {
        this.surveySubLocId = surveySubLocId;
    }

    /**
     * Null strings print as 'null' inside the quotes, which looks the same as the literal text
     * null.
     */
    @Override
    public String toString() {
        return "LocationPlotModel{" +
                "surveyId='" + surveyId + '\'' +
                ", surveySubLocId='" + surveySubLocId + '\'' +
                ", subLocationName='" + subLocationName + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", disabled=" + disabled +
                ", mandalId='" + mandalId + '\'' +
                ", mandal='" + mandal + '\'' +
                ", constId='" + constId + '\'' +
                ", constituencyName='" + constituencyName + '\'' +
                ", districtId='" + districtId + '\'' +
                ", districtName='" + districtName + '\'' +
                ", stateId='" + stateId + '\'' +
                ", stateName='" + stateName + '\'' +
                ", allowedRadiusKM='" + allowedRadiusKM + '\'' +
                ", sampleSizePerLocation='" + sampleSizePerLocation + '\'' +
                ", isEditable=" + isEditable +
                '}';
    }

    /**
     * The write order is the contract with the Parcel constructor. The booleans are the sixth and
     * seventeenth values, each packed into a byte as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(surveyId);
        dest.writeString(surveySubLocId);
        dest.writeString(subLocationName);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeString(mandalId);
        dest.writeString(mandal);
        dest.writeString(constId);
        dest.writeString(constituencyName);
        dest.writeString(districtId);
        dest.writeString(districtName);
        dest.writeString(stateId);
        dest.writeString(stateName);
        dest.writeString(allowedRadiusKM);
        dest.writeString(sampleSizePerLocation);
        dest.writeByte((byte) (isEditable ? 1 : 0));
    }

    /**
     * Zero, since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this public static CREATOR, which calls the protected
     * Parcel constructor.
     */
    public static final Creator<LocationPlotModel> CREATOR = new Creator<LocationPlotModel>() {
        @Override
        public LocationPlotModel createFromParcel(Parcel in) {
            return new LocationPlotModel(in);
        }

        @Override
        public LocationPlotModel[] newArray(int size) {
            return new LocationPlotModel[size];
        }
    };
}
