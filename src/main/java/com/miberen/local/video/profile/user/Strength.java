/*
 * A label and text pair that Gson fills from the JSON keys "label" and "text" and that can be
 * passed between Android components as a Parcelable. writeToParcel writes label and then text, and
 * the Parcel constructor reads them back in that same order.
 */
package com.miberen.local.video.profile.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Strength implements Parcelable {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("text")
    @Expose
    private String text;

    /**
     * The reads must keep the write order in writeToParcel. Swapping them would put each value in
     * the other's field.
     */
    protected Strength(Parcel in) {
        label = in.readString();
        text = in.readString();
    }

    public static final Creator<Strength> CREATOR = new Creator<Strength>() {
        @Override
        public Strength createFromParcel(Parcel in) {
            return new Strength(in);
        }

        @Override
        public Strength[] newArray(int size) {
            return new Strength[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "Strength{" +
                "label='" + label + '\'' +
                ", text='" + text + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(text);
    }
}
