// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.lib.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Turns a Parcelable into a storable text (its marshalled Parcel in Base64) and back.
 */
public final class ParcelableUtils {

    private ParcelableUtils() {
    }

    /** The Base64 text of the object's Parcel, or null for a null object. */
    public static String toParcelStr(Parcelable object) {
        if (object == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            object.writeToParcel(parcel, 0);
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        } finally {
            parcel.recycle();
        }
    }

    /** Rebuilds an object from toParcelStr's text; null when the text is empty or unreadable. */
    public static <T> T toParcelObj(String text, Parcelable.Creator<T> creator) {
        if (text == null || text.isEmpty() || creator == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
