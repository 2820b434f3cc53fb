package com.miberen.local.video.editsdk.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.vecore.models.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * One saved editor draft: the scenes being edited, a cover picture, the length and the extras the
 * editor was opened with (so a draft returns the same result data when it is finished). Stored as
 * a parcel string by {@link com.miberen.local.video.editsdk.database.StoreData}; the row id is not
 * part of the parcel and is set again when the row is read.
 */
public class VideoInfo implements Parcelable {

    private int id;
    private long createTime;
    private ArrayList<Scene> sceneList = new ArrayList<>();
    private String cover;
    private float duration;
    private Bundle extras;

    public VideoInfo() {
        createTime = System.currentTimeMillis();
    }

    protected VideoInfo(Parcel in) {
        createTime = in.readLong();
        in.readTypedList(sceneList, Scene.CREATOR);
        cover = in.readString();
        duration = in.readFloat();
        extras = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeTypedList(sceneList);
        dest.writeString(cover);
        dest.writeFloat(duration);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    /** Row id in the draft table; 0 until the draft has been stored. */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** When the draft was last saved, in milliseconds since the epoch. */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public ArrayList<Scene> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<Scene> scenes) {
        sceneList = new ArrayList<>();
        if (scenes != null) {
            sceneList.addAll(scenes);
        }
    }

    /** Path of the cover picture, or null when none was made. */
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /** Length of the draft in seconds. */
    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    /** The extras the editor was started with; null when there were none. */
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
