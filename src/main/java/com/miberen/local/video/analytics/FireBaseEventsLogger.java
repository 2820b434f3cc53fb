/*
 * Wraps the FirebaseAnalytics instance for the application context behind a lazily built
 * singleton. logEvent forwards the event name and Bundle unchanged. The analytics field is
 * assigned only in getInstance, so callers reach logEvent through getInstance.
 */
package com.miberen.local.video.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.miberen.local.video.appbase.AppContext;

class FireBaseEventsLogger {
    private static FireBaseEventsLogger fireBaseEventsLoggerInstance;
    private static FirebaseAnalytics fireAnalyticsService;

    public static FireBaseEventsLogger getInstance(){
        if(fireBaseEventsLoggerInstance == null){
            fireBaseEventsLoggerInstance = new FireBaseEventsLogger();
        }
        if(fireAnalyticsService==null)
        fireAnalyticsService = FirebaseAnalytics.getInstance(AppContext.getInstance());
        return fireBaseEventsLoggerInstance;
    }

    public void logEvent(String event,Bundle data){
        fireAnalyticsService.logEvent(event,data);
    }
}
