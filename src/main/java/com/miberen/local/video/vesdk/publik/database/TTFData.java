package com.miberen.local.video.vesdk.publik.database;

import com.miberen.local.video.appbase.AppContext;

/**
 * Database of downloaded caption fonts. One shared instance; close() releases it and the next getInstance() opens
 * it again.
 */
public class TTFData extends StyleStore {

    private static TTFData sInstance;

    private TTFData() {
        super(AppContext.getInstance(), "ttf_styles.db");
    }

    public static synchronized TTFData getInstance() {
        if (sInstance == null) {
            sInstance = new TTFData();
        }
        return sInstance;
    }

    @Override
    public synchronized void close() {
        super.close();
        synchronized (TTFData.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
