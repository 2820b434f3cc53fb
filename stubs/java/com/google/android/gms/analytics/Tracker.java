/*
 * Stand-in for Google Analytics for Android (com.google.android.gms:play-services-analytics-impl; no
 * version is served by Maven Central, and the served play-services-analytics 17.0.0 is an empty shell).
 * Only what this app calls is here.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends hits to one analytics property. The stand-in sends nothing over the network: each hit, with
 * the tracker's screen name, is written to the log.
 */
public class Tracker {

    private static final String TAG = "GAv4";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sets the screen name sent with the following hits. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Sends one hit made by a {@link HitBuilders} builder. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        Log.d(TAG, "Hit: " + hit);
    }
}
