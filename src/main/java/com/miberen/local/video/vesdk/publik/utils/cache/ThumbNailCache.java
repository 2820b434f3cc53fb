package com.miberen.local.video.vesdk.publik.utils.cache;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * Folder of the thumbnails written for the clips being edited. {@link #init(String)} prepares it
 * for an editing session, {@link #recycle()} deletes the thumbnails when the session ends.
 */
public final class ThumbNailCache {

    private static final String TAG = "ThumbNailCache";
    private static final ThumbNailCache INSTANCE = new ThumbNailCache();

    private File mDir;

    private ThumbNailCache() {
    }

    public static ThumbNailCache getInstance() {
        return INSTANCE;
    }

    /** Uses dir (created when missing) for the session's thumbnails. */
    public synchronized void init(String dir) {
        if (!TextUtils.isEmpty(dir)) {
            mDir = new File(dir);
            if (!mDir.exists() && !mDir.mkdirs()) {
                Log.e(TAG, "init: cannot create " + dir);
            }
        }
    }

    /** Deletes the thumbnails written during the session. */
    public synchronized void recycle() {
        if (mDir != null) {
            File[] files = mDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile() && !f.delete()) {
                        Log.w(TAG, "recycle: cannot delete " + f);
                    }
                }
            }
        }
    }
}
