/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics; no version is served by
 * Maven Central). Only what this app calls is here.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

/** Crash and non-fatal error reporting. The stand-in writes recorded exceptions to the log only. */
public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Records a non-fatal exception; a null one is ignored, as in the real SDK. */
    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.w(TAG, "Non-fatal exception recorded", throwable);
    }
}
