/*
 * Parcelable holder for a date-range label plus an optional from/to range, written and read back
 * in the same order: name first, then range.
 */
package com.miberen.local.video.home.creator_analytics.model

import android.os.Parcel
import android.os.Parcelable

data class DateRangeDto( val name:String, var range: Range?=null):
    Parcelable {
    /**
     * The name is forced non-null on read, so a parcel holding a null name throws, while the range
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(Range::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(range, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateRangeDto> {
        override fun createFromParcel(parcel: Parcel): DateRangeDto {
            return DateRangeDto(parcel)
        }

        override fun newArray(size: Int): Array<DateRangeDto?> {
            return arrayOfNulls(size)
        }
    }

}
