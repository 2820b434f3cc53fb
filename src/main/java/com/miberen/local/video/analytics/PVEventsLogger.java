/*
 * Forwards analytics events to DetailedDBProvider for storage through one lazily created shared
 * instance. logEvent needs a non-null application context from AppContext and never throws to its
 * caller: a null context or any exception is reported to Crashlytics.
 */
package com.miberen.local.video.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;

/**
 * Passes events to the DetailedDBProvider class, which takes care of storing the events data.
 */
class PVEventsLogger {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static PVEventsLogger pvEventsLoggerInstance;

    public static PVEventsLogger getInstance() {
        if(pvEventsLoggerInstance==null) {
            pvEventsLoggerInstance = new PVEventsLogger();
        }
        return pvEventsLoggerInstance;
    }

    public void logEvent(String eventName, Bundle bundle){
        try {
            Context context = AppContext.getInstance().getApplicationContext();
            if(context!=null) {
                // A new provider is made for every event, so no database handle is kept between
                // calls.
                DetailedDBProvider detailedDBProvider = new DetailedDBProvider();
                detailedDBProvider.storeEventsData(bundle, eventName);
            }else{
                FirebaseCrashlytics.getInstance().recordException(new Error("App context is null while creating the database"));
            }
        } catch (Exception e) {
            // The stack trace is also printed, because the exception is swallowed here.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
