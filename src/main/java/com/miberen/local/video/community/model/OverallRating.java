/*
 * Holds an average rating and the number of ratings behind it. Gson fills both from
 * "overallRating" and "count", and they are parcelled as a double followed by an int.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverallRating implements Parcelable {

    @SerializedName("overallRating")
    @Expose
    private double overallRating;
    @SerializedName("count")
    @Expose
    private int count;

    /**
     * Gives 0.0 and 0 until Gson or the setters assign values.
     */
    public OverallRating() {

    }

    public int getCount() {
        return count;
    }

    public double getOverallRating() {
        return overallRating;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOverallRating(double overallRating) {
        this.overallRating = overallRating;
    }

    @Override
    public String toString() {
        return "OverallRating{" +
                "overallRating=" + overallRating +
                ", count=" + count +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order, double then int, must match the Parcel constructor. For example, 4.5 from 12
     * ratings is written as the double 4.5 and then the int 12, and read back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(overallRating);
        dest.writeInt(count);
    }

    protected OverallRating(Parcel in) {
        overallRating = in.readDouble();
        count = in.readInt();
    }

    public static final Creator<OverallRating> CREATOR = new Creator<OverallRating>() {
        @Override
        public OverallRating createFromParcel(Parcel in) {
            return new OverallRating(in);
        }

        @Override
        public OverallRating[] newArray(int size) {
            return new OverallRating[size];
        }
    };
}
