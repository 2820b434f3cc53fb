/*
 * Gives shared access to the private "app_prefs" SharedPreferences file through a lazily created
 * instance, and stores one int, the font increment, whose default FontResizeUtils derives from
 * 1.15.
 */
package com.miberen.local.video.appbase;

import android.content.Context;
import android.content.SharedPreferences;

import com.miberen.local.video.utils.FontResizeUtils;

public class AppPrefs {
    private static AppPrefs filterPreferences;
    private SharedPreferences preferences;
    private String FILE_NAME = "app_prefs";
    private static final int DEFAULT_FONT_INCREMENT = FontResizeUtils.getIncrementForAdjustedValue(1.15f);
    public static final String FONT_INCREMENT_RATIO = "font_increment";

    public static AppPrefs getInstance() {
        if (filterPreferences == null) {
            filterPreferences = new AppPrefs();
        }
        return filterPreferences;
    }

    public AppPrefs() {
        // Needs AppContext set up before first use; every instance opens the same file, so all
        // instances see the same values.
        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public int getFontIncrementRatio() {
        return preferences.getInt(FONT_INCREMENT_RATIO, DEFAULT_FONT_INCREMENT);
    }

    public void putFontIncrementRatio(int fontIncrementRatio) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(FONT_INCREMENT_RATIO, fontIncrementRatio);
        // commit writes synchronously on the calling thread, so the value is on disk when this
        // returns.
        editor.commit();
    }
}
