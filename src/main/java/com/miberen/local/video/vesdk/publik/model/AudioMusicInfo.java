package com.miberen.local.video.vesdk.publik.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A music track picked in the music library, with the part of it to use: the local file, its
 * name, the selected start and end (ms) and the track's full duration (ms). Passed back to the
 * editor as a Parcelable result extra.
 */
public class AudioMusicInfo implements Parcelable {

    private String path;
    private String name;
    private int start;
    private int end;
    private int duration;

    public AudioMusicInfo(String path, String name, int start, int end, int duration) {
        this.path = path;
        this.name = name;
        this.start = start;
        this.end = end;
        this.duration = duration;
    }

    protected AudioMusicInfo(Parcel in) {
        path = in.readString();
        name = in.readString();
        start = in.readInt();
        end = in.readInt();
        duration = in.readInt();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /** Selected start in ms. */
    public int getStart() {
        return start;
    }

    /** Selected end in ms. */
    public int getEnd() {
        return end;
    }

    /** Full track duration in ms. */
    public int getDuration() {
        return duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeInt(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioMusicInfo> CREATOR = new Creator<AudioMusicInfo>() {
        @Override
        public AudioMusicInfo createFromParcel(Parcel in) {
            return new AudioMusicInfo(in);
        }

        @Override
        public AudioMusicInfo[] newArray(int size) {
            return new AudioMusicInfo[size];
        }
    };

    @Override
    public String toString() {
        return "AudioMusicInfo{" + name + ", " + start + "-" + end + "/" + duration + ", " + path + "}";
    }
}
