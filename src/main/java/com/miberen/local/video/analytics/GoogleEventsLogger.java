/*
 * Sends each analytics event to one Google Analytics tracker as an event hit. The event name
 * becomes the label, the category is derived from the name, and the action and fourteen custom
 * dimensions come from Bundle keys.
 */
package com.miberen.local.video.analytics;

import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.miberen.local.video.appbase.AppContext;

class GoogleEventsLogger {
    private static GoogleEventsLogger instance;
    private static Tracker mTracker;

    /**
     * Returns "unknown" only when ACTION is absent. If the key is present with a null or
     * non-String value, the result is null, because getString finds no String there.
     */
    private static String getAction(String eventName, Bundle data) {
        String action = "unknown";
        if (data.containsKey(EventParams.ACTION)) {
            action = data.getString(EventParams.ACTION);
        }


        return action;
    }

    /**
     * Maps "trk_post" and "trk_post_completed" to "post" and "trk_ad" to "ad". Every other name,
     * including null, gives "ux"; for example, "trk_share" gives "ux".
     */
    private static String getCategory(String eventName, Bundle data) {
        String category = "ux";
        if ("trk_post".equals(eventName) || "trk_post_completed".equals(eventName)) {
            category = "post";
        } else if ("trk_ad".equals(eventName)) {
            category = "ad";
        }

        return category;
    }

    /**
     * Both fields are static, so one tracker with a fixed property id is shared by every caller.
     */
    public static GoogleEventsLogger getInstance() {
        if (instance == null) {
            instance = new GoogleEventsLogger();
        }
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(AppContext.getInstance()).newTracker("UA-XXXXXXXX-6");
        }
        return instance;
    }

    public void logEvent(String event, Bundle data) {

        // A missing or non-int value leaves language at 0, which is sent as "0" in dimension 6.
        // data must be non-null, because containsKey is called on it directly.
        int language = 0;
        if (data.containsKey(EventParams.LANGUAGE_ID)) {
            language = data.getInt(EventParams.LANGUAGE_ID);
        }

        // Absent keys give null dimension values, and dimension 5 is always empty. Origin is sent
        // as stored here, unlike in screen views.
        mTracker.send(new HitBuilders.EventBuilder()
                .setLabel(event)
                .setCategory(getCategory(event, data))
                .setAction(getAction(event, data))
                .setCustomDimension(1, data.getString(EventParams.POST_CHANNEL_ID))
                .setCustomDimension(2, data.getString(EventParams.PLATFORM))
                .setCustomDimension(3, data.getString(EventParams.POST_GENRE_ID))
                .setCustomDimension(4, data.getString(EventParams.POST_ID))
                .setCustomDimension(5, "")
                .setCustomDimension(6, String.valueOf(language))
                .setCustomDimension(7, data.getString(EventParams.POST_LINK))
                .setCustomDimension(8, data.getString(EventParams.PAGE_ORIGIN))
                .setCustomDimension(9, data.getString(EventParams.LOCATION_ID))
                .setCustomDimension(10, data.getString(EventParams.LOCATION_TYPE_ID))
                .setCustomDimension(11, data.getString(EventParams.DISTRICT_ID))
                .setCustomDimension(12, data.getString(EventParams.STATE_ID))
                .setCustomDimension(13, data.getString(EventParams.MEMBER_ID))
                .setCustomDimension(14, data.getString(EventParams.TYPE))
                .build());
    }
}
