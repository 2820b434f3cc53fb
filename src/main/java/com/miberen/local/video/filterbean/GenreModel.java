/*
 * Holds one genre entry for display and navigation, and can be sent through a Parcel. It carries
 * id, name, image URL, caption, keywords, design style, redirect page, a default-genre int, a
 * channel id, an alternate label and an int selection flag. Constructors fill growing subsets of
 * these, and the fields they skip stay null or 0. writeToParcel and the Parcel constructor share
 * one field order, which differs from the declaration order, and CREATOR rebuilds instances from
 * it.
 */
package com.miberen.local.video.filterbean;

import android.os.Parcel;
import android.os.Parcelable;

public class GenreModel implements Parcelable {
    private int id;
    private String name;
    private String imageurl;
    private String caption;
    private String keywords;
    private String designStyle;
    private String redirectPage;
    private int defaultGenre;
    private int chanlId;
    private String altLabel;
    /**
     * Selection flag that starts at 0; it is set only through the setter and the parcel, and is
     * left out of toString().
     */
    private int checkSelected=0;

    public int getChanlId() {
        return chanlId;
    }

    public void setChanlId(int chanlId) {
        this.chanlId = chanlId;
    }
    public int getId() {
        return id;
    }

    public String getDesignStyle() {
        return designStyle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getCaption() {
        return caption;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getDefaultGenre() {
        return defaultGenre;
    }

    public String getAltLabel() {
        return altLabel;
    }

    public void setAltLabel(String altLabel) {
        this.altLabel = altLabel;
    }

    public String getRedirectPage() {
        return redirectPage;
    }

    public int getCheckSelected() {
        return checkSelected;
    }

    public void setCheckSelected(int checkSelected) {
        this.checkSelected = checkSelected;
    }

    @Override
    public String toString() {
        return "GenreModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", caption='" + caption + '\'' +
                ", keywords='" + keywords + '\'' +
                ", designStyle='" + designStyle + '\'' +
                ", redirectPage='" + redirectPage + '\'' +
                ", defaultGenre=" + defaultGenre +
                ", chanlId=" + chanlId +
                ", altLabel='" + altLabel + '\'' +
                '}';
    }

    public GenreModel(int id, String name, String imageurl) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
    }
    public GenreModel(int id, String name, String imageurl, String altLabel) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
        this.altLabel = altLabel;
    }

    /**
     * designStyle is stored in both designStyle and redirectPage, so a style of "grid" also gives
     * a redirect page of "grid".
     */
    public GenreModel(int id, String name, String imageurl, String altLabel, String designStyle) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
        this.altLabel = altLabel;
        this.designStyle=designStyle;
        this.redirectPage=designStyle;
    }

    /**
     * Sets every field except checkSelected, which stays 0.
     */
    public GenreModel(int id, String name, String imageurl, String altLabel, String caption, String keywords, String designStyle, String redirectPage, int defaultGenre, int chanlId) {
        this.id = id;
        this.name = name;
        this.imageurl = imageurl;
        this.altLabel = altLabel;
        this.caption = caption;
        this.keywords = keywords;
        this.designStyle=designStyle;
        this.redirectPage=redirectPage;
        this.defaultGenre = defaultGenre;
        this.chanlId = chanlId;
    }

    public GenreModel() {
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, imageurl, altLabel, caption, designStyle, redirectPage, keywords, then the
     * three ints. Unlike the field declarations, keywords comes after redirectPage, and the Parcel
     * constructor must mirror this order exactly.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(imageurl);
        parcel.writeString(altLabel);
        parcel.writeString(caption);
        parcel.writeString(designStyle);
        parcel.writeString(redirectPage);
        parcel.writeString(keywords);
        parcel.writeInt(defaultGenre);
        parcel.writeInt(chanlId);
        parcel.writeInt(checkSelected);
    }

    /**
     * Lets the platform rebuild GenreModel items and arrays from a Parcel.
     */
    public static Parcelable.Creator<GenreModel> CREATOR = new Parcelable.Creator<GenreModel>() {
        @Override
        public GenreModel createFromParcel(Parcel parcel) {
            return new GenreModel(parcel);
        }

        @Override
        public GenreModel[] newArray(int i) {
            return new GenreModel[i];
        }
    };

    /**
     * Mirrors writeToParcel step for step. Reading keywords right after caption, for example,
     * would put the design-style text into keywords and shift each later string by one.
     */
    public GenreModel(Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        imageurl = parcel.readString();
        altLabel = parcel.readString();
        caption = parcel.readString();
        designStyle = parcel.readString();
        redirectPage = parcel.readString();
        keywords = parcel.readString();
        defaultGenre = parcel.readInt();
        chanlId = parcel.readInt();
        checkSelected = parcel.readInt();
    }

}
