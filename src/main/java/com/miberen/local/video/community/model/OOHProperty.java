/*
 * Holds one advertising site as Gson parses it from the named JSON keys, and moves it between
 * screens as a Parcelable. The Parcel constructor and writeToParcel are a pair that must stay in
 * step: both handle ten strings in a fixed order and then the two image lists. Latitude and
 * longitude stay as text, so each caller parses them itself.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An out-of-home advertising site (hoarding) to be photographed: card texts, its address and
 * coordinates (kept as text), the images taken of it so far and when it was published. Handed to
 * the post composer as the "ooh.property" Parcelable extra.
 */
public class OOHProperty implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("buttonName")
    @Expose
    private String buttonName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("profileImageUrl")
    @Expose
    private String profileImageUrl;
    @SerializedName("publishedDate")
    @Expose
    private String publishedDate;
    /**
     * Both lists start empty, so an object that Gson builds from a reply without these keys
     * returns an empty list rather than null.
     */
    @SerializedName("originalImages")
    @Expose
    private List<String> originalImages = new ArrayList<>();
    @SerializedName("previousImages")
    @Expose
    private List<String> previousImages = new ArrayList<>();

    public OOHProperty() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel data is positional,
     * so a new field has to go in the same place in both methods. Otherwise every later value
     * shifts into the wrong field.
     */
    protected OOHProperty(Parcel in) {
        id = in.readString();
        title = in.readString();
        header = in.readString();
        description = in.readString();
        buttonName = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        profileImageUrl = in.readString();
        publishedDate = in.readString();
        // When the written list was null, createStringArrayList returns null, so a null list stays
        // null after the round trip instead of becoming empty.
        originalImages = in.createStringArrayList();
        previousImages = in.createStringArrayList();
    }

    public static final Creator<OOHProperty> CREATOR = new Creator<OOHProperty>() {
        @Override
        public OOHProperty createFromParcel(Parcel in) {
            return new OOHProperty(in);
        }

        @Override
        public OOHProperty[] newArray(int size) {
            return new OOHProperty[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * Published time as sent, in "yyyy-MM-dd HH:mm:ss" form.
     */
    public String getPublishedDate() {
        return publishedDate;
    }

    public List<String> getOriginalImages() {
        return originalImages;
    }

    public List<String> getPreviousImages() {
        return previousImages;
    }

    @Override
    public String toString() {
        // Shows only id, title and address. The card texts, coordinates, date and image lists are
        // left out of the string.
        return "OOHProperty{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so the contents flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(header);
        dest.writeString(description);
        dest.writeString(buttonName);
        dest.writeString(address);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(profileImageUrl);
        dest.writeString(publishedDate);
        // The lists are written last, after the ten strings, to match the two
        // createStringArrayList reads at the end of the Parcel constructor.
        dest.writeStringList(originalImages);
        dest.writeStringList(previousImages);
    }
}
