package com.miberen.local.video.litesdk.ae.model;

import android.text.TextUtils;

import com.vecore.Music;
import com.vecore.VirtualVideo;
import com.vecore.exception.InvalidArgumentException;

import java.util.ArrayList;
import java.util.List;

/**
 * A recording template: the listing fields from the server (name, download URL, icon, update
 * time) and, once its package is downloaded and read, where it was unpacked, its length, its
 * sound track and the pre-processing it asks for.
 */
public class AETemplateInfo {

    private String name;
    private String url;
    private String iconPath;
    private String updatetime;
    private String zipFile;
    private String dataPath;
    private int durationMs;
    private String musicPath;
    private List<PreProcessInfo> processInfoList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Download URL of the package. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /** The downloaded package file. */
    public void setZipFile(String zipFile) {
        this.zipFile = zipFile;
    }

    /** Folder of the unpacked package; empty until the package was read. */
    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    /** Length of the template in milliseconds; 0 when unknown. */
    public int getDurationMs() {
        return durationMs;
    }

    public void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    /** The template's sound track, or null when it has none. */
    public Music getMusic() {
        if (TextUtils.isEmpty(musicPath)) {
            return null;
        }
        try {
            return VirtualVideo.createMusic(musicPath);
        } catch (InvalidArgumentException e) {
            return null;
        }
    }

    /** The pre-processing steps the template asks for, in order. */
    public List<PreProcessInfo> getProcessInfoList() {
        return processInfoList;
    }

    public void setProcessInfoList(List<PreProcessInfo> list) {
        processInfoList = list != null ? list : new ArrayList<PreProcessInfo>();
    }
}
