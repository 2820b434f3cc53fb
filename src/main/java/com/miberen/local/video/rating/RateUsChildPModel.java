/*
 * Carries one rate-us button across a Parcel so it can travel in an Intent or Bundle. The Parcel
 * constructor and writeToParcel must handle name and action in the same order.
 */
package com.miberen.local.video.rating;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable form of one rate-us popup button (RateUsModel.RateUsChildModel): its label (name)
 * and its action ("yes", "no" or "cancel").
 */
public class RateUsChildPModel implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("action")
    @Expose
    private String action;

    public RateUsChildPModel(String name, String action) {
        this.name = name;
        this.action = action;
    }

    /**
     * Reads name then action, mirroring writeToParcel; changing either order alone would swap the
     * two values.
     */
    protected RateUsChildPModel(Parcel in) {
        name = in.readString();
        action = in.readString();
    }

    /**
     * Android finds this static CREATOR field to rebuild objects and arrays of this type,
     * including typed lists inside RateUsPModel.
     */
    public static final Creator<RateUsChildPModel> CREATOR = new Creator<RateUsChildPModel>() {
        @Override
        public RateUsChildPModel createFromParcel(Parcel in) {
            return new RateUsChildPModel(in);
        }

        @Override
        public RateUsChildPModel[] newArray(int size) {
            return new RateUsChildPModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(action);
    }
}
