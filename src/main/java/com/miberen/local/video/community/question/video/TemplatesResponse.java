/*
 * Holds one page of template groups as read from JSON by Gson, together with an etag and a
 * nextBatch value. It can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the same three fields in the same order: etag, nextBatch,
 * then the group list.
 */
package com.miberen.local.video.community.question.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TemplatesResponse implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor below; reordering one without the
        // other would read values into the wrong fields.
        dest.writeString(this.etag);
        dest.writeParcelable(this.nextBatch, flags);
        dest.writeTypedList(this.list);
    }

    /**
     * Expose marks the field for Gson when Gson is set to require that annotation, and
     * SerializedName gives the JSON key it maps to.
     */
    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatch")
    private NextBatch nextBatch;
    @Expose
    @SerializedName("list")
    private List<TemplateGroup> list;

    /**
     * Starts with an empty list so add works on a freshly built instance.
     */
    public TemplatesResponse() {
        list = new ArrayList<>();
    }

    /**
     * @param group to be added to list
     */
    public void add(TemplateGroup group) {
        // Throws NullPointerException if the list was set to null through setList.
        list.add(group);
    }

    /**
     * @return The etag
     */
    public String getEtag() {
        return etag;
    }

    /**
     * @return The list
     */
    public List<TemplateGroup> getList() {
        return list;
    }

    /**
     * @return The nextBatch
     */
    public NextBatch getNextBatch() {
        return nextBatch;
    }

    /**
     * @param etag The etag
     */
    public void setEtag(String etag) {
        this.etag = etag;
    }

    /**
     * @param list The list
     */
    public void setList(List<TemplateGroup> list) {
        this.list = list;
    }

    /**
     * @param nextBatch The nextBatch
     */
    public void setNextBatch(NextBatch nextBatch) {
        this.nextBatch = nextBatch;
    }

    @Override
    public String toString() {
        return "TemplatesResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatch=" + nextBatch +
                ", list=" + list +
                '}';
    }

    protected TemplatesResponse(Parcel in) {
        this.etag = in.readString();
        this.nextBatch = in.readParcelable(NextBatch.class.getClassLoader());
        // Yields null when a null list was written, so getList can return null after unparcelling.
        this.list = in.createTypedArrayList(TemplateGroup.CREATOR);
    }

    public static final Parcelable.Creator<TemplatesResponse> CREATOR = new Parcelable.Creator<TemplatesResponse>() {
        @Override
        public TemplatesResponse createFromParcel(Parcel source) {
            return new TemplatesResponse(source);
        }

        @Override
        public TemplatesResponse[] newArray(int size) {
            return new TemplatesResponse[size];
        }
    };
}
