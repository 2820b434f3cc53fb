package com.miberen.local.video.vesdk.publik.utils;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Engine ids of the transition files in use. Each transition file gets one id for the app
 * session, so a scene's transition can be matched to its file again (e.g. after a draft is
 * reloaded).
 */
public final class TransitionManager {

    private static final TransitionManager INSTANCE = new TransitionManager();
    private static final int FIRST_ID = 200000;

    private final Map<String, Integer> mIds = new HashMap<>();
    private int mNextId = FIRST_ID;

    private TransitionManager() {
    }

    public static TransitionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The id of the transition file at path (given on first use), or -1 when the file does not
     * exist.
     */
    public synchronized int getFilterId(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        Integer id = mIds.get(path);
        if (id != null) {
            return id;
        }
        if (!new File(path).exists()) {
            return -1;
        }
        int newId = mNextId++;
        mIds.put(path, newId);
        return newId;
    }
}
