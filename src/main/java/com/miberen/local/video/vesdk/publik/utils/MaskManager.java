package com.miberen.local.video.vesdk.publik.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The mask shapes the editor offers, in the order of the mask panel and of the overlay's modes
 * (see {@code MaskMediaView}): their names (stored in a {@code MaskObject}) and the ids the
 * engine knows them by.
 */
public final class MaskManager {

    private static final MaskManager INSTANCE = new MaskManager();

    /** Shape names, by panel index; index 0 is "no mask". */
    public final String[] mName = {"none", "linear", "mirror", "circle", "rectangle", "heart", "star"};

    private MaskManager() {
    }

    public static MaskManager getInstance() {
        return INSTANCE;
    }

    /** The shape names in panel order. */
    public List<String> getList() {
        return new ArrayList<>(Arrays.asList(mName));
    }

    /** Panel index of the shape called name, or -1 when there is none. */
    public int getIndex(String name) {
        if (name == null) {
            return -1;
        }
        for (int i = 0; i < mName.length; i++) {
            if (mName[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Engine id of the shape called name: its panel index, so 0 (no mask) for an unknown name.
     */
    public int getRegistered(String name) {
        return Math.max(0, getIndex(name));
    }
}
