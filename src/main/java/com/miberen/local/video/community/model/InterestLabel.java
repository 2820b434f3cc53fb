package com.miberen.local.video.community.model;

import android.os.Parcel;

/**
 * One interest label (a kind of place or service shown on the news map): id, name and icon.
 * Cached in the interestLabels table.
 */
public class InterestLabel extends NamedImage {

    public InterestLabel() {
    }

    protected InterestLabel(Parcel in) {
        super(in);
    }

    public static final Creator<InterestLabel> CREATOR = new Creator<InterestLabel>() {
        @Override
        public InterestLabel createFromParcel(Parcel in) {
            return new InterestLabel(in);
        }

        @Override
        public InterestLabel[] newArray(int size) {
            return new InterestLabel[size];
        }
    };
}
