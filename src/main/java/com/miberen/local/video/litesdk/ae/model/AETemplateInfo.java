package com.miberen.local.video.litesdk.ae.model;

import android.text.TextUtils;

import com.miberen.local.video.oldSdkPackage.ae.model.AETemplateBase;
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
public class AETemplateInfo extends AETemplateBase {

    private int durationMs;
    private List<PreProcessInfo> processInfoList = new ArrayList<>();

    /** Length of the template in milliseconds; 0 when unknown. */
    public int getDurationMs() {
        return durationMs;
    }

    public void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    /** The template's sound track, or null when it has none. */
    public Music getMusic() {
        if (TextUtils.isEmpty(getMusicPath())) {
            return null;
        }
        try {
            return VirtualVideo.createMusic(getMusicPath());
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
