package com.miberen.local.video.litesdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small persistent flags of the lite editor screens (kept in their own preferences).
 */
public final class LiteConfig {

    private static final String PREFS = "lite_config";
    private static final String KEY_OSD_FIRST = "osd_first";

    private LiteConfig() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether the watermark-removal screen is opened for the first time (its tip not yet shown). */
    public static boolean getOSDIsfirst(Context context) {
        return prefs(context).getBoolean(KEY_OSD_FIRST, true);
    }

    /** Records that the watermark-removal tip has been shown. */
    public static void setupOSDFirst(Context context) {
        prefs(context).edit().putBoolean(KEY_OSD_FIRST, false).apply();
    }
}
