package com.miberen.local.video.litesdk.demo.audio.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recording of the audio recorder: where it is (file path or content URI), its length, its
 * display name and when it was made.
 */
public class RecordAudioInfo implements Parcelable {

    private final String path;
    private final int duration;
    private final String name;
    private final long createTime;

    /**
     * @param path       file path or content URI of the recording
     * @param duration   length in milliseconds
     * @param name       display name (the file name)
     * @param createTime when it was recorded, milliseconds since the epoch
     */
    public RecordAudioInfo(String path, int duration, String name, long createTime) {
        this.path = path;
        this.duration = duration;
        this.name = name;
        this.createTime = createTime;
    }

    protected RecordAudioInfo(Parcel in) {
        path = in.readString();
        duration = in.readInt();
        name = in.readString();
        createTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(duration);
        dest.writeString(name);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecordAudioInfo> CREATOR = new Creator<RecordAudioInfo>() {
        @Override
        public RecordAudioInfo createFromParcel(Parcel in) {
            return new RecordAudioInfo(in);
        }

        @Override
        public RecordAudioInfo[] newArray(int size) {
            return new RecordAudioInfo[size];
        }
    };

    public String getPath() {
        return path;
    }

    /** Length in milliseconds. */
    public int getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }
}
