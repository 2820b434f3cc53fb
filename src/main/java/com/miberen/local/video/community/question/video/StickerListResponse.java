/*
 * Gson-mapped page of Template items with an etag and a NextBatch value, which can also be passed
 * as a Parcelable. It writes etag, nextBatch and list in that order. The Parcel constructor reads
 * them back in the same order, using NextBatch's class loader and Template.CREATOR.
 */
package com.miberen.local.video.community.question.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StickerListResponse implements Parcelable {

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatch")
    private NextBatch nextBatch;
    @Expose
    @SerializedName("list")
    private List<Template> list = new ArrayList<>();

    public StickerListResponse() {
    }

    protected StickerListResponse(Parcel in) {
        etag = in.readString();
        nextBatch = in.readParcelable(NextBatch.class.getClassLoader());
        list = in.createTypedArrayList(Template.CREATOR);
    }

    public static final Creator<StickerListResponse> CREATOR = new Creator<StickerListResponse>() {
        @Override
        public StickerListResponse createFromParcel(Parcel in) {
            return new StickerListResponse(in);
        }

        @Override
        public StickerListResponse[] newArray(int size) {
            return new StickerListResponse[size];
        }
    };

    /**
     * Appends to whichever list is currently set, so it relies on setList or the parcel not having
     * left the list null.
     */
    public void add(Template editorVideoObject) {
        list.add(editorVideoObject);
    }

    public String getEtag() {
        return etag;
    }

    public List<Template> getList() {
        return list;
    }

    public NextBatch getNextBatch() {
        return nextBatch;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<Template> list) {
        this.list = list;
    }

    public void setNextBatch(NextBatch nextBatch) {
        this.nextBatch = nextBatch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etag);
        dest.writeParcelable(nextBatch, flags);
        dest.writeTypedList(list);
    }

    @Override
    public String toString() {
        return "TemplatesResponse{" + "etag='" + etag + '\'' + ", nextBatch=" + nextBatch + ", list=" + list + '}';
    }
}
