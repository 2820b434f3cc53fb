package com.miberen.local.video.community.model;

import android.os.Parcel;

/**
 * The lifetime price option of a premium plan ("lifetime" in a plan's JSON).
 */
public class Lifetime extends PlanPrice {

    public Lifetime() {
    }

    protected Lifetime(Parcel in) {
        super(in);
    }

    public static final Creator<Lifetime> CREATOR = new Creator<Lifetime>() {
        @Override
        public Lifetime createFromParcel(Parcel in) {
            return new Lifetime(in);
        }

        @Override
        public Lifetime[] newArray(int size) {
            return new Lifetime[size];
        }
    };
}
