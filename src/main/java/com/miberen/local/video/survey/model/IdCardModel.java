/*
 * Holds three strings, a picture path, a name and a blood group, that can be sent through a
 * Parcel; unlike its neighbours it has no Gson annotations.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IdCardModel implements Parcelable {
    /**
     * Lets callers create an empty instance and fill it with the setters; every field starts as
     * null.
     */
    public IdCardModel() {

    }

    private String picturePath;
    private String name;
    private String bloodGroup;

    /**
     * Reads picturePath, name and bloodGroup in the same order writeToParcel writes them; both
     * sides must change together, or the values land in the wrong fields.
     */
    protected IdCardModel(Parcel in) {
        picturePath = in.readString();
        name = in.readString();
        bloodGroup = in.readString();
    }

    public static final Creator<IdCardModel> CREATOR = new Creator<IdCardModel>() {
        @Override
        public IdCardModel createFromParcel(Parcel in) {
            return new IdCardModel(in);
        }

        @Override
        public IdCardModel[] newArray(int size) {
            return new IdCardModel[size];
        }
    };

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getName() {
        return name;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    /**
     * Each value is wrapped in quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "IdCardModel{" +
                "picturePath='" + picturePath + '\'' +
                ", name='" + name + '\'' +
                ", bloodGroup='" + bloodGroup + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(picturePath);
        dest.writeString(name);
        dest.writeString(bloodGroup);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
