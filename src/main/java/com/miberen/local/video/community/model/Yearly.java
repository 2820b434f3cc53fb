package com.miberen.local.video.community.model;

import android.os.Parcel;

/**
 * The yearly price option of a premium plan ("yearly" in a plan's JSON).
 */
public class Yearly extends PlanPrice {

    public Yearly() {
    }

    protected Yearly(Parcel in) {
        super(in);
    }

    public static final Creator<Yearly> CREATOR = new Creator<Yearly>() {
        @Override
        public Yearly createFromParcel(Parcel in) {
            return new Yearly(in);
        }

        @Override
        public Yearly[] newArray(int size) {
            return new Yearly[size];
        }
    };
}
