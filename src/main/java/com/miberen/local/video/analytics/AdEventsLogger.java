/*
 * Sends ad events to Google Analytics through one tracker that is shared by every call. The
 * tracker is built from Util.getAdsTrackingId(). logEvent turns a bundle of ad fields into a "ad"
 * category event whose label is the event name. Twelve bundle keys are mapped to custom dimensions
 * 1 to 12.
 */
package com.miberen.local.video.analytics;

import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Util;

class AdEventsLogger {
    private static Tracker mTracker;
    private static AdEventsLogger instance;

    public static AdEventsLogger getInstance() {
        if (instance == null)
            instance = new AdEventsLogger();
        // The tracker is checked separately from the instance, so a tracker still missing on a
        // later call is created then, and after that every call reuses it.
        if( mTracker == null)
            mTracker = GoogleAnalytics.getInstance(AppContext.getInstance()).newTracker(Util.getAdsTrackingId());
        return instance;
    }
    public void logEvent(String event, Bundle bundle) {

        // bundle must be non-null. A missing "action" gives the action "unknown", and a missing
        // "language" gives 0, which is sent as "0" in dimension 5.
        String mAction = "unknown";
        if (bundle.containsKey("action")) {
            mAction = bundle.getString("action");
        }
        int language = 0;
        if (bundle.containsKey("language")) {
            language = bundle.getInt("language");
        }
        // Dimension 4 takes the raw "action" value, so it can be null even when the event action
        // has fallen back to "unknown".
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setLabel(event)
                .setCategory("ad")
                .setAction(mAction)
                .setCustomDimension(1, bundle.getString("ad_id"))
                .setCustomDimension(2, bundle.getString("ad_mediation"))
                .setCustomDimension(3, bundle.getString("ad_placement"))
                .setCustomDimension(4, bundle.getString("action"))
                .setCustomDimension(5, String.valueOf(language))
                .setCustomDimension(6,bundle.getString("origin"))
               .setCustomDimension(7,bundle.getString("location_id"))
               .setCustomDimension(8,bundle.getString("location_type_id"))
               .setCustomDimension(9,bundle.getString("district_id"))
                .setCustomDimension(10,bundle.getString("state_id"))
                .setCustomDimension(11,bundle.getString("member_id"))
                .setCustomDimension(12,bundle.getString("type"));
        mTracker.send(eventBuilder.build());
    }
}
