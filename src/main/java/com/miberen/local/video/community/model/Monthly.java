package com.miberen.local.video.community.model;

import android.os.Parcel;

/**
 * The monthly price option of a premium plan ("monthly" in a plan's JSON).
 */
public class Monthly extends PlanPrice {

    public Monthly() {
    }

    protected Monthly(Parcel in) {
        super(in);
    }

    public static final Creator<Monthly> CREATOR = new Creator<Monthly>() {
        @Override
        public Monthly createFromParcel(Parcel in) {
            return new Monthly(in);
        }

        @Override
        public Monthly[] newArray(int size) {
            return new Monthly[size];
        }
    };
}
