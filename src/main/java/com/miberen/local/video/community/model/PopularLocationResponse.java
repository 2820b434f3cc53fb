/*
 * Holds one page of popular locations from a JSON response: an etag, a next batch id and a list of
 * PopularLocationInfo entries. The page can also move between components as a Parcelable.
 * writeToParcel writes the two strings and then the list as a typed list, with each element
 * written by its own writeToParcel. The Parcel constructor reads them back in that order and
 * rebuilds each entry through PopularLocationInfo.CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularLocationResponse implements Parcelable {

    @Expose
    @SerializedName("etag")
    private String etag;

    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;

    @Expose
    @SerializedName("list")
    private List<PopularLocationInfo> list = null;

    public PopularLocationResponse() {
    }

    public String getEtag() {
        return etag;
    }

    public List<PopularLocationInfo> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<PopularLocationInfo> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "PopularLocationResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", list=" + list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.etag);
        dest.writeString(this.nextBatchId);
        // writeTypedList records a null list as a marker, and createTypedArrayList turns that
        // marker back into null. A null list therefore stays null after the round trip.
        dest.writeTypedList(this.list);
    }

    public PopularLocationResponse(String etag, String nextBatchId, List<PopularLocationInfo> list) {
        this.etag = etag;
        this.nextBatchId = nextBatchId;
        this.list = list;
    }

    /**
     * Reads etag, then nextBatchId, then the list, which matches the order in writeToParcel.
     */
    protected PopularLocationResponse(Parcel in) {
        this.etag = in.readString();
        this.nextBatchId = in.readString();
        this.list = in.createTypedArrayList(PopularLocationInfo.CREATOR);
    }

    public static final Parcelable.Creator<PopularLocationResponse> CREATOR = new Parcelable.Creator<PopularLocationResponse>() {
        @Override
        public PopularLocationResponse createFromParcel(Parcel source) {
            return new PopularLocationResponse(source);
        }

        @Override
        public PopularLocationResponse[] newArray(int size) {
            return new PopularLocationResponse[size];
        }
    };
}
