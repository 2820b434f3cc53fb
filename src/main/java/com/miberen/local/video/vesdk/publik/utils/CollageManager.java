package com.miberen.local.video.vesdk.publik.utils;

import com.miberen.local.video.vesdk.publik.model.CollageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture-in-picture layers (collage items and the image watermark) currently placed on the
 * edited video, keyed by their timeline item id. Panels take a layer out while they edit it and
 * put it back when they are done; the editor screen builds its preview and export from
 * {@link #getCollageInfos()}.
 */
public final class CollageManager {

    private static final List<CollageInfo> sList = new ArrayList<>();

    private CollageManager() {
    }

    /** Adds the layer, or replaces the one with the same timeline item id. */
    public static synchronized void udpate(CollageInfo info) {
        if (info == null) {
            return;
        }
        int index = indexOf(info);
        if (index >= 0) {
            sList.set(index, info);
        } else {
            sList.add(info);
        }
    }

    /** Takes the layer (the one with the same timeline item id) off the video. */
    public static synchronized void remove(CollageInfo info) {
        int index = indexOf(info);
        if (index >= 0) {
            sList.remove(index);
        }
    }

    /** The layers on the video, in the order they were added. */
    public static synchronized List<CollageInfo> getCollageInfos() {
        return new ArrayList<>(sList);
    }

    /** Drops all layers (when the editor closes). */
    public static synchronized void recycle() {
        sList.clear();
    }

    private static int indexOf(CollageInfo info) {
        if (info == null) {
            return -1;
        }
        for (int i = 0; i < sList.size(); i++) {
            CollageInfo item = sList.get(i);
            if (item == info || (item.getSubInfo() != null && info.getSubInfo() != null
                    && item.getSubInfo().getId() == info.getSubInfo().getId())) {
                return i;
            }
        }
        return -1;
    }
}
