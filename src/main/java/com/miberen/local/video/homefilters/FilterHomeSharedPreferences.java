package com.miberen.local.video.homefilters;

import android.content.Context;
import android.content.SharedPreferences;

import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

/**
 * Wraps the "homedefault_filters" preference file. Int values default to 0, meaning unset, except
 * the news player genre.
 */
public class FilterHomeSharedPreferences {

    private String FILE_NAME = "homedefault_filters";
    private String NEWSPLAYER_CHANNEL = "newsplayer_channel";
    private String STATE1 = "home_state1";
    private String COUNTRY = "home_country";
    private String CHANNEL = "home_channel";
    private String CHANNEL1 = "home_channel1";
    private String LANGUAGE = "home_language";
    private String TYPE = "home_type";
    private String DATE = "home_date";
    private String NEWSPLAYER_GENRE = "newsplayergenre";
    private String GENRE = "home_genre";


    /**
     * A single shared instance created on first use. AppContext must exist before the first
     * getInstance call.
     */
    private static FilterHomeSharedPreferences filterPreferences;

    public static FilterHomeSharedPreferences getInstance() {

        if (filterPreferences == null) {
            filterPreferences = new FilterHomeSharedPreferences();
        }
        return filterPreferences;
    }

    private SharedPreferences preferences;

    public FilterHomeSharedPreferences() {
        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Clears all the values associated with the shared preferences
     */
    public void clear() {
        // commit writes synchronously and blocks the calling thread until the file is written, and
        // every setter here does the same.
        preferences.edit().clear().commit();
    }

    /**
     * Deletes the channel value from shared preferences
     */
    public void delChannel() {
        preferences.edit().remove(CHANNEL).commit();
    }

    /**
     * Deletes the genre value from shared preferences
     */
    public void delGenre() {
        preferences.edit().remove(GENRE).commit();
    }


    /**
     * Deletes the type value from shared preferences
     */
    public void delType() {
        preferences.edit().remove(TYPE).commit();
    }

    /**
     * Deletes the date value from shared preferences
     */
    public void delDate() {
        preferences.edit().remove(DATE).commit();
    }


    /**
     * Gets the channel value from shared preference
     */
    public int getChannel() {
        return preferences.getInt(CHANNEL, 0);
    }

    /**
     * Gets the genre value from shared preference
     */
    public int getGenre() {
        return preferences.getInt(GENRE, 0);
    }

    /**
     * Gets the country value
     */
    public int getCountry() {
        // Always returns 2, whatever is stored.
        return 2;
    }

    /**
     * Gets the device type value
     */
    public int getDeviceType() {
        return 2;
    }


    /**
     * Gets the image quality value from the country preferences
     */
    public int getImageQuality() {
        return CountrySharedPreference.getInstance().getIMAGEQUALITY();
    }

    /**
     * Gets the Language value from the country preferences
     */
    public String getLanguage() {
        return CountrySharedPreference.getInstance().getMultiAppLanguageId();
    }

    /**
     * Gets the network value
     */
    public String getNetworkType() {
        return Util.getNetworkValue();
    }

    /**
     * Gets the type value from shared preference
     */
    public int getType() {

        return preferences.getInt(TYPE, 0);
    }

    /**
     * Gets the date value from shared preference
     */
    public int getDate() {
        return preferences.getInt(DATE, 0);
    }

    /**
     * Puts the channel value into the shared preferences
     */
    public void putChannel(int PKey) {
        SharedPreferences.Editor pEditor = preferences.edit();
        pEditor.putInt(CHANNEL, PKey);
        pEditor.commit();
    }


    /**
     * Puts the genre value into the shared preferences
     */
    public void putGenre(int PKey) {
        SharedPreferences.Editor pEditor = preferences.edit();
        pEditor.putInt(GENRE, PKey);
        pEditor.commit();
    }


    /**
     * Stored as text under its own key, separate from the int channel value.
     */
    public void putNewsPlayerChannel(String PKey) {
        SharedPreferences.Editor pEditor = preferences.edit();
        pEditor.putString(NEWSPLAYER_CHANNEL, PKey);
        pEditor.commit();
    }

    public void putNewsplayerGenre(int newsplayerGenre) {
        SharedPreferences.Editor pEditor = preferences.edit();
        pEditor.putInt(NEWSPLAYER_GENRE, newsplayerGenre);
        pEditor.commit();
    }

    /**
     * Gets the news player genre value from shared preference
     */
    public int getNewsplayerGenre() {
        // The -1 default separates a value that was never set from genre 0.
        return preferences.getInt(NEWSPLAYER_GENRE, -1);
    }



    /**
     * Puts the type value into the shared preferences
     */
    public void putType(int PKey) {
        SharedPreferences.Editor pEditor = preferences.edit();
        pEditor.putInt(TYPE, PKey);
        pEditor.commit();
    }

    /**
     * Puts the date value into the shared preferences
     */
    public void putDate(int PKey) {
        SharedPreferences.Editor pEditor = preferences.edit();
        pEditor.putInt(DATE, PKey);
        pEditor.commit();
    }


    @Override
    public String toString() {
        // For channel 3 and date 1 this gives "3 : 2 : 1 : " followed by the language id.
        return getChannel() + " : " + getCountry() + " : " + getDate() + " : " + getLanguage();
    }
}
