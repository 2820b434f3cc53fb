/*
 * Wraps the JSON list key as a List of LiveShow, starting empty, and can be sent through a Parcel
 * as a whole.
 */
package com.miberen.local.video.liveshows.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveShows implements Parcelable {

    @Expose
    @SerializedName("list")
    private List<LiveShow> list = new ArrayList<>();

    public List<LiveShow> getList() {
        return list;
    }

    public void setList(List<LiveShow> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints the list through List.toString, which calls LiveShow.toString for each entry.
        return "OrgRoomResponse{" +
                "list=" + list +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each LiveShow in turn, and createTypedArrayList
        // reads them back with LiveShow.CREATOR. A null list is written as size -1 and reads back
        // as null, not as an empty list.
        dest.writeTypedList(this.list);
    }

    protected LiveShows(Parcel in) {
        this.list = in.createTypedArrayList(LiveShow.CREATOR);
    }

    public static final Parcelable.Creator<LiveShows> CREATOR = new Parcelable.Creator<LiveShows>() {
        @Override
        public LiveShows createFromParcel(Parcel source) {
            return new LiveShows(source);
        }

        @Override
        public LiveShows[] newArray(int size) {
            return new LiveShows[size];
        }
    };
}
