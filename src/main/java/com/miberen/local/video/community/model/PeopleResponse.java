/*
 * One page of member results: an etag, the next batch id and a list of PeopleModel, which Gson
 * fills from "etag", "nextBatchId" and "members". The page also passes between components as a
 * Parcel. The Parcel constructor reads the same three values that writeToParcel writes, in the
 * same order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PeopleResponse implements Parcelable {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;
    @SerializedName("members")
    @Expose
    private List<PeopleModel> members = null;

    protected PeopleResponse(Parcel in) {
        etag = in.readString();
        nextBatchId = in.readString();
        // createTypedArrayList builds each element with PeopleModel.CREATOR and pairs with
        // writeTypedList below. A null list is written as length -1 and read back as null.
        members = in.createTypedArrayList(PeopleModel.CREATOR);
    }

    public static final Creator<PeopleResponse> CREATOR = new Creator<PeopleResponse>() {
        @Override
        public PeopleResponse createFromParcel(Parcel in) {
            return new PeopleResponse(in);
        }

        @Override
        public PeopleResponse[] newArray(int size) {
            return new PeopleResponse[size];
        }
    };

    public String getEtag() {
        return etag;
    }

    public List<PeopleModel> getMembers() {
        return members;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setMembers(List<PeopleModel> members) {
        this.members = members;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "PeopleResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", members=" + members +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etag);
        dest.writeString(nextBatchId);
        dest.writeTypedList(members);
    }
}
