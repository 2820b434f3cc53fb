package com.miberen.local.video.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.miberen.local.video.appbase.AppContext;

/**
 * The last location fix of the device, kept in the private "location_results" preferences so it
 * outlives the process. LocationRefreshHandler and LocationFetchIntentService write it; screens
 * read it to send latitude and longitude with their requests. Both getters return null until a
 * fix has been stored.
 */
public class LocationResults {

    private static final String FILE_NAME = "location_results";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String UPDATED_TS = "updated_ts";

    private static LocationResults instance;

    private final SharedPreferences preferences;

    public LocationResults() {
        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized LocationResults getInstance() {
        if (instance == null) {
            instance = new LocationResults();
        }
        return instance;
    }

    /**
     * Stores a new fix. A fix at exactly 0,0 is treated as no fix and ignored.
     */
    public void update(double latitude, double longitude) {
        if (latitude == 0 && longitude == 0) {
            return;
        }
        preferences.edit()
                .putString(LATITUDE, String.valueOf(latitude))
                .putString(LONGITUDE, String.valueOf(longitude))
                .putLong(UPDATED_TS, System.currentTimeMillis())
                .apply();
    }

    public String getLatitude() {
        return preferences.getString(LATITUDE, null);
    }

    public String getLongitude() {
        return preferences.getString(LONGITUDE, null);
    }

    /**
     * Time of the last stored fix in milliseconds, or 0 when there is none.
     */
    public long getUpdatedTs() {
        return preferences.getLong(UPDATED_TS, 0);
    }
}
