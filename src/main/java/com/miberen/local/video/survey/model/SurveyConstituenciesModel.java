/*
 * Holds one constituency, read from JSON by Gson and passed between Android components as a
 * Parcel. The Parcel constructor reads back id and then name, in the order writeToParcel writes
 * them. No setters or public constructor exist, so the values come only from JSON or a Parcel.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One constituency a survey covers: its id and name.
 */
public class SurveyConstituenciesModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Must read fields in the order writeToParcel writes them, id first and then name.
     */
    protected SurveyConstituenciesModel(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    /**
     * Android finds this field by its name CREATOR when it rebuilds objects from a Parcel.
     */
    public static final Creator<SurveyConstituenciesModel> CREATOR = new Creator<SurveyConstituenciesModel>() {
        @Override
        public SurveyConstituenciesModel createFromParcel(Parcel in) {
            return new SurveyConstituenciesModel(in);
        }

        @Override
        public SurveyConstituenciesModel[] newArray(int size) {
            return new SurveyConstituenciesModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The dropdown filters on and fills the field with toString, so this is the name alone.
     */
    @NonNull
    @Override
    public String toString() {
        // A null name shows as an empty string, so the dropdown never shows the word null.
        return name != null ? name : "";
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
