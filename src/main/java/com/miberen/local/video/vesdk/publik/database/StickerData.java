package com.miberen.local.video.vesdk.publik.database;

import com.miberen.local.video.appbase.AppContext;

/**
 * Database of downloaded stickers (special effects). One shared instance; close() releases it and the next
 * getInstance() opens it again.
 */
public class StickerData extends StyleStore {

    private static StickerData sInstance;

    private StickerData() {
        super(AppContext.getInstance(), "sticker_styles.db");
    }

    public static synchronized StickerData getInstance() {
        if (sInstance == null) {
            sInstance = new StickerData();
        }
        return sInstance;
    }

    @Override
    public synchronized void close() {
        super.close();
        synchronized (StickerData.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
