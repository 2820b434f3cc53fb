package com.miberen.local.video.vesdk.publik.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

/**
 * Stores Parcelable objects as text (for SharedPreferences and database columns): the object's
 * marshalled Parcel, Base64-encoded, and back again.
 */
public final class ParcelableUtils {

    private ParcelableUtils() {
    }

    /** The Base64 text of the object's Parcel; null for a null object. */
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

    /**
     * Rebuilds an object from toParcelStr's text with the class's CREATOR. Returns null when the
     * text is empty or cannot be read back.
     */
    public static <T> T toParcelObj(String text, Parcelable.Creator<T> creator) {
        if (TextUtils.isEmpty(text) || creator == null) {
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
