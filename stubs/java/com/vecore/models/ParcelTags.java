// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Internal to the stand-in: writes an app-supplied tag into a Parcel when it can travel
 * (null, String, boxed primitives, Parcelable, Serializable) and drops it otherwise.
 */
final class ParcelTags {

    private ParcelTags() {
    }

    static void write(Parcel dest, Object tag) {
        if (tag == null || tag instanceof String || tag instanceof Number || tag instanceof Boolean
                || tag instanceof Parcelable || tag instanceof Serializable) {
            dest.writeInt(1);
            dest.writeValue(tag);
        } else {
            dest.writeInt(0);
        }
    }

    static Object read(Parcel in, ClassLoader loader) {
        return in.readInt() == 1 ? in.readValue(loader) : null;
    }
}
