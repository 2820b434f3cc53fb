/*
 * Wraps one of four private SharedPreferences files that store channel, type, date and genre as
 * ints, each defaulting to 0 when absent. Country, language and image quality come from
 * CountrySharedPreference, network type from Util, and device type is a constant. Each static
 * factory builds a new instance and also keeps it in the static field, so that field holds the
 * most recently created one. Every put commits its single key on its own.
 */
package com.miberen.local.video.filters;

import android.content.Context;
import android.content.SharedPreferences;

import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

public class FilterSharedPreferences {

    private static FilterSharedPreferences filterPreferences;
    private String FILE_NAME = "home_filters";
    private String FILE_NAME_TRENDING = "trendingfilters";
    private String FILE_NAME_VIDEOS = "videosfilters";
    private String FILE_NAME_GENRE = "genrefilters";

    private String COUNTRY = "home_country";
    private String CHANNEL = "home_channel";
    private String CHANNEL1 = "home_channel1";
    private String LANGUAGE = "home_language";
    private String TYPE = "home_type";
    private String DATE = "home_date";
    private String GENRE = "home_genre";

    private SharedPreferences preferences;

    public FilterSharedPreferences(){

        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 0 selects the trending file, 2 the videos file and 1 the genre file; the no-argument
     * constructor uses the home file.
     */
    public FilterSharedPreferences(int genre){

        if (genre == 0) {
            preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME_TRENDING, Context.MODE_PRIVATE);
        }
        else if(genre == 2){
            preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME_VIDEOS, Context.MODE_PRIVATE);
        }
        else if (genre == 1) {
            preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME_GENRE, Context.MODE_PRIVATE);
        }
    }

    /**
     * Builds a new instance on every call rather than reusing the static one, so two callers get
     * separate objects over the same file.
     */
    public static FilterSharedPreferences getInstance() {
        filterPreferences = new FilterSharedPreferences();
        return filterPreferences;
    }

    public static FilterSharedPreferences getTrendingInstance() {
        filterPreferences = new FilterSharedPreferences(0);
        return filterPreferences;
    }

    public static FilterSharedPreferences getGenreInstance() {
        filterPreferences = new FilterSharedPreferences(1);
        return filterPreferences;
    }

    public static FilterSharedPreferences getVideosInstance() {
        filterPreferences = new FilterSharedPreferences(2);
        return filterPreferences;
    }

    public void clear(){

        // Removes every key, so all int getters return 0 afterwards.
        preferences.edit().clear().commit();
    }

    public int getChannel() {

        int v = preferences.getInt(CHANNEL, 0);
        return v;
    }

    public String getCountry() {

        String v = CountrySharedPreference.getInstance().getCountryId();
        return v;
    }

    public int getDate() {

        int v = preferences.getInt(DATE, 0);
        return v;
    }

    public int getGenre() {

        int v = preferences.getInt(GENRE, 0);
        return v;
    }

    /**
     * Always returns 2, with no stored value behind it.
     */
    public int getDeviceType() {
        int deviceType = 2;
        return deviceType;
    }

    public int getImageQuality() {
        return CountrySharedPreference.getInstance().getIMAGEQUALITY();
    }

    public String getLanguage() {

        String v = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        return v;
    }

    public String getNetworkType() {
        return Util.getNetworkValue();
    }

    public int getType() {

        int v = preferences.getInt(TYPE, 0);
        return v;
    }

    /**
     * The non-short-circuit | evaluates all three getters. The result is true when any of channel,
     * date or type is stored as a positive value.
     */
    public boolean isChanged() {

        return (getChannel() > 0) | ( getDate() > 0) | (getType() > 0);
    }

    public void putChannel(int k) {

        // commit writes synchronously on the calling thread before returning.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(CHANNEL, k);
        editor.commit();
    }

    public void putDate(int k) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(DATE, k);
        editor.commit();
    }

    public void putGenre(int k) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(GENRE, k);
        editor.commit();
    }

    public void putType(int k) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(TYPE, k);
        editor.commit();
    }

    @Override
    public String toString() {
        // Combines the stored channel and date with the country and language taken from
        // CountrySharedPreference.
        return "" + getChannel() + " : " + getCountry() + " : " + getDate() + " : " + getLanguage();
    }
}
