package com.miberen.local.video.vesdk.publik.net;

import android.util.SparseArray;

import com.miberen.local.video.vesdk.publik.model.StyleInfo;

/**
 * Keeps the caption and sticker styles loaded for the current editing session, by pid, so they
 * can be looked up again while editing. recycle() forgets them when the editor closes.
 */
public class SubUtils {

    private static SubUtils sInstance;

    private final SparseArray<StyleInfo> mStyles = new SparseArray<>();

    private SubUtils() {
    }

    public static synchronized SubUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SubUtils();
        }
        return sInstance;
    }

    /** Adds the style, replacing one with the same pid. */
    public synchronized void putStyleInfo(StyleInfo info) {
        if (info != null) {
            mStyles.put(info.pid, info);
        }
    }


    /** Forgets all styles. */
    public synchronized void recycle() {
        mStyles.clear();
    }
}
