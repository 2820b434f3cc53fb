/*
 * Holds one batch of survey locations with the paging values etag and nextBatchId, read from the
 * JSON keys "etag", "nextBatchId" and "locations". Unlike the sibling responses, it has no Parcel
 * constructor. Its CREATOR builds an instance with the default constructor and fills the fields
 * directly, using readValue and readList to mirror the writeValue and writeList calls in
 * writeToParcel.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.community.model.CommunityPost;

import java.util.ArrayList;
import java.util.List;

public class SurveyLocationsResponse implements Parcelable {
    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;
    /**
     * Defaults to null, so getList returns null when the JSON has no "locations" key and setList
     * was never called.
     */
    @Expose
    @SerializedName("locations")
    private List<SurveyLocation> list = null;

    public static final Creator<SurveyLocationsResponse> CREATOR = new Creator<SurveyLocationsResponse>() {
        @Override
        public SurveyLocationsResponse createFromParcel(Parcel in) {
            SurveyLocationsResponse instance = new SurveyLocationsResponse();
            // readValue first reads a type tag, then the value, which pairs with writeValue in
            // writeToParcel. A null etag therefore round-trips as null.
            instance.etag = ((String) in.readValue((String.class.getClassLoader())));
            instance.nextBatchId = ((String) in.readValue((String.class.getClassLoader())));
            // readList fills an existing list, so it must not be null here
            instance.list = new ArrayList<>();
            in.readList(instance.list, (CommunityPost.class.getClassLoader()));
            return instance;
        }

        @Override
        public SurveyLocationsResponse[] newArray(int size) {
            return (new SurveyLocationsResponse[size]);
        }
    };

    public String getEtag() {
        return etag;
    }

    public List<SurveyLocation> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<SurveyLocation> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "CommentResponse{" +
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
        // The write order is etag, then nextBatchId, then the list, which is the order
        // createFromParcel reads them in.
        dest.writeValue(etag);
        dest.writeValue(nextBatchId);
        dest.writeList(list);
    }
}
