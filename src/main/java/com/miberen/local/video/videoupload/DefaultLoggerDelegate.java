/*
 * Sends upload-service log calls to android.util.Log under one fixed tag, formatting each as
 * identifier, " - ", then message. Errors go to Log.e and informational text to Log.i.
 */
package com.miberen.local.video.videoupload;

import android.util.Log;

/**
 * Default delegate implementation for {@link Logger.LoggerDelegate}.
 */

public class DefaultLoggerDelegate implements Logger.LoggerDelegate {
    private static final String TAG = "UploadService";


    @Override
    public void debug(String identifier, String message) {
        // Debug messages are formatted but not written to the log
        String s = identifier + " - " + message;
    }

    @Override
    public void error(String identifier, String message) {
        Log.e("UploadService", identifier + " - " + message);
    }


    @Override
    public void info(String identifier, String message) {
        Log.i("UploadService",  identifier + " - " + message);
    }

    @Override
    public void error(String identifier, String message, Throwable exc) {
        // Passing exc as the third argument makes Log.e print its stack trace after the message.
        Log.e("UploadService", identifier + " - " + message, exc);
    }
}
