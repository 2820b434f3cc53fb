/*
 * Holds one page of recent search results: an etag, the id of the next batch and a list of
 * RecentSearchItem. Gson fills it from JSON, and it travels between screens as a Parcelable.
 * writeToParcel and CREATOR must keep the same order of etag, nextBatchId and items.
 */
package com.miberen.local.video.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecentSearchModel implements Parcelable {

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;
    @Expose
    @SerializedName("items")
    private ArrayList<RecentSearchItem> items;

    public String getEtag() {
        return etag;
    }

    public ArrayList<RecentSearchItem> getItems() {
        return items;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setItems(ArrayList<RecentSearchItem> items) {
        this.items = items;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "RecentSearchModel{" +
                "etag='" + etag + '\'' +
                ", nextBatchId=" + nextBatchId +
                ", items=" + items +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(etag);
        dest.writeValue(nextBatchId);
        // writeValue writes the ArrayList as a list, and each element goes through its own
        // Parcelable writeToParcel.
        dest.writeValue(items);
    }
    public static final Creator<RecentSearchModel> CREATOR = new Creator<RecentSearchModel>() {
        @Override
        public RecentSearchModel createFromParcel(Parcel source) {
            RecentSearchModel model = new RecentSearchModel();
            model.etag = (String) source.readValue(String.class.getClassLoader());
            model.nextBatchId = (String) source.readValue(Integer.class.getClassLoader());
            // Passing RecentSearchItem's class loader lets readValue find that class's CREATOR for
            // each element. The list comes back as an ArrayList, and the cast is unchecked.
            model.items = (ArrayList<RecentSearchItem>) source.readValue(RecentSearchItem.class.getClassLoader());
            return model;
        }

        @Override
        public RecentSearchModel[] newArray(int size) {
            // A negative size gives an empty array instead of an exception.
            return new RecentSearchModel[Math.max(size, 0)];
        }
    };
}
