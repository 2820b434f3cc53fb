/*
 * Static facade over RecSdkManager. Each method forwards its arguments unchanged to the matching
 * manager call, so callers initialise once, may register a listener, and then start, adjust and
 * stop recording through this class. stopRecord maps to endRec and startRecord maps to startRec.
 * The four-argument initilize ends in the one-argument form, because the manager passes only the
 * context on.
 */
package com.miberen.local.video.litesdk.demo.audiorecord;

import android.content.Context;

import com.miberen.local.video.litesdk.demo.audiorecord.core.AudioRecordConfig;
import com.miberen.local.video.litesdk.demo.audiorecord.core.RecSdkManager;
import com.vecore.models.MusicFilterType;

public class AudioRecordEntry {

    public static void initilize(Context context) {
        RecSdkManager.initilize(context);
    }

    public static boolean isRecording() {
        return RecSdkManager.isRecording();
    }

    public static void setAppFactor(Context context, int factor) {
        RecSdkManager.setAppFactor(context, factor);
    }

    public static void setCallBack(RecSdkManager.RecSdkMessageListener listener) {
        RecSdkManager.setCallBack(listener);
    }

    public static void setEffectFilter(Context context, MusicFilterType type) {
        RecSdkManager.setEffectFilter(context,type);
    }

    public static void setMICFactor(Context context, int factor) {
        RecSdkManager.setMICFactor(context, factor);
    }

    public static void startRecord(Context context, AudioRecordConfig config) {
        RecSdkManager.startRec(context, config);
    }

    public static void stopRecord(Context context) {
        RecSdkManager.endRec(context);
    }

    public static void switchAudioSource(Context context, int audioSource) {
        RecSdkManager.switchAudioSource(context,audioSource);
    }

    /**
     * The key, id and package name reach RecSdkManager but are not used there; only the context
     * matters.
     */
    public static void initilize(Context context, String appKey, String appId, String packageName) {
        RecSdkManager.initilize(context,appKey,appId,packageName);
    }
}
