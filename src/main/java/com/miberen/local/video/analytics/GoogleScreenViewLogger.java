/*
 * Records a screen view on a Google Analytics tracker that is separate from GoogleEventsLogger's.
 * The event name becomes the tracker's screen name, and seventeen custom dimensions are filled
 * from Bundle keys. A missing origin becomes VAL_UNKNOWN.
 */
package com.miberen.local.video.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.miberen.local.video.appbase.AppContext;

class GoogleScreenViewLogger {
    private static GoogleScreenViewLogger instance;
    private static Tracker mTracker;


    public static GoogleScreenViewLogger getInstance() {
        if (instance == null) {
            instance = new GoogleScreenViewLogger();
        }
        if (mTracker == null) {
            // A different property id from GoogleEventsLogger's tracker, so screen views and
            // events are reported separately.
            mTracker = GoogleAnalytics.getInstance(AppContext.getInstance()).newTracker("UA-XXXXXXXX-5");
        }
        return instance;
    }

    public void logScreenView(String event, Bundle data) {


        int language = 0;
        if (data.containsKey(EventParams.LANGUAGE_ID)) {
            language = data.getInt(EventParams.LANGUAGE_ID);
        }

        // setScreenName stays on the tracker, so it also applies to any later hit from this
        // tracker until the next call.
        mTracker.setScreenName(event);

        // Both null and "" count as empty, so dimension 8 is never blank for screen views.
        String originVal = data.getString(EventParams.PAGE_ORIGIN);
        if (TextUtils.isEmpty(originVal)){
            originVal = EventParams.VAL_UNKNOWN;
        }

        // Dimensions 1 to 14 follow the same keys as event hits. Dimensions 15 to 17 come from
        // DIM1 to DIM3, which only this logger sends.
        mTracker.send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, data.getString(EventParams.POST_CHANNEL_ID))
                .setCustomDimension(2, data.getString(EventParams.PLATFORM))
                .setCustomDimension(3, data.getString(EventParams.POST_GENRE_ID))
                .setCustomDimension(4, data.getString(EventParams.POST_ID))
                .setCustomDimension(5, "")
                .setCustomDimension(6, String.valueOf(language))
                .setCustomDimension(7, data.getString(EventParams.POST_LINK))
                .setCustomDimension(8, originVal)
                .setCustomDimension(9, data.getString(EventParams.LOCATION_ID))
                .setCustomDimension(10, data.getString(EventParams.LOCATION_TYPE_ID))
                .setCustomDimension(11, data.getString(EventParams.DISTRICT_ID))
                .setCustomDimension(12, data.getString(EventParams.STATE_ID))
                .setCustomDimension(13, data.getString(EventParams.MEMBER_ID))
                .setCustomDimension(14, data.getString(EventParams.TYPE))
                .setCustomDimension(15, data.getString(EventParams.DIM1))
                .setCustomDimension(16, data.getString(EventParams.DIM2))
                .setCustomDimension(17, data.getString(EventParams.DIM3))
                .build());
    }
}
