/*
 * Adds no fields to NamedItem: a video group comes from the "id" and "name" JSON keys, and CREATOR
 * rebuilds it through the protected constructor using the inherited Parcel code.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;

/**
 * One video group shown as a tab on the videos screen: its id and name.
 */
public class SimpleVideo extends NamedItem {

    public SimpleVideo() {
    }

    protected SimpleVideo(Parcel in) {
        super(in);
    }

    public static final Creator<SimpleVideo> CREATOR = new Creator<SimpleVideo>() {
        @Override
        public SimpleVideo createFromParcel(Parcel in) {
            return new SimpleVideo(in);
        }

        @Override
        public SimpleVideo[] newArray(int size) {
            return new SimpleVideo[size];
        }
    };

    @Override
    public String toString() {
        // Reads id and name through the getters because the fields are private to NamedItem.
        return "SimpleVideo{" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                '}';
    }
}
