/*
 * Wraps the list of CommunityModel entries that Gson reads from the JSON key businessTypes, and
 * parcels that list element by element through CommunityModel's CREATOR.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommunityResponse implements Parcelable {

    /**
     * Starts as an empty list. Gson builds this class through its no-arg constructor, so the empty
     * list stays when the JSON omits the key.
     */
    @SerializedName("businessTypes")
    @Expose
    private List<CommunityModel> businessTypes = new ArrayList<>();

    /**
     * A list written as null comes back as null here, not empty, because createTypedArrayList
     * returns null for the negative length that writeTypedList records.
     */
    public CommunityResponse(Parcel in) {
        businessTypes = in.createTypedArrayList(CommunityModel.CREATOR);
    }

    public CommunityResponse() {
    }

    public List<CommunityModel> getBusinessTypes() {
        return businessTypes;
    }

    public void setBusinessTypes(List<CommunityModel> businessTypes) {
        this.businessTypes = businessTypes;
    }

    @Override
    public String toString() {
        return "CommunityResponse{" +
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

    public static final Creator<CommunityResponse> CREATOR = new Creator<CommunityResponse>() {
        @Override
        public CommunityResponse createFromParcel(Parcel in) {
            return new CommunityResponse(in);
        }

        @Override
        public CommunityResponse[] newArray(int size) {
            return new CommunityResponse[size];
        }
    };
}
