/*
 * Wraps the list of surveys that Gson reads from the "list" key of a JSON response. It passes
 * between Android components as a Parcelable by writing the list as a typed list, which the Parcel
 * constructor rebuilds element by element through SurveysModel.CREATOR.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SurveysListResponse implements Parcelable {

    public static final Creator<SurveysListResponse> CREATOR = new Creator<SurveysListResponse>() {
        @Override
        public SurveysListResponse createFromParcel(Parcel in) {
            return new SurveysListResponse(in);
        }

        @Override
        public SurveysListResponse[] newArray(int size) {
            return new SurveysListResponse[size];
        }
    };
    @Expose
    @SerializedName("list")
    private List<SurveysModel> list = new ArrayList<>();

    /**
     * createTypedArrayList returns null when a null list was written, so after unparcelling
     * getList can return null even though the field starts as an empty list.
     */
    protected SurveysListResponse(Parcel in) {
        list = in.createTypedArrayList(SurveysModel.CREATOR);
    }

    public List<SurveysModel> getList() {
        return list;
    }

    public void setList(List<SurveysModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public String toString() {
        return "SurveysListResponse{" +
                "list=" + list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(list);
    }
}
