package com.miberen.local.video.oldSdkPackage.model;

import android.text.TextUtils;

import com.vecore.VirtualVideo;

import java.io.File;

/**
 * A track of the online music library: its id, name, cover and download URL, and the local file
 * it is (or will be) downloaded to. {@link #checkExists()} looks at that file and reads the
 * track's length from it.
 */
public class WebMusicInfo {

    private long id;
    private String musicName;
    private String musicUrl;
    private String musicImageUrl;
    private String localPath;
    private boolean exists;
    /** Length in ms (0 until the file exists). */
    private long duration;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getMusicImageUrl() {
        return musicImageUrl;
    }

    public void setMusicImageUrl(String musicImageUrl) {
        this.musicImageUrl = musicImageUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        exists = false;
        duration = 0;
    }

    /** Whether the local file was there at the last {@link #checkExists()}. */
    public boolean exists() {
        return exists;
    }

    /** Length in ms, known once the file exists. */
    public long getDuration() {
        return duration;
    }

    /** Looks for the local file and, when it is there, reads its length. */
    public void checkExists() {
        exists = !TextUtils.isEmpty(localPath) && new File(localPath).isFile() && new File(localPath).length() > 0;
        if (exists) {
            if (duration <= 0) {
                duration = Math.round(VirtualVideo.getMediaInfo(localPath, null) * 1000);
            }
        } else {
            duration = 0;
        }
    }

    @Override
    public String toString() {
        return "WebMusicInfo [id=" + id + ", name=" + musicName + ", url=" + musicUrl + ", local=" + localPath
                + ", exists=" + exists + ", duration=" + duration + "]";
    }
}
