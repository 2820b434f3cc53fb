package com.miberen.local.video.vesdk.publik.utils;

import java.util.Locale;

/**
 * Formats play positions and durations for the editor's time labels.
 */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /** "mm:ss" (or "h:mm:ss" from one hour on) for a time in ms. */
    public static String stringForTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** "mm:ss.S" (tenths of a second) for a time in ms. */
    public static String stringForMillisecondTime(long timeMs) {
        return stringForMillisecondTime(timeMs, false, true);
    }

    /**
     * Formats a time in ms as "mm:ss" with hours in front when showHours is set or the time is an
     * hour or longer, and a trailing ".S" (tenths) when showMillis is set, e.g. 75300 ms with
     * (true, true) gives "00:01:15.3".
     */
    public static String stringForMillisecondTime(long timeMs, boolean showHours, boolean showMillis) {
        long ms = Math.max(0, timeMs);
        long totalSeconds = ms / 1000;
        long tenths = (ms % 1000) / 100;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder sb = new StringBuilder();
        if (showHours || hours > 0) {
            sb.append(String.format(Locale.US, "%02d:", hours));
        }
        sb.append(String.format(Locale.US, "%02d:%02d", minutes, seconds));
        if (showMillis) {
            sb.append('.').append(tenths);
        }
        return sb.toString();
    }
}
