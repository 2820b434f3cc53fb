/*
 * Pairs an image Uri with a type string so the pair can travel between Android components as a
 * Parcelable.
 */
package com.miberen.local.video.community.question.video;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PostImage implements Parcelable {
    private Uri uri;
    private String type;

    public PostImage(Uri uri, String type) {
        this.uri = uri;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uri is itself Parcelable, so it is written with writeParcelable and read back with Uri's
        // class loader. The type string follows it, and the Parcel constructor must read the two
        // values in this same order.
        dest.writeParcelable(uri, flags);
        dest.writeString(type);
    }

    protected PostImage(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        type = in.readString();
    }

    public static final Creator<PostImage> CREATOR = new Creator<PostImage>() {
        @Override
        public PostImage createFromParcel(Parcel in) {
            return new PostImage(in);
        }

        @Override
        public PostImage[] newArray(int size) {
            return new PostImage[size];
        }
    };
}
