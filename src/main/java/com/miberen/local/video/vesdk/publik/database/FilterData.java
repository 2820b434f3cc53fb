package com.miberen.local.video.vesdk.publik.database;

import com.miberen.local.video.appbase.AppContext;

/**
 * Database of downloaded filters (colour lookups). One shared instance; close() releases it and the next getInstance() opens
 * it again.
 */
public class FilterData extends StyleStore {

    private static FilterData sInstance;

    private FilterData() {
        super(AppContext.getInstance(), "filter_styles.db");
    }

    public static synchronized FilterData getInstance() {
        if (sInstance == null) {
            sInstance = new FilterData();
        }
        return sInstance;
    }

    @Override
    public synchronized void close() {
        super.close();
        synchronized (FilterData.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
