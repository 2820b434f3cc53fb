package com.miberen.local.video.oldSdkPackage.manager;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Builds the on-screen display (a watermark or title card) that the camera draws over its
 * preview. The app registers a subclass with
 * {@link com.miberen.local.video.oldSdkPackage.SdkEntry#registerOSDBuilder(Class)}; the camera
 * screen makes one through its (Context) constructor and asks it for the picture of each phase of
 * the recording.
 */
public abstract class VEOSDBuilder {

    /** Phase of a recording the display is drawn for. */
    public enum OSDState {
        /** The opening seconds of a recording. */
        header,
        /** While recording, between the opening and the closing part. */
        recording,
        /** The closing seconds of a recording. */
        end
    }

    protected final Context mContext;
    private OSDState mState = OSDState.recording;

    protected VEOSDBuilder(Context context) {
        mContext = context;
    }

    public void setOSDState(OSDState state) {
        mState = state == null ? OSDState.recording : state;
    }

    public OSDState getOSDState() {
        return mState;
    }

    /**
     * The picture laid over a preview of the given size for the current phase, or null to show
     * nothing in this phase.
     */
    public abstract Bitmap buildOSD(int width, int height);
}
