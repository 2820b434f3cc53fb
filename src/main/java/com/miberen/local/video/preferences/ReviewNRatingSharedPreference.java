/*
 * Holds review-prompt state in the private preferences file "reviewNfeedback": a rating flag, a
 * prompt-shown flag and a stored long time. Access goes through one lazily created instance, and
 * each put commits synchronously.
 */
package com.miberen.local.video.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.miberen.local.video.appbase.AppContext;

public class ReviewNRatingSharedPreference {

    private static ReviewNRatingSharedPreference instance;

    private String FILE_NAME = "reviewNfeedback";

    /**
     * These key strings locate the stored values, so renaming one makes earlier data read back as
     * its default.
     */
    String fbs="fbstatus";
    String ps="promptstatus";
    String times="times";
    long time=System.currentTimeMillis();

    private SharedPreferences preferences;

    public ReviewNRatingSharedPreference() {
        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static ReviewNRatingSharedPreference getInstance() {
        if (instance == null) {
            instance = new ReviewNRatingSharedPreference();
        }
        return instance;
    }

    public boolean getRating() {
        return preferences.getBoolean(fbs, false);
    }

    public void putRating(boolean rating) {
        Editor editor = preferences.edit();
        editor.putBoolean(fbs, rating);
        editor.commit();
    }

    public boolean getDialogStatus() {
        return preferences.getBoolean(ps, false);
    }

    public void putDialogStatus(boolean status) {
        Editor editor = preferences.edit();
        editor.putBoolean(ps, status);
        editor.commit();
    }

    /**
     * Returns the long last passed to putCurrentTime, or 0 if none was stored, not the current
     * clock.
     */
    public long getCurrentTime()
    {
        return preferences.getLong(times, 0);
    }

    /**
     * The parameter shadows the field time, so the argument is stored, e.g. putCurrentTime(1000L)
     * makes getCurrentTime return 1000.
     */
    public void putCurrentTime(long time)
    {
        Editor editor = preferences.edit();
        editor.putLong(times, time);
        editor.commit();
    }
}
