// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.lib.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Tells which vendor system the device runs, from the build's manufacturer, brand and display id.
 */
public final class OSUtil {

    private OSUtil() {
    }

    private static boolean matches(String... names) {
        String m = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        for (String n : names) {
            if (m.contains(n)) {
                return true;
            }
        }
        return false;
    }

    public static boolean is360() {
        return matches("360", "qiku");
    }

    public static boolean isEmui() {
        return matches("huawei", "honor");
    }

    public static boolean isFlyme() {
        return matches("meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme"));
    }

    public static boolean isMiui() {
        return matches("xiaomi", "redmi");
    }

    public static boolean isOppo() {
        return matches("oppo", "realme", "oneplus");
    }

    public static boolean isSmartisan() {
        return matches("smartisan");
    }

    public static boolean isVivo() {
        return matches("vivo", "iqoo");
    }
}
