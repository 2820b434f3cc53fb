/*
 * Wraps the list of OccupationModel entries that Gson reads from the JSON key businessTypes, and
 * parcels that list element by element through OccupationModel's CREATOR.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OccupationResponse implements Parcelable {

    /**
     * Starts as an empty list. Gson builds this class through its no-arg constructor, so the empty
     * list remains when the JSON has no businessTypes key.
     */
    @SerializedName("businessTypes")
    @Expose
    private List<OccupationModel> businessTypes = new ArrayList<>();

    /**
     * If the list was written as null, createTypedArrayList sees the negative length and returns
     * null, so the field becomes null rather than empty.
     */
    public OccupationResponse(Parcel in) {
        businessTypes = in.createTypedArrayList(OccupationModel.CREATOR);
    }

    public OccupationResponse() {
    }

    public List<OccupationModel> getBusinessTypes() {
        return businessTypes;
    }

    public void setBusinessTypes(List<OccupationModel> businessTypes) {
        this.businessTypes = businessTypes;
    }

    @Override
    public String toString() {
        return "OccupationResponse{" +
                "businessTypes=" + businessTypes +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(businessTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OccupationResponse> CREATOR = new Creator<OccupationResponse>() {
        @Override
        public OccupationResponse createFromParcel(Parcel in) {
            return new OccupationResponse(in);
        }

        @Override
        public OccupationResponse[] newArray(int size) {
            return new OccupationResponse[size];
        }
    };
}
