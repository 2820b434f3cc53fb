/*
 * Loads font files from the app's assets by path and keeps each result in one static map, so later
 * requests for the same path get the stored Typeface without reading the asset again.
 */
package com.miberen.local.video.utils.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.miberen.local.video.appbase.AppContext;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {
    private static final String TAG = TypefaceCache.class.getSimpleName();
    private static Map<String, Typeface> typefaces;

    public static void clearCache() {
        if (typefaces != null)
            typefaces.clear();
    }

    /**
     * Uses the application-wide context from AppContext to open the assets.
     */
    public static Typeface getTypeface(String asset) {
        return getTypeface(AppContext.getInstance(), asset);
    }

    public static Typeface getTypeface(Context c, String asset) {
        if (TextUtils.isEmpty(asset))
            return null;

        // The map is created on the first lookup, so calling clearCache before any lookup does
        // nothing.
        if (typefaces == null)
            typefaces = new HashMap<String, Typeface>();

        if (!typefaces.containsKey(asset)) {
            Typeface t = null;
            try {
                t = Typeface.createFromAsset(c.getAssets(), asset);
            } catch (Exception e) {
                Log.e(TAG, String.format("Could not load font %s - %s", asset, e.getMessage()));
            }
            // The result is stored even when loading threw and t is still null, so that path
            // returns null on every later call without another load attempt.
            typefaces.put(asset, t);
            return t;
        } else {
            return typefaces.get(asset);
        }
    }
}
