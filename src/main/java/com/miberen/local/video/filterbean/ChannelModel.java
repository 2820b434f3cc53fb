/*
 * Holds one channel entry and can be sent through a Parcel: id, name, image URL, state, country,
 * order and language ids, an alternate label and an int selection flag. Each constructor fills a
 * different subset, so unset ints stay 0 and unset strings stay null. writeToParcel and the Parcel
 * constructor move seven fields in one fixed order, and CREATOR lets the platform rebuild
 * instances from that stream.
 */
package com.miberen.local.video.filterbean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelModel implements Parcelable {

    public String getAltLabel() {
        return altLabel;
    }

    public void setAltLabel(String altLabel) {
        this.altLabel = altLabel;
    }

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
    private int countryid;

    /**
     * Selection flag that starts at 0; it is carried in the parcel but left out of toString().
     */
    private int checkSelected=0;
    private int orderid;
    private int languageId;
    private String altLabel;

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getCheckSelected() {
        return checkSelected;
    }

    public void setCheckSelected(int checkSelected) {
        this.checkSelected = checkSelected;
    }

    /**
     * Lists every field except altLabel and checkSelected.
     */
    @Override
    public String toString() {
        return "ChannelModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", stateid=" + stateid +
                ", countryid=" + countryid +
                ", orderid=" + orderid +
                ", languageId=" + languageId +
                '}';
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public ChannelModel(int id, String name, String imageurl, int stateid, int countryid, int orderid) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
        this.stateid = stateid;
        this.countryid = countryid;
        this.orderid = orderid;
    }


    public ChannelModel(int id, String name, String imageurl, int stateid, int countryid) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
        this.stateid = stateid;
        this.countryid = countryid;
    }

    public ChannelModel(int id, String name, String imageurl) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
    }


    /**
     * The fourth int here is languageId, while the five-argument int constructor takes stateid and
     * countryid, so callers must choose by position.
     */
    public ChannelModel(int id, String name, String imageurl, int languageId) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
        this.languageId = languageId;
    }

    public ChannelModel(int id, String name, String imageurl, String altLabel) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
        this.altLabel = altLabel;
    }

    public ChannelModel(int id, String name, String imageurl, int languageId, String altLabel) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
        this.languageId = languageId;
        this.altLabel = altLabel;
    }

    public ChannelModel() {
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, imageurl, languageId, orderid, altLabel and checkSelected. stateid and
     * countryid are not written, so a copy rebuilt from the parcel holds 0 for both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(imageurl);
        parcel.writeInt(languageId);
        parcel.writeInt(orderid);
        parcel.writeString(altLabel);
        parcel.writeInt(checkSelected);
    }

    /**
     * Required by Parcelable: the platform calls createFromParcel to rebuild each item and
     * newArray to size arrays.
     */
    public static final Parcelable.Creator<ChannelModel> CREATOR = new Parcelable.Creator<ChannelModel>() {
        @Override
        public ChannelModel createFromParcel(Parcel parcel) {
            return new ChannelModel(parcel);
        }

        @Override
        public ChannelModel[] newArray(int i) {
            return new ChannelModel[i];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later value.
     */
    public ChannelModel(Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        imageurl = parcel.readString();
        languageId = parcel.readInt();
        orderid = parcel.readInt();
        altLabel = parcel.readString();
        checkSelected=parcel.readInt();
    }

}
