/*
 * Holds one id and occupation text pair that Gson reads from JSON keys of the same names, and
 * passes it between Android components as a Parcelable.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccupationModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("occupation")
    @Expose
    private String occupation;

    /**
     * Reads id then occupation, the same order writeToParcel writes; changing one side alone would
     * swap the two strings.
     */
    protected OccupationModel(Parcel in) {
        id = in.readString();
        occupation = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    @Override
    public String toString() {
        return "OccupationModel{" +
                "id='" + id + '\'' +
                ", occupation='" + occupation + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(occupation);
    }

    /**
     * Zero, since no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OccupationModel> CREATOR = new Creator<OccupationModel>() {
        @Override
        public OccupationModel createFromParcel(Parcel in) {
            return new OccupationModel(in);
        }

        @Override
        public OccupationModel[] newArray(int size) {
            return new OccupationModel[size];
        }
    };
}
