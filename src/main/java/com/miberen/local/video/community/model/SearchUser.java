package com.miberen.local.video.community.model;

import android.os.Parcel;

/**
 * One member in a member search result ("members"): id, name and profile image.
 */
public class SearchUser extends NamedImage {

    public SearchUser() {
    }

    protected SearchUser(Parcel in) {
        super(in);
    }

    public static final Creator<SearchUser> CREATOR = new Creator<SearchUser>() {
        @Override
        public SearchUser createFromParcel(Parcel in) {
            return new SearchUser(in);
        }

        @Override
        public SearchUser[] newArray(int size) {
            return new SearchUser[size];
        }
    };
}
