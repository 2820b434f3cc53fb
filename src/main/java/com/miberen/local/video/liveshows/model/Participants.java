/*
 * Wraps the JSON list key as a List of Participant, starting empty, and sends it through a Parcel
 * as one typed list.
 */
package com.miberen.local.video.liveshows.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Participants implements Parcelable {
    @Expose
    @SerializedName("list")
    private List<Participant> list = new ArrayList<>();

    public List<Participant> getList() {
        return list;
    }

    public void setList(List<Participant> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The size is written first, then each Participant. createTypedArrayList reads them back
        // with Participant.CREATOR, and a null list comes back as null.
        dest.writeTypedList(this.list);
    }

    protected Participants(Parcel in) {
        this.list = in.createTypedArrayList(Participant.CREATOR);
    }

    public static final Parcelable.Creator<Participants> CREATOR = new Parcelable.Creator<Participants>() {
        @Override
        public Participants createFromParcel(Parcel source) {
            return new Participants(source);
        }

        @Override
        public Participants[] newArray(int size) {
            return new Participants[size];
        }
    };
}
