/*
 * Wraps a private SharedPreferences file that stores the chosen search type and date as ints,
 * handed out through one lazily created shared instance. Each write or removal commits
 * synchronously. Each getter returns 0 when nothing is stored, which callers treat as no filter.
 */
package com.miberen.local.video.search;

import android.content.Context;
import android.content.SharedPreferences;

import com.miberen.local.video.appbase.AppContext;

public class SearchSharedPreferences {

    private static SearchSharedPreferences filterPreferences;
    private String FILE_NAME = "search_filters";
    private String TYPE = "search_type";
    private String DATE = "search_date";
    private SharedPreferences preferences;

    /**
     * Reads AppContext, so that instance must exist before the first getInstance call.
     */
    public SearchSharedPreferences() {
        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static SearchSharedPreferences getInstance() {
        if (filterPreferences == null) {
            filterPreferences = new SearchSharedPreferences();
        }
        return filterPreferences;
    }


    /**
     * Removes both keys and anything else in the file.
     */
    public void clear() {

        preferences.edit()
                .clear()
                .commit();

    }

    public void delDate() {

        preferences.edit()
                .remove(DATE)
                .commit();
    }

    public void delType() {
        preferences.edit()
                .remove(TYPE)
                .commit();
    }


    public int getDate() {
        return preferences.getInt(DATE, 0);
    }

    public int getType() {
        return preferences.getInt(TYPE, 0);
    }

    public void putDate(int date) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(DATE, date);
        editor.commit();
    }


    public void putType(int type) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(TYPE, type);
        editor.commit();
    }
}
