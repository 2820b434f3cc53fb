/*
 * Stand-in for Google Analytics for Android (com.google.android.gms:play-services-analytics-impl; no
 * version is served by Maven Central, and the served play-services-analytics 17.0.0 is an empty shell).
 * Only what this app calls is here.
 */
package com.google.android.gms.analytics;

import android.content.Context;

/** The analytics singleton that makes {@link Tracker}s. */
public final class GoogleAnalytics {

    private static volatile GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (GoogleAnalytics.class) {
                if (instance == null) {
                    instance = new GoogleAnalytics();
                }
            }
        }
        return instance;
    }

    /** A tracker that sends hits to the property with the given tracking id. */
    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
