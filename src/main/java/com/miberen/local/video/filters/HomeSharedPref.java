/*
 * Persists the filter choices for a home screen and a news player in app-private
 * SharedPreferences, through one shared instance that the first getInstance call creates. The home
 * channel and genre strings live in one file, the news player channel and integer genre in a
 * second, and the news player speed rate in a third, so each clear method wipes only its own file.
 * Every put writes with commit, which finishes the write before it returns. Getters return fixed
 * defaults when nothing has been stored.
 */
package com.miberen.local.video.filters;

import android.content.Context;
import android.content.SharedPreferences;

import com.miberen.local.video.appbase.AppContext;

/**
 * SharedPreferences for storing the home and news player filters (channel, genre, speed).
 */
public class HomeSharedPref {
    private static HomeSharedPref filterPreferences = null;
    private SharedPreferences homePreferences;
    private SharedPreferences newsplayerpreferences;
    private SharedPreferences newsplayergenrepreferences;
    private SharedPreferences newsplayerspeedpreferences;
    /**
     * These are preference file names and keys. NEWSPLAYER_GENRE and NEWSPLAYER_SPEED are also
     * used as file names in the constructor, while the speed itself is stored under
     * NEWSPLAYER_SPEED_RATE.
     */
    private String FILE_NAME = "homechannel_filter";
    private String NEWSPLAYER_FILENAME = "newsplayerfilter";
    private String HOME_CHANNEL = "home_channel";
    private String HOME_GENRE = "home_genre";
    private String HOME_STRGENRE = "home_strgenre";
    private String NEWSPLAYER_CHANNEL = "newsplayer_channel";
    private String NEWSPLAYER_GENRE = "newsplayer_genre";
    private String NEWSPLAYER_SPEED = "newsplayer_speed";
    private String NEWSPLAYER_SPEED_RATE = "newsplayer_speedrate";


    public HomeSharedPref() {

        // AppContext must be set up before the first getInstance call, because all four files are
        // opened from it here.
        homePreferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        newsplayerpreferences = AppContext.getInstance().getSharedPreferences(NEWSPLAYER_FILENAME, Context.MODE_PRIVATE);
        newsplayergenrepreferences = AppContext.getInstance().getSharedPreferences(NEWSPLAYER_GENRE, Context.MODE_PRIVATE);
        newsplayerspeedpreferences = AppContext.getInstance().getSharedPreferences(NEWSPLAYER_SPEED, Context.MODE_PRIVATE);
    }

    public static HomeSharedPref getInstance() {
        if (filterPreferences == null) {
            filterPreferences = new HomeSharedPref();
        }
        return filterPreferences;
    }

    public void clear() {
        homePreferences.edit().clear().commit();
    }

    /**
     * Leaves the speed rate untouched because it lives in its own file; only the news player
     * channel and genre are reset.
     */
    public void clearnewsplayerfilters() {
        newsplayerpreferences.edit().clear().commit();
    }

    public String getChannel() {
        return homePreferences.getString(HOME_CHANNEL, "");
    }

    public String getGenre() {
        return homePreferences.getString(HOME_GENRE, "");
    }
    public String getStrGenre() { return homePreferences.getString(HOME_STRGENRE, "");
    }

    public String getnewsplayerChannel() {
        return newsplayerpreferences.getString(NEWSPLAYER_CHANNEL, "");
    }

    /**
     * Read from the news player file, not from newsplayergenrepreferences, and defaults to 0 when
     * unset.
     */
    public int getnewsplayergenre() {
        return newsplayerpreferences.getInt(NEWSPLAYER_GENRE, 0);
    }

    /**
     * Returns -1f until putNewsPlayerSpeed stores a value, so -1f marks that no rate has been
     * saved.
     */
    public float getspeedrate() {
        return newsplayerspeedpreferences.getFloat(NEWSPLAYER_SPEED_RATE, -1f);
    }

    public void putChannel(String channel_id) {
        SharedPreferences.Editor editor = homePreferences.edit();
        editor.putString(HOME_CHANNEL, channel_id);
        editor.commit();
    }

    public void putGenre(String genre_id) {
        SharedPreferences.Editor editor = homePreferences.edit();
        editor.putString(HOME_GENRE, genre_id);
        editor.commit();
    }

    public void putNewsPlayerChannel(String channel_id) {
        SharedPreferences.Editor editor = newsplayerpreferences.edit();
        editor.putString(NEWSPLAYER_CHANNEL, channel_id);
        editor.commit();
    }

    public void putNewsPlayerGenre(int genre_id) {
        SharedPreferences.Editor editor = newsplayerpreferences.edit();
        editor.putInt(NEWSPLAYER_GENRE, genre_id);
        editor.commit();
    }

    public void putNewsPlayerSpeed(float speed) {
        SharedPreferences.Editor editor = newsplayerspeedpreferences.edit();
        editor.putFloat(NEWSPLAYER_SPEED_RATE, speed);
        editor.commit();
    }

    public void putStrGenre(String strgenre_id) {
        SharedPreferences.Editor editor = homePreferences.edit();
        editor.putString(HOME_STRGENRE,strgenre_id);
        editor.commit();
    }
}
