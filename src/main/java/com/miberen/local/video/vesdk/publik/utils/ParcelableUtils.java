package com.miberen.local.video.vesdk.publik.utils;

import android.os.Parcelable;

/**
 * Stores Parcelable objects as text (for SharedPreferences and database columns): the object's
 * marshalled Parcel, Base64-encoded, and back again. The engine's own
 * {@link com.vecore.base.lib.utils.ParcelableUtils} does the work.
 */
public final class ParcelableUtils {

    private ParcelableUtils() {
    }

    /** The Base64 text of the object's Parcel; null for a null object. */
    public static String toParcelStr(Parcelable object) {
        return com.vecore.base.lib.utils.ParcelableUtils.toParcelStr(object);
    }

    /**
     * Rebuilds an object from toParcelStr's text with the class's CREATOR. Returns null when the
     * text is empty or cannot be read back.
     */
    public static <T> T toParcelObj(String text, Parcelable.Creator<T> creator) {
        return com.vecore.base.lib.utils.ParcelableUtils.toParcelObj(text, creator);
    }
}
