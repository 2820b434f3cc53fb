/*
 * Models a genre list response: an etag and a list of GenreObject items under the JSON key
 * "items". Instances are created by Gson or from a Parcel through CREATOR and the protected
 * constructor. writeToParcel writes the etag, then the typed list, and the constructor reads them
 * in that order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenreListResponse implements Parcelable, Cloneable {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("items")
    @Expose
    private List<GenreObject> items = null;

    protected GenreListResponse(Parcel in) {
        etag = in.readString();
        // Builds each item with GenreObject.CREATOR; a list written as null comes back as null,
        // not empty.
        items = in.createTypedArrayList(GenreObject.CREATOR);
    }

    public static final Creator<GenreListResponse> CREATOR = new Creator<GenreListResponse>() {
        @Override
        public GenreListResponse createFromParcel(Parcel in) {
            return new GenreListResponse(in);
        }

        @Override
        public GenreListResponse[] newArray(int size) {
            return new GenreListResponse[size];
        }
    };

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public List<GenreObject> getItems() {
        return items;
    }

    public void setItems(List<GenreObject> items) {
        this.items = items;
    }


    @Override
    public String toString() {
        return "GenreListResponse{" +
                "etag='" + etag + '\'' +
                ", items=" + items +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etag);
        // writeTypedList writes no class names, only the item contents, which is why the reader
        // needs the element CREATOR.
        dest.writeTypedList(items);
    }


}
