package com.miberen.local.video.vesdk.publik.net;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces of the downloaded caption fonts, loaded once per font file and shared by the caption
 * editor; {@link #recycle()} drops them when the editor closes.
 */
public final class TTFUtils {

    private static final String TAG = "TTFUtils";
    private static final Map<String, Typeface> sCache = new HashMap<>();

    private TTFUtils() {
    }

    /** The typeface of the font file at path, or null when it cannot be loaded. */
    public static synchronized Typeface getTypeface(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Typeface typeface = sCache.get(path);
        if (typeface == null && new File(path).isFile()) {
            try {
                typeface = Typeface.createFromFile(path);
                sCache.put(path, typeface);
            } catch (RuntimeException e) {
                Log.e(TAG, "getTypeface: " + path + " " + e.getMessage());
            }
        }
        return typeface;
    }

    /** Forgets the loaded typefaces. */
    public static synchronized void recycle() {
        sCache.clear();
    }
}
