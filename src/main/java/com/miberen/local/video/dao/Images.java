package com.miberen.local.video.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The image URLs of an offline (draft) post. Stored in the database as one comma-joined string
 * (see ImageConverter) and carried inside OfflinePost as a Parcelable.
 */
public class Images implements Parcelable {

    private List<String> images;

    public Images(List<String> images) {
        this.images = images;
    }

    protected Images(Parcel in) {
        images = in.createStringArrayList();
    }

    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };

    public List<String> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(images == null ? null : new ArrayList<>(images));
    }
}
