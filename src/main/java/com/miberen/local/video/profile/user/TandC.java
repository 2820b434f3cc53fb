/*
 * Holds a text and an update timestamp string that Gson fills from the keys "text" and "updatedTs"
 * and that can travel between Android components as a Parcelable. Fields go into the parcel as
 * updatedTs and then text, and the Parcel constructor reads them back in that same order.
 */
package com.miberen.local.video.profile.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TandC implements Parcelable {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("updatedTs")
    @Expose
    private String updatedTs;

    /**
     * The order here, updatedTs then text, must match writeToParcel, or the two strings would
     * swap.
     */
    protected TandC(Parcel in) {
        updatedTs = in.readString();
        text = in.readString();
    }

    public static final Creator<TandC> CREATOR = new Creator<TandC>() {
        @Override
        public TandC createFromParcel(Parcel in) {
            return new TandC(in);
        }

        @Override
        public TandC[] newArray(int size) {
            return new TandC[size];
        }
    };

    public String getText() {
        return text;
    }

    public String getUpdatedTs() {
        return updatedTs;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUpdatedTs(String updatedTs) {
        this.updatedTs = updatedTs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updatedTs);
        dest.writeString(text);
    }
}
