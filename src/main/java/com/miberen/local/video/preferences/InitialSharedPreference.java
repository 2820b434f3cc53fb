/*
 * Stores two ints in the private preferences file "language": a language id under "initial_id" and
 * a first-run flag under "isfirst". Access goes through one lazily created shared instance.
 * LanguageSharedPreference opens the same file name with different keys, so its clear() also
 * resets these two values to DEFAULT.
 */
package com.miberen.local.video.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.miberen.local.video.appbase.AppContext;

public class InitialSharedPreference {

    private static InitialSharedPreference filterPreferences;

    /**
     * DEFAULT (0) is what both getters return while their key is unwritten, so a stored NOT_FIRST
     * (1) is the only way isfirstTime reports anything other than 0.
     */
    public static final int DEFAULT=0,
            NOT_FIRST=1;
    private String FILE_NAME = "language";

    private String ID = "initial_id";
    private static final String ISFIRST = "isfirst";


    private SharedPreferences preferences;

    public InitialSharedPreference() {
        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Builds the instance on the first call and returns that same object afterwards; the null
     * check has no locking.
     */
    public static InitialSharedPreference getInstance() {
        if (filterPreferences == null) {
            filterPreferences = new InitialSharedPreference();
        }
        return filterPreferences;
    }

    public int getLanguageId() {
        return preferences.getInt(ID, DEFAULT);
    }

    public int isfirstTime(){
        return preferences.getInt(ISFIRST,DEFAULT);
    }

    /**
     * Writes the "isfirst" flag; commit writes synchronously on the calling thread before
     * returning.
     */
    public void put(int isFirst){
        Editor editor = preferences.edit();
        editor.putInt(ISFIRST,isFirst);
        editor.commit();
    }

    public void putId(int languageId) {
        Editor editor = preferences.edit();
        editor.putInt(ID, languageId);
        editor.commit();
    }
}
