/*
 * Adds no fields to NamedItem: a music group comes from the "id" and "name" JSON keys, and CREATOR
 * rebuilds it through the protected constructor using the inherited Parcel code.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;

/**
 * One music group shown as a tab on the music screen: its id and name.
 */
public class SimpleMusic extends NamedItem {

    public SimpleMusic() {
    }

    protected SimpleMusic(Parcel in) {
        super(in);
    }

    public static final Creator<SimpleMusic> CREATOR = new Creator<SimpleMusic>() {
        @Override
        public SimpleMusic createFromParcel(Parcel in) {
            return new SimpleMusic(in);
        }

        @Override
        public SimpleMusic[] newArray(int size) {
            return new SimpleMusic[size];
        }
    };

    @Override
    public String toString() {
        // Reads id and name through the getters because the fields are private to NamedItem.
        return "SimpleMusic{" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                '}';
    }
}
