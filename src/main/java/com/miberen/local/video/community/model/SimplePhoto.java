/*
 * Describes one photo entry by id, name, count, a normal and a pressed image URL, and an update
 * time. All of these are strings and all start as null. It carries no Gson annotations, and its
 * only constructor is the protected one that reads from a Parcel, which CREATOR calls.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimplePhoto implements Parcelable
{
    private String id = null;
    private String name = null;
    /**
     * Count is stored as a string; this class never parses it.
     */
    private String count = null;
    private String imageUrlPressed = null;
    private String imageUrl = null;
    /**
     * The update time is kept as an unparsed string.
     */
    private String updatetime = null;

    /**
     * The parcel order puts imageUrl before imageUrlPressed, the reverse of the field
     * declarations. writeToParcel uses the same order, so the two must change together.
     */
    protected SimplePhoto (final Parcel in) {
        id = in.readString();
        name = in.readString();
        count = in.readString();
        imageUrl = in.readString();
        imageUrlPressed = in.readString();
        updatetime = in.readString();
    }

    public String getCount () {
        return count;
    }

    public String getId () {
        return id;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public String getImageUrlPressed () {
        return imageUrlPressed;
    }

    public String getName () {
        return name;
    }

    public String getUpdatetime () {
        return updatetime;
    }

    public void setCount (final String count) {
        this.count = count;
    }

    public void setId (final String id) {
        this.id = id;
    }

    public void setImageUrl (final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlPressed (final String imageUrlPressed) {
        this.imageUrlPressed = imageUrlPressed;
    }

    public void setName (final String name) {
        this.name = name;
    }

    public void setUpdatetime (final String updatetime) {
        this.updatetime = updatetime;
    }

    @Override
    public String toString () {
        return "SimplePhoto{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", count='" + count + '\'' +
                ", imageUrlPressed='" + imageUrlPressed + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", updatetime='" + updatetime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel (final Parcel dest, final int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.count);
        // imageUrl goes before imageUrlPressed here to match the parcel constructor.
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageUrlPressed);
        dest.writeString(this.updatetime);
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Creator<SimplePhoto> CREATOR = new Creator<SimplePhoto>() {
        @Override
        public SimplePhoto createFromParcel (Parcel source) {
            return new SimplePhoto(source);
        }

        @Override
        public SimplePhoto[] newArray (int size) {
            return new SimplePhoto[size];
        }
    };
}
