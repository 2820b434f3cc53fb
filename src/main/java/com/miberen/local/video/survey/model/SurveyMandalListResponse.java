/*
 * Holds one batch of SurveyMandalModel entries with the paging values etag and nextBatchId, as
 * parsed by Gson and parcelled as a unit. The parcel order is etag, nextBatchId, then the list,
 * which differs from the field declaration order. The constructor and writeToParcel must therefore
 * be edited together.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SurveyMandalListResponse implements Parcelable {
    @Expose
    @SerializedName("list")
    private List<SurveyMandalModel> list = new ArrayList<>();
    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;

    /**
     * createTypedArrayList rebuilds each entry with SurveyMandalModel.CREATOR. It returns null if
     * a null list was written, and either result replaces the default empty list.
     */
    protected SurveyMandalListResponse(Parcel in) {
        etag = in.readString();
        nextBatchId = in.readString();
        list = in.createTypedArrayList(SurveyMandalModel.CREATOR);
    }

    public static final Creator<SurveyMandalListResponse> CREATOR = new Creator<SurveyMandalListResponse>() {
        @Override
        public SurveyMandalListResponse createFromParcel(Parcel in) {
            return new SurveyMandalListResponse(in);
        }

        @Override
        public SurveyMandalListResponse[] newArray(int size) {
            return new SurveyMandalListResponse[size];
        }
    };

    public String getEtag() {
        return etag;
    }

    public List<SurveyMandalModel> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<SurveyMandalModel> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "SurveyMandalListResponse{" +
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
        // Both strings go first and the typed list last, matching the three reads in the
        // constructor one for one.
        dest.writeString(etag);
        dest.writeString(nextBatchId);
        dest.writeTypedList(list);
    }
}
