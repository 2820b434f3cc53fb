package com.miberen.local.video.vesdk.publik.database;

import com.miberen.local.video.appbase.AppContext;

/**
 * Database of downloaded caption (subtitle) styles. One shared instance; close() releases it and the next
 * getInstance() opens it again.
 */
public class SubData extends StyleStore {

    private static SubData sInstance;

    private SubData() {
        super(AppContext.getInstance(), "sub_styles.db");
    }

    public static synchronized SubData getInstance() {
        if (sInstance == null) {
            sInstance = new SubData();
        }
        return sInstance;
    }

    @Override
    public synchronized void close() {
        super.close();
        synchronized (SubData.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
