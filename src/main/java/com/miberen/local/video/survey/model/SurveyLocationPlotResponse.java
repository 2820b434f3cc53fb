/*
 * Holds one batch of LocationPlotModel entries from the JSON key "response", together with
 * nextBatchId and etag, and parcels all three. writeToParcel and the Parcel constructor use the
 * same order: nextBatchId, etag, then the list. Each element is parcelled by LocationPlotModel's
 * own CREATOR.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SurveyLocationPlotResponse implements Parcelable {
    /**
     * nextBatchId and etag are strings stored as received. Nothing in this class reads or compares
     * them.
     */
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;
    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("response")
    private List<LocationPlotModel> response = new ArrayList<>();

    protected SurveyLocationPlotResponse(Parcel in) {
        nextBatchId = in.readString();
        etag = in.readString();
        // Returns a new list, or null if a null list was written. So getResponse can return null
        // after a parcel round trip even though the field starts as an empty list.
        response = in.createTypedArrayList(LocationPlotModel.CREATOR);
    }

    public static final Creator<SurveyLocationPlotResponse> CREATOR = new Creator<SurveyLocationPlotResponse>() {
        @Override
        public SurveyLocationPlotResponse createFromParcel(Parcel in) {
            return new SurveyLocationPlotResponse(in);
        }

        @Override
        public SurveyLocationPlotResponse[] newArray(int size) {
            return new SurveyLocationPlotResponse[size];
        }
    };

    public String getEtag() {
        return etag;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public List<LocationPlotModel> getResponse() {
        return response;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    public void setResponse(List<LocationPlotModel> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "SurveyLocationPlotResponse{" +
                "nextBatchId='" + nextBatchId + '\'' +
                ", etag='" + etag + '\'' +
                ", response=" + response +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both strings go before the list. Swapping them here without also swapping the reads in
        // the constructor would put the etag into nextBatchId.
        dest.writeString(nextBatchId);
        dest.writeString(etag);
        dest.writeTypedList(response);
    }
}
