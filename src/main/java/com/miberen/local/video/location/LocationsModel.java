/*
 * Carries one searched or map-picked place, filled by Gson from the JSON keys named in the
 * annotations and passed between screens as a Parcelable. Its eight string fields are written to
 * and read back from a Parcel in one fixed order. The getters and setters expose them, and
 * CommunityLocationFinder reads the coordinates and the name from the "location" extra.
 */
package com.miberen.local.video.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One place from a location search (locationfeed/search) or picked on a map: id, name and local
 * name, language, coordinates as text and the table the place comes from (state, district,
 * mandal, ...). Returned to callers as the "location" Parcelable extra.
 */
public class LocationsModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("locationId")
    @Expose
    private String locationId;
    @SerializedName("locationName")
    @Expose
    private String locationName;
    @SerializedName("altLocationName")
    @Expose
    private String altLocationName;
    @SerializedName("languageId")
    @Expose
    private String languageId;
    /**
     * The JSON key is spelled "lattitude", like the field and its accessors; a reply that spells
     * it another way leaves this null.
     */
    @SerializedName("lattitude")
    @Expose
    private String lattitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("tableId")
    @Expose
    private String tableId;

    public LocationsModel() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; reordering, adding or removing
     * a field in one method but not the other shifts every later value into the wrong field.
     */
    protected LocationsModel(Parcel in) {
        id = in.readString();
        locationId = in.readString();
        locationName = in.readString();
        altLocationName = in.readString();
        languageId = in.readString();
        lattitude = in.readString();
        longitude = in.readString();
        tableId = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the object, for example in
     * getParcelableExtra("location").
     */
    public static final Creator<LocationsModel> CREATOR = new Creator<LocationsModel>() {
        @Override
        public LocationsModel createFromParcel(Parcel in) {
            return new LocationsModel(in);
        }

        @Override
        public LocationsModel[] newArray(int size) {
            return new LocationsModel[size];
        }
    };

    /**
     * The place's id as a search result carries it; callers copy it into locationId.
     */
    public String getId() {
        return id;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getAltLocationName() {
        return altLocationName;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTableId() {
        return tableId;
    }

    @Override
    public String toString() {
        // Leaves out id, the coordinates and tableId, so logged output shows no position.
        return "LocationsModel{" +
                "locationId='" + locationId + '\'' +
                ", locationName='" + locationName + '\'' +
                ", altLocationName='" + altLocationName + '\'' +
                ", languageId='" + languageId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and is read back as null.
        dest.writeString(id);
        dest.writeString(locationId);
        dest.writeString(locationName);
        dest.writeString(altLocationName);
        dest.writeString(languageId);
        dest.writeString(lattitude);
        dest.writeString(longitude);
        dest.writeString(tableId);
    }
}
