/*
 * Stores channel filter choices (type, date, state, genre and channel id) as ints in a private
 * preferences file, and hands out one shared instance through getInstance. Each put, del and clear
 * call writes with commit, which saves synchronously, so a later get sees the new value; a key
 * that was never written reads back as 0. The other getters do not read this file. They forward to
 * the general filter preferences, the country preferences or the network utility, so callers can
 * collect every request parameter from this one object.
 */
package com.miberen.local.video.filterschannels;

import android.content.Context;
import android.content.SharedPreferences;

import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

public class ChannelSharedPreferences {

    /**
     * Saved values are keyed by these strings, so renaming one leaves the values already stored
     * under the old name unread.
     */
    private String FILE_NAME = "channel_filters";
    private String TYPE = "channel_type";
    private String DATE = "channel_date";
    private String STATE = "channel_state";
    private String GENRE = "channel_genre";
    private String CHNL_ID = "channel_chid";

    private static ChannelSharedPreferences filterPreferences;
    private SharedPreferences preferences;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so callers
     * share one preferences handle.
     */
    public static ChannelSharedPreferences getInstance() {
        if (filterPreferences == null) {
            filterPreferences = new ChannelSharedPreferences();
        }
        return filterPreferences;
    }

    public ChannelSharedPreferences() {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key in this file, so the getters backed by it return 0 afterwards; the getters
     * that forward elsewhere are unaffected.
     */
    public void clear(){
        preferences.edit().clear().commit();
    }

    public void putType(int state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(TYPE, state);
        editor.commit();
    }

    public void delDate() {
        preferences.edit().remove(DATE).commit();
    }

    public void putDate(int state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(DATE, state);
        editor.commit();
    }

    public void putChanlId(int state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(CHNL_ID, state);
        editor.commit();
    }

    public void delType() {
        preferences.edit().remove(TYPE).commit();
    }

    public void putState(int state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(STATE, state);
        editor.commit();
    }

    public void putGenre(int state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(GENRE, state);
        editor.commit();
    }

    public int getType() {
        return preferences.getInt(TYPE, 0);
    }

    public int getChnlId() {
        return preferences.getInt(CHNL_ID, 0);
    }

    /**
     * Reads the genre from the general filter preferences. getChGenre below reads the value saved
     * here by putGenre, and the two can differ.
     */
    public int getGenre() {
        return FilterSharedPreferences.getInstance().getGenre();
    }
    public int getChGenre() {
        return preferences.getInt(GENRE, 0);
    }

    public int getState() {
        return preferences.getInt(STATE, 0);
    }

    public int getDate() {
        return preferences.getInt(DATE, 0);
    }

    public String getCountry() {
        return FilterSharedPreferences.getInstance().getCountry();
    }

    public int getChannel() {
        return FilterSharedPreferences.getInstance().getChannel();
    }

    public String getNetworkType() {
        return Util.getNetworkValue();
    }

    public int getImageQuality() {
        return CountrySharedPreference.getInstance().getIMAGEQUALITY();
    }

    public String getLanguage() {
        return CountrySharedPreference.getInstance().getMultiAppLanguageId();
    }

    /**
     * Returns a fixed value, whatever is stored.
     */
    public int getDeviceType() {
        return 2;
    }
}
