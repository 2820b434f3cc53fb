// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore;

import android.content.Context;

import com.vecore.internal.MediaProbe;

/**
 * Entry point of the engine: records that the app has initialised it. There is no licence check
 * in the stand-in; initialising only records the state and the application context.
 */
public final class VECore {

    private static volatile boolean sInitialized;

    private VECore() {
    }

    /** Initialises the engine for the app; the key and secret are not checked by the stand-in. */
    public static void init(Context context, String appKey, String appSecret) {
        MediaProbe.remember(context);
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }
}
