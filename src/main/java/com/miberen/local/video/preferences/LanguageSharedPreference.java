/*
 * Keeps a language id, genre id, language name and two int flags in the private preferences file
 * "language", using one lazily created shared instance. InitialSharedPreference uses the same
 * file, so clear() empties both classes' keys at once: afterwards every int here, as well as
 * "initial_id" and "isfirst", reads 0, and the name reads null.
 */
package com.miberen.local.video.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.miberen.local.video.appbase.AppContext;

public class LanguageSharedPreference {

    private static LanguageSharedPreference filterPreferences;

    private String FILE_NAME = "language";

    /**
     * "lang_id" is a different key from InitialSharedPreference's "initial_id", so the two
     * language ids are stored and read separately.
     */
    private String ID = "lang_id";
    private String GENRE_ID = "genre_id";
    private String LANG_NAME = "lang_name";
    private String FIRST_TIME="first_time";
    private String GENRE_SELECTED="genre_selected";

    private SharedPreferences preferences;

    public LanguageSharedPreference() {
        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on first call and returns that same instance afterwards, with no
     * locking.
     */
    public static LanguageSharedPreference getInstance() {
        if (filterPreferences == null) {
            filterPreferences = new LanguageSharedPreference();
        }
        return filterPreferences;
    }

    public int getLanguageId() {
        return preferences.getInt(ID, 0);
    }

    public void putLanguageId(int languageId) {
        Editor editor = preferences.edit();
        editor.putInt(ID, languageId);
        editor.commit();
    }

    public int getGenreId() {
        return preferences.getInt(GENRE_ID, 0);
    }

    public void putGenreId(int genreId) {
        Editor editor = preferences.edit();
        editor.putInt(GENRE_ID, genreId);
        editor.commit();
    }

    /**
     * Returns null when no name has been stored.
     */
    public String getLanguageName() {
        return preferences.getString(LANG_NAME, null);
    }

    public void putLanguageName(String langName) {
        Editor editor = preferences.edit();
        editor.putString(LANG_NAME, langName);
        editor.commit();
    }

    /**
     * This lowercase-i pair reads and writes the GENRE_SELECTED key, while getIsFirstTime and
     * putISFirstTime use FIRST_TIME, so the two flags are independent.
     */
    public int getisFirstTime() {
        return preferences.getInt(GENRE_SELECTED, 0);
    }

    public void putisFirstTime(int langSelected) {
        Editor editor = preferences.edit();
        editor.putInt(GENRE_SELECTED, langSelected);
        editor.commit();
    }

    public int getIsFirstTime() {
        return preferences.getInt(FIRST_TIME, 0);
    }

    public void putISFirstTime(int langSelected) {
        Editor editor = preferences.edit();
        editor.putInt(FIRST_TIME, langSelected);
        editor.commit();
    }

    /**
     * Removes every key in the "language" file in one synchronous commit.
     */
    public void clear() {
        preferences.edit().clear().commit();
    }
}
