/*
 * Turns media-store change notifications into screenshot callbacks. register() starts a background
 * HandlerThread and a ContentObserver bound to its looper, so each change runs checkLatestImage
 * off the main thread. That method queries the newest image added in the last few seconds, filters
 * it through isScreenshot and lastReportedId, and posts the result to the main looper for the
 * listener. unregister() undoes both steps, but lastReportedId is kept across register cycles.
 */
package com.miberen.local.video.screenshotdetector;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

/**
 * Watches the media store for new images and reports the ones that look like screenshots (their
 * path or file name contains "screenshot"). Call register() when the screen becomes visible and
 * unregister() when it goes away; the listener is called on the main thread.
 */
public class ShotWatch {

    /**
     * Told about each new screenshot.
     */
    public interface Listener {
        /**
         * Runs on the main looper. It is posted there from the background query thread.
         */
        void onScreenShotTaken(ScreenshotData screenshotData);
    }

    private static final String TAG = ShotWatch.class.getSimpleName();
    /**
     * Each query reads only the row id, display name and file path columns.
     */
    private static final String[] PROJECTION = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
    };
    /**
     * Newest first, so moveToFirst lands on the most recently added image.
     */
    private static final String SORT_ORDER = MediaStore.Images.Media.DATE_ADDED + " DESC";
    /** An image counts as new when it was added at most this many seconds ago. */
    private static final long MAX_AGE_SECONDS = 10;

    private final ContentResolver contentResolver;
    private final Listener listener;
    /**
     * Bound to the main looper so that listener calls leave the observer's background thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * register() sets this together with contentObserver, and unregister() clears them together.
     */
    private HandlerThread handlerThread;
    private ContentObserver contentObserver;
    /**
     * Id of the last screenshot passed to the listener, or -1 before the first one.
     */
    private long lastReportedId = -1;

    public ShotWatch(ContentResolver contentResolver, Listener listener) {
        this.contentResolver = contentResolver;
        this.listener = listener;
    }

    /**
     * Starts watching. Calling it again while registered has no effect.
     */
    public void register() {
        if (contentObserver != null) {
            return;
        }
        // A dedicated thread gives the observer its own looper, so the cursor query in onChange
        // never runs on the main thread.
        handlerThread = new HandlerThread("ShotWatch");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        // Callbacks arrive on the handler's looper, which is the ShotWatch thread.
        contentObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatestImage(uri);
            }

            @Override
            public void onChange(boolean selfChange) {
                // Single-argument notifications are routed to the same check with a null uri.
                onChange(selfChange, null);
            }
        };
        try {
            // Passing true also watches descendant uris, so inserts reported under a per-item
            // image uri fire the observer too.
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true, contentObserver);
        } catch (Exception e) {
            Log.e(TAG, "Unable to watch the media store " + e);
        }
    }

    /**
     * Stops watching. Safe to call when not registered.
     */
    public void unregister() {
        if (contentObserver != null) {
            try {
                // The observer is removed before the thread quits, so no new change is queued on a
                // looper that is shutting down.
                contentResolver.unregisterContentObserver(contentObserver);
            } catch (Exception e) {
                Log.e(TAG, "Unable to stop watching the media store " + e);
            }
            contentObserver = null;
        }
        if (handlerThread != null) {
            // quit() ends the looper without running the messages still queued on it.
            handlerThread.quit();
            handlerThread = null;
        }
    }

    private void checkLatestImage(Uri uri) {
        Cursor cursor = null;
        try {
            Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Keeps images whose DATE_ADDED, in seconds, is at most MAX_AGE_SECONDS old. At a
            // clock of 5,000,123 ms the argument is 5,000 - 10 = 4,990.
            cursor = contentResolver.query(queryUri, PROJECTION,
                    MediaStore.Images.Media.DATE_ADDED + " >= ?",
                    new String[]{String.valueOf(System.currentTimeMillis() / 1000 - MAX_AGE_SECONDS)},
                    SORT_ORDER);
            // No row means nothing was added inside the window, so the notification is dropped.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            // Only the newest row is examined. Repeated notifications while it stays newest are
            // skipped by the id check.
            if (id == lastReportedId || !isScreenshot(fileName, path)) {
                return;
            }
            // Stored before posting, so a second notification that arrives before the main thread
            // runs still sees this id.
            lastReportedId = id;
            final ScreenshotData data = new ScreenshotData(id, fileName, path);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onScreenShotTaken(data);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Unable to read the latest image " + e);
        } finally {
            // Runs on every path, including the early returns and any caught exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * A case-insensitive substring test on either value. For example, IMG_ScreenShot_01.png
     * lowercases to a string containing "screenshot". A null value only fails its own half of the
     * test.
     */
    private static boolean isScreenshot(String fileName, String path) {
        String needle = "screenshot";
        return (path != null && path.toLowerCase().contains(needle))
                || (fileName != null && fileName.toLowerCase().contains(needle));
    }
}
