// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.recorder.api;

/**
 * Settings of the camera recorder. The stand-in has no camera pipeline of its own; it keeps the
 * settings so that the recorder screens read back what they set.
 */
public final class RecorderCore {

    private static boolean sMixAudio = true;
    private static boolean sFlashOn;
    private static boolean sFaceFront;
    private static float sFilterValue = 1f;
    private static boolean sMute;
    private static int sRecordTime;

    private RecorderCore() {
    }

    public static synchronized void enableMixAudio(boolean enable) {
        sMixAudio = enable;
    }

    public static synchronized boolean getFlashMode() {
        return sFlashOn;
    }

    public static synchronized void setFlashMode(boolean on) {
        // A front camera has no flash.
        sFlashOn = on && !sFaceFront;
    }

    public static synchronized boolean isFaceFront() {
        return sFaceFront;
    }

    /** Strength of the current colour filter, 0..1. */
    public static synchronized void setFilterValue(float value) {
        sFilterValue = Math.max(0f, Math.min(1f, value));
    }

    public static synchronized void setMute(boolean mute) {
        sMute = mute;
    }

    /** Maximum recording length, as given by the caller. */
    public static synchronized void setRecordTime(int time) {
        sRecordTime = time;
    }
}
