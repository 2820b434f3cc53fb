/*
 * Wraps one Facebook AppEventsLogger, created from the application context, behind a lazily built
 * singleton. logEvent forwards the name and Bundle unchanged. The logger is created only inside
 * getInstance, so callers reach logEvent through getInstance.
 */
package com.miberen.local.video.analytics;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.miberen.local.video.appbase.AppContext;

class FaceBookEventsLogger {
    private static FaceBookEventsLogger faceBookEventsLoggerInstance;
    private static AppEventsLogger appEventsLogger;

    public static FaceBookEventsLogger getInstance(){
        if(faceBookEventsLoggerInstance == null){
            faceBookEventsLoggerInstance = new FaceBookEventsLogger();
        }
        if(appEventsLogger==null)
        appEventsLogger = AppEventsLogger.newLogger(AppContext.getInstance());
        return faceBookEventsLoggerInstance;
    }

    public void logEvent(String event,Bundle data){
        appEventsLogger.logEvent(event,data);
    }
}
