/*
 * One promotion card that Gson fills from JSON through the @SerializedName keys and that is passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must stay
 * in step: each field is written and read in the same fixed order, so a field added to one must be
 * added at the same place in the other.
 */
package com.miberen.local.video.newspayu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One promotion card: id, type (which decides how a tap opens it), title, description, image,
 * the link it opens, the image used when sharing it and whether sharing shares the app link.
 */
public class Promo implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("shareImageUrl")
    @Expose
    private String shareImageUrl;
    @SerializedName("appShare")
    @Expose
    private boolean appShare;

    public Promo() {
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them, then appShare as a
     * byte; reordering either side shifts every later field into the wrong place.
     */
    protected Promo(Parcel in) {
        id = in.readString();
        type = in.readString();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        url = in.readString();
        shareImageUrl = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        appShare = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild single promos and arrays of them from a
     * Parcel.
     */
    public static final Creator<Promo> CREATOR = new Creator<Promo>() {
        @Override
        public Promo createFromParcel(Parcel in) {
            return new Promo(in);
        }

        @Override
        public Promo[] newArray(int size) {
            return new Promo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public boolean isAppShare() {
        return appShare;
    }

    /**
     * Leaves out imageUrl, url, shareImageUrl and appShare.
     */
    @Override
    public String toString() {
        return "Promo{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(url);
        dest.writeString(shareImageUrl);
        dest.writeByte((byte) (appShare ? 1 : 0));
    }
}
