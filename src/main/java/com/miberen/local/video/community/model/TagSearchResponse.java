/*
 * Wraps one page of tag search results: an etag, a next-batch id and a list of TagSearchModel
 * items, mapped from JSON by Gson and passable as a Parcel. writeToParcel writes etag, nextBatchId
 * and then the list, and the Parcel constructor reads them back in that order, restoring each item
 * through TagSearchModel.CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TagSearchResponse implements Parcelable {
    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;
    @SerializedName("list")
    @Expose
    private List<TagSearchModel> list  = new ArrayList<>();

    protected TagSearchResponse(Parcel in) {
        etag = in.readString();
        nextBatchId = in.readString();
        list = in.createTypedArrayList(TagSearchModel.CREATOR);
    }

    public String getEtag() {
        return etag;
    }

    public List<TagSearchModel> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<TagSearchModel> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "TagSearchResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", list=" + list +
                '}';
    }

    public static final Creator<TagSearchResponse> CREATOR = new Creator<TagSearchResponse>() {
        @Override
        public TagSearchResponse createFromParcel(Parcel in) {
            return new TagSearchResponse(in);
        }

        @Override
        public TagSearchResponse[] newArray(int size) {
            return new TagSearchResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etag);
        dest.writeString(nextBatchId);
        // writeTypedList calls writeToParcel on each TagSearchModel, so the layout of each item is
        // set by that class.
        dest.writeTypedList(list);
    }
}
