/*
 * Describes one reporter with a name, an image URL, a string id and two integer location ids, read
 * by Gson and passed between components as a Parcelable. The field locationTypeIdid is bound to
 * the JSON key "locationTypeId", so renaming the field leaves the JSON mapping alone, but changing
 * the annotation does not. Parceling handles the three strings first and the two ints after them,
 * in declaration order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PvReporterObject implements Parcelable, Cloneable
{
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * A primitive int, so it reads 0 rather than null when no value has been set.
     */
    @Expose
    @SerializedName("locationId")
    private int locationId;

    public int getLocationId () {
        return locationId;
    }

    public void setLocationId (final int locationId) {
        this.locationId = locationId;
    }

    public int getLocationTypeIdid () {
        return locationTypeIdid;
    }

    public void setLocationTypeIdid (final int locationTypeIdid) {
        this.locationTypeIdid = locationTypeIdid;
    }

    /**
     * Declared after its accessors, yet parceled last, after locationId.
     */
    @Expose
    @SerializedName("locationTypeId")
    private int locationTypeIdid;


    /**
     * Must mirror writeToParcel: three readString calls, then two readInt calls. A mismatch shifts
     * every later value.
     */
    protected PvReporterObject (final Parcel in) {
        name = in.readString();
        imageUrl = in.readString();
        id = in.readString();
        locationId = in.readInt();
        locationTypeIdid = in.readInt();
    }

    public String getId () {
        return id;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public String getName () {
        return name;
    }

    public void setId (final String id) {
        this.id = id;
    }

    public void setImageUrl (final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName (final String name) {
        this.name = name;
    }

    @Override
    public String toString () {
        return "PvReporterObject{" +
                "name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", id='" + id + '\'' +
                ", locationId=" + locationId +
                ", locationTypeIdid=" + locationTypeIdid +
                '}';
    }

    @Override
    public void writeToParcel (final Parcel dest, final int flags) {
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeString(this.id);
        dest.writeInt(this.locationId);
        dest.writeInt(this.locationTypeIdid);
    }

    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<PvReporterObject> CREATOR = new Creator<PvReporterObject>() {
        @Override
        public PvReporterObject createFromParcel (Parcel source) {
            return new PvReporterObject(source);
        }

        @Override
        public PvReporterObject[] newArray (int size) {
            return new PvReporterObject[size];
        }
    };
}
