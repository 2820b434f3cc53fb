/*
 * Carries a whole rate-us popup across a Parcel, with its buttons nested as RateUsChildPModel
 * objects. The Parcel constructor reads id, title and the typed button list in exactly the order
 * that writeToParcel writes them.
 */
package com.miberen.local.video.rating;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Parcelable form of the rate-us popup (RateUsModel) that AppRatingDialog shows: the popup id
 * (reported back with the chosen action), its title and its buttons.
 */
public class RateUsPModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("actions")
    @Expose
    private ArrayList<RateUsChildPModel> rateUsChildModelArrayList = new ArrayList<>();

    public RateUsPModel(String id, String title, ArrayList<RateUsChildPModel> rateUsChildModelArrayList) {
        this.id = id;
        this.title = title;
        this.rateUsChildModelArrayList = rateUsChildModelArrayList;
    }

    protected RateUsPModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        // Uses the child CREATOR to rebuild each button. A list written as null comes back as
        // null, not as an empty list.
        rateUsChildModelArrayList = in.createTypedArrayList(RateUsChildPModel.CREATOR);
    }

    public static final Creator<RateUsPModel> CREATOR = new Creator<RateUsPModel>() {
        @Override
        public RateUsPModel createFromParcel(Parcel in) {
            return new RateUsPModel(in);
        }

        @Override
        public RateUsPModel[] newArray(int size) {
            return new RateUsPModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<RateUsChildPModel> getRateUsChildModelArrayList() {
        return rateUsChildModelArrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // Writes each button through its own writeToParcel, so the child class must keep its order
        // in step with its Parcel constructor.
        dest.writeTypedList(rateUsChildModelArrayList);
    }
}
