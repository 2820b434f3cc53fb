/*
 * Models one interest: an id, a type id, a Location, a name and a phone, each bound to its JSON
 * key. Gson fills it from JSON, and it also crosses Parcels. writeToParcel writes the five fields
 * in declaration order, and the protected constructor, called from CREATOR, reads them in that
 * same order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Interest implements Parcelable, Cloneable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("interestTypeId")
    private String interestTypeId;
    @Expose
    @SerializedName("location")
    private Location location;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * The only constructor shown, used by CREATOR; field order must match writeToParcel.
     */
    protected Interest(Parcel in) {
        id = in.readString();
        interestTypeId = in.readString();
        // Location's class loader is needed because writeParcelable stores the concrete class name
        // ahead of the contents.
        location = in.readParcelable(Location.class.getClassLoader());
        name = in.readString();
        phone = in.readString();
    }

    public static final Creator<Interest> CREATOR = new Creator<Interest>() {
        @Override
        public Interest createFromParcel(Parcel in) {
            return new Interest(in);
        }

        @Override
        public Interest[] newArray(int size) {
            return new Interest[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getInterestTypeId() {
        return interestTypeId;
    }

    public Location getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterestTypeId(String interestTypeId) {
        this.interestTypeId = interestTypeId;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // name and phone are printed without quotes, unlike id and interestTypeId.
        return "Interest{" +
                "id='" + id + '\'' +
                ", interestTypeId='" + interestTypeId + '\'' +
                ", location=" + location +
                ", name=" + name +
                ", phone=" + phone +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.interestTypeId);
        // Location must be Parcelable for this call; a null location is written as null and read
        // back as null.
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }
}
