/*
 * Holds a profile-completion result read from JSON, made of an etag, a percentage and a list of
 * Strength options, and carries it between Android components as a Parcelable. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them: string, then int, then
 * typed list.
 */
package com.miberen.local.video.profile.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileStrength implements Parcelable {
    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("percentage")
    private int percentage;
    /**
     * The createTypedArrayList call in the Parcel constructor replaces this initial empty list.
     */
    @Expose
    @SerializedName("options")
    private List<Strength> options = new ArrayList<>();

    /**
     * The read order must match writeToParcel exactly; swapping two steps on either side would
     * misread the parcel, for example taking the etag's bytes as the percentage.
     */
    protected ProfileStrength(Parcel in) {
        etag = in.readString();
        percentage = in.readInt();
        options = in.createTypedArrayList(Strength.CREATOR);
    }

    /**
     * Used by Android to rebuild single instances and arrays, including when they are nested
     * inside other parcels.
     */
    public static final Creator<ProfileStrength> CREATOR = new Creator<ProfileStrength>() {
        @Override
        public ProfileStrength createFromParcel(Parcel in) {
            return new ProfileStrength(in);
        }

        @Override
        public ProfileStrength[] newArray(int size) {
            return new ProfileStrength[size];
        }
    };

    public String getEtag() {
        return etag;
    }

    public List<Strength> getOptions() {
        return options;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setOptions(List<Strength> options) {
        this.options = options;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    @Override
    public String toString() {
        return "ProfileStrength{" +
                "etag='" + etag + '\'' +
                ", percentage=" + percentage +
                ", options=" + options +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etag);
        dest.writeInt(percentage);
        // writeTypedList writes each Strength through its own writeToParcel, and Strength.CREATOR
        // rebuilds it on read.
        dest.writeTypedList(options);
    }
}
