// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.utils;

/**
 * The engine's logger; forwards to android.util.Log.
 */
public final class Log {

    private Log() {
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
