// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.utils;

/**
 * Small conversions used around the engine.
 */
public final class MiscUtils {

    private MiscUtils() {
    }

    /** Seconds to milliseconds, rounded to the nearest millisecond. */
    public static int s2ms(float seconds) {
        return Math.round(seconds * 1000f);
    }

    /** True when the text is a content:// or file:// URI rather than a plain file path. */
    public static boolean isUri(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.trim().toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("content://") || lower.startsWith("file://");
    }
}
