package com.miberen.local.video.litesdk.demo.audio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of recordings as one Parcelable, so it can be stored as a single preference value.
 */
public class RecordList implements Parcelable {

    private final ArrayList<RecordAudioInfo> list = new ArrayList<>();

    public RecordList(List<RecordAudioInfo> items) {
        if (items != null) {
            list.addAll(items);
        }
    }

    protected RecordList(Parcel in) {
        in.readTypedList(list, RecordAudioInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecordList> CREATOR = new Creator<RecordList>() {
        @Override
        public RecordList createFromParcel(Parcel in) {
            return new RecordList(in);
        }

        @Override
        public RecordList[] newArray(int size) {
            return new RecordList[size];
        }
    };

    /** The recordings, newest first as stored. */
    public List<RecordAudioInfo> getList() {
        return list;
    }
}
