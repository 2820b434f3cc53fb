/*
 * Parcelable pair of from/to date strings, written as two strings and read back in that same
 * order.
 */
package com.miberen.local.video.home.creator_analytics.model

import android.os.Parcel
import android.os.Parcelable

data class Range(var from :String?, var to:String?): Parcelable {
    /**
     * Both bounds are forced non-null on read, so a Range written with a null bound throws when
     * restored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * A null destination makes both writes no-ops.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(from)
        dest?.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Range> {
        override fun createFromParcel(parcel: Parcel): Range {
            return Range(parcel)
        }

        override fun newArray(size: Int): Array<Range?> {
            return arrayOfNulls(size)
        }
    }

}
