/*
 * Preset date windows, each pairing a display label with a day count; the custom entry carries
 * zero days.
 */
package com.miberen.local.video.home.creator_analytics.model

enum class DateRange(val rangeName: String, val rangeDiff: Int) {

    LAST_7_DAYS("Last 7 Days", 7),
    LAST_14_DAYS("Last 14 Days", 14),
    LAST_28_DAYS("Last 28 Days", 28),
    LAST_30_DAYS("Last 30 Days", 30),
    LAST_90_DAYS("Last 90 Days", 90),
    CUSTOM_RANGE("Custom Range", 0)
}
