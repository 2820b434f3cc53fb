/*
 * Holds one answer option, filled from JSON by Gson and passed between Android components as a
 * Parcel. The Parcel constructor and writeToParcel must handle the six fields in the same order
 * for an object to survive the trip. The id and name only come in through JSON or a Parcel, since
 * no setter or public constructor covers them.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer option of a survey question. When the respondent picks it, checked is set together
 * with the pick time (epoch millis as text) and the device's coordinates at that moment.
 */
public class OpinionsModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("checked")
    @Expose
    private boolean checked;
    @SerializedName("createdTs")
    @Expose
    private String createdTs;
    @SerializedName("currentLatitude")
    @Expose
    private String currentLatitude;
    @SerializedName("currentLongitude")
    @Expose
    private String currentLongitude;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
     * means changing both, or later fields get the wrong values.
     */
    protected OpinionsModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        // checked travels as one byte, so any nonzero byte reads back as true.
        checked = in.readByte() != 0;
        createdTs = in.readString();
        currentLatitude = in.readString();
        currentLongitude = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild objects from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<OpinionsModel> CREATOR = new Creator<OpinionsModel>() {
        @Override
        public OpinionsModel createFromParcel(Parcel in) {
            return new OpinionsModel(in);
        }

        @Override
        public OpinionsModel[] newArray(int size) {
            return new OpinionsModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets only the flag; the pick time and coordinates each have their own setter.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    public void setCurrentLatitude(String currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public void setCurrentLongitude(String currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    /**
     * The text leaves out the pick time and coordinates.
     */
    @Override
    public String toString() {
        return "OpinionsModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", checked=" + checked +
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
        // Written as 1 for true and 0 for false, which the Parcel constructor reads back.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(createdTs);
        dest.writeString(currentLatitude);
        dest.writeString(currentLongitude);
    }
}
