package com.miberen.local.video.community.model;

import android.os.Parcel;

/**
 * A genre or category a post can be filed under: id, name and icon.
 */
public class GenreObject extends NamedImage {

    public GenreObject() {
    }

    protected GenreObject(Parcel in) {
        super(in);
    }

    public static final Creator<GenreObject> CREATOR = new Creator<GenreObject>() {
        @Override
        public GenreObject createFromParcel(Parcel in) {
            return new GenreObject(in);
        }

        @Override
        public GenreObject[] newArray(int size) {
            return new GenreObject[size];
        }
    };
}
