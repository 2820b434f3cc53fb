/*
 * Holds one language entry (id, display name, alternate label, image URL, country id, order and
 * two int flags) and lets Android pass it between components inside a Parcel. writeToParcel writes
 * the fields in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR calls that constructor. Any field added or moved must change both methods together.
 */
package com.miberen.local.video.filterbean;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageModel implements Parcelable {
    /**
     * Only the eight-argument constructor or setAltLabel sets this; every other constructor leaves
     * it null.
     */
    private String altLabel;
    private int id;
    private int countryId;
    private String name;
    /**
     * userDefault and disabled are plain ints, so callers compare numbers rather than booleans;
     * the three-argument and empty constructors leave both at 0.
     */
    private int userDefault;
    private int disabled;
    private int orderId;
    private String imageUrl;

    public LanguageModel(int id, String name, int orderId, int countryId, String imageUrl, int userDefault, int disabled ){
        this.id=id;
        this.name=name;
        this.orderId=orderId;
        this. countryId=countryId;
        this.imageUrl=imageUrl;
        this.userDefault=userDefault;
        this.disabled=disabled;
    }

    public LanguageModel(int id, String name, int orderId, int countryId, String imageUrl, int userDefault, int disabled, String altName ){
        this.id=id;
        this.name=name;
        this.orderId=orderId;
        this. countryId=countryId;
        this.imageUrl=imageUrl;
        this.userDefault=userDefault;
        this.disabled=disabled;
        this.altLabel=altName;
    }

    /**
     * Leaves countryId, orderId, userDefault and disabled at 0 and altLabel null.
     */
    public LanguageModel(int id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    /**
     * Every field keeps its default (null or 0) until a setter is called.
     */
    public LanguageModel() {

    }

    public String getAltLabel(){return altLabel;}
    public int getCountryId(){return countryId;}
    public int getDisabled(){return disabled;}
    public int getId() {
        return id;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getName() {
        return name;
    }
    public int getOrderId(){return orderId;}
    public int getUserDefault(){return userDefault;}

    public void setAltLabel(String altLabel) {
        this.altLabel = altLabel;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setUserDefault(int userDefault) {
        this.userDefault = userDefault;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: id, name, altLabel, imageUrl, countryId, orderId, userDefault, disabled.
        // The Parcel constructor must read in exactly this order, or values land in the wrong
        // fields.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.altLabel);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.countryId);
        dest.writeInt(this.orderId);
        dest.writeInt(this.userDefault);
        dest.writeInt(this.disabled);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A null string written by writeString
     * comes back as null.
     */
    public LanguageModel(Parcel in){
        id=in.readInt();
        name=in.readString();
        altLabel=in.readString();
        imageUrl=in.readString();
        countryId=in.readInt();
        orderId=in.readInt();
        userDefault=in.readInt();
        disabled=in.readInt();
    }

    /**
     * Android finds this creator through the static field named CREATOR when it rebuilds objects
     * from a Parcel.
     */
    public static final Parcelable.Creator<LanguageModel> CREATOR = new Parcelable.Creator<LanguageModel>() {
        @Override
        public LanguageModel createFromParcel(Parcel source) {
            return new LanguageModel(source);
        }

        @Override
        public LanguageModel[] newArray(int size) {
            return new LanguageModel[size];
        }
    };
}
