package com.miberen.local.video.videoeditsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Prepares face detection for the camera's beauty and face effects once per process. The face
 * effects need a front camera; without one the camera keeps them switched off.
 */
public final class FaceHandler {

    private static final String TAG = "FaceHandler";

    private static boolean sInitialized;

    private FaceHandler() {
    }

    /** Checks once whether the device can run the face effects; later calls do nothing. */
    public static synchronized void initialize(Context context) {
        if (sInitialized || context == null) {
            return;
        }
        PackageManager pm = context.getApplicationContext() != null
                ? context.getApplicationContext().getPackageManager() : context.getPackageManager();
        boolean faceAvailable = pm != null && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        sInitialized = true;
        Log.i(TAG, "face effects " + (faceAvailable ? "available" : "not available (no front camera)"));
    }
}
