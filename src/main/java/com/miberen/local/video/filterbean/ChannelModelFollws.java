/*
 * Holds a followed channel's id, name, image URL, follow id and language id, and can be sent
 * through a Parcel. Equality and hashing both use only the name, so two entries with the same name
 * count as one in sets and as map keys, whatever their ids.
 */
package com.miberen.local.video.filterbean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelModelFollws implements Parcelable {

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStateid() {
        return stateid;
    }

    public int getCountryid() {
        return countryid;
    }

    public String getImageurl() {
        return imageurl;
    }

    private int id;
    private String name;
    private String imageurl;
    private int stateid;
    private int follId;
    private int countryid;
    private int languageId;

    public ChannelModelFollws(int id, String name, String imageurl, int follId, int languageId) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
        this.follId = follId;
        this.languageId = languageId;
    }

    public ChannelModelFollws() {
    }

    @Override
    public boolean equals(Object obj) {
        // Compares names only; a null name on the other object throws NullPointerException, while
        // a null name on this object just gives false.
        if (obj instanceof ChannelModelFollws) {
            ChannelModelFollws other = (ChannelModelFollws) obj;
            return other.name.equals(name);
        }
        return false;
    }

    /**
     * Example: name "ab" gives 3105. A null name throws.
     */
    @Override
    public int hashCode() {
        int result = name.hashCode();
        return result;
    }

    public int getFollId() {
        return follId;
    }

    public void setFollId(int follId) {
        this.follId = follId;
    }

    public int getLanguageId() {
        return languageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, imageurl, follId and languageId; the Parcel constructor must read them back
     * in this same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(imageurl);
        parcel.writeInt(follId);
        parcel.writeInt(languageId);
    }

    /**
     * Lets the platform rebuild entries and arrays from a Parcel.
     */
    public static Parcelable.Creator<ChannelModelFollws> CREATOR = new Parcelable.Creator<ChannelModelFollws>() {
        @Override
        public ChannelModelFollws createFromParcel(Parcel parcel) {
            return new ChannelModelFollws(parcel);
        }

        @Override
        public ChannelModelFollws[] newArray(int i) {
            return new ChannelModelFollws[i];
        }
    };

    public ChannelModelFollws(Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        imageurl = parcel.readString();
        follId = parcel.readInt();
        languageId = parcel.readInt();
    }

}
