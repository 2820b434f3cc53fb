/*
 * Builds the JSON body for a post-performance feed request, formats dates, counts and durations
 * for display, and opens the full performing-content list screen. setFeedRequestBody is the entry
 * point: it nests the objects from the private fetch helpers into one body, sorted by views and
 * filtered to the stored member's channel. The date helpers share one pattern and the English
 * locale, so every timestamp they produce has the same shape.
 */
package com.miberen.local.video.home.creator_analytics

import android.app.Activity
import android.content.Intent

import com.miberen.local.video.facebook.UserSharedPref
import com.miberen.local.video.home.creator_analytics.model.Range
import com.miberen.local.video.home.creator_analytics.views.PerformingContentListActivity

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AnalyticsUtils {
    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        /**
         * Shared by every stringForTime call; the Formatter writes into this builder, so it must
         * be cleared before each format.
         */
        private val mSbformator = StringBuilder()
        private val mFormatter = Formatter(mSbformator, Locale.getDefault())
        const val LIMIT = 4

        /**
         * Yields {"channelIds":[memberId]}, a one-element array holding the member id from
         * UserSharedPref.
         */
        private fun fetchChannelIds(): Any {
            val channelIdsObject = JSONObject()
            val contentChannelArray = JSONArray().apply {
                put(UserSharedPref.getInstance().getMemberId())
            }
            try {
                channelIdsObject.put("channelIds", contentChannelArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return channelIdsObject
        }

        /**
         * With a null range both puts receive null, which org.json treats as removing the key, so
         * the result is an empty object.
         */
        private fun fetchDateRange(dateRange: Range? = null): Any {
            val rangeObject = JSONObject()
            try {
                rangeObject.put("from", dateRange?.from)
                rangeObject.put("to", dateRange?.to)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return rangeObject
        }

        private fun fetchFilters(): Any {
            val filterObject = JSONObject()
            try {
                filterObject.put("content", fetchChannelIds())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return filterObject
        }

        private fun fetchSortBy(orderBy: String): Any {
            val sortByObject = JSONObject()
            try {
                sortByObject.put("order", orderBy)
                sortByObject.put("field", "VIEWS")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return sortByObject
        }

        fun fetchCurrentDateAndTime(): String {
            val c = Calendar.getInstance()
            return SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(c.time)
        }

        /**
         * Moves the current time back by whole days and keeps the time of day, e.g. 7 gives the
         * timestamp one week before now.
         */
        fun fetchFromNthDays(numberOfDays: Int): String {
            val calendar: Calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
            calendar.add(Calendar.DAY_OF_YEAR, -numberOfDays)
            return dateFormat.format(calendar.time)
        }

        // Response type code: 614 for descending order, 615 otherwise
        fun fetchResponseType(orderBy: String): Int {
            // Only the exact, case-sensitive string DESC selects 614; any other value, including
            // desc, gives 615.
            return if (orderBy == "DESC") {
                614
            } else {
                615
            }
        }

        fun getDate(input: Date?): String? {
            if (input == null) return null
            try {
                val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
                return simpleDateFormat.format(input)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun navigateToDetailList(title: String, activity: Activity, orderBy: String) {
            val intent = Intent(activity, PerformingContentListActivity::class.java)
            intent.putExtra("performing_content_title", title)
            intent.putExtra("content_order_by", orderBy)
            activity.startActivity(intent)
        }

        /**
         * Produces
         * {"dateRange":{...},"sortBy":{"order":orderBy,"field":"VIEWS"},"filters":{"content":{"channelIds":[memberId]}}}.
         * If a JSONException occurs it is printed, and the keys already put are returned.
         */
        fun setFeedRequestBody(orderBy: String, range: Range? = null): JSONObject {
            val requestBody = JSONObject()
            try {
                requestBody.put("dateRange", fetchDateRange(range))
                requestBody.put("sortBy", fetchSortBy(orderBy))
                requestBody.put("filters", fetchFilters())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return requestBody
        }

        /**
         * Values up to 1000, including negatives, print as they are. Below a million they are
         * divided by 1000 with one optional decimal, e.g. 1500 gives 1.5k, and larger ones are
         * divided by a million, e.g. 2340000 gives 2.3M.
         */
        fun shortCount(value: Int): String? {
            return when {
                value <= 1000 -> value.toString()
                value < 1000000 -> {
                    val k: Float = value / 1000f
                    "${(DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH)).format(k))}k"
                }
                else -> {
                    val m: Float = value / 1000000f
                    "${(DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH)).format(m))}M"
                }
            }
        }

        /**
         * Splits milliseconds into hours, minutes and seconds, e.g. 3725000 gives 01:02:05 and
         * 65000 gives 01:05. The hour field appears only when at least one full hour is present.
         */
        fun stringForTime(timeMs: Long): String {
            var totalSeconds = (timeMs / 1000).toInt()
            var seconds = (timeMs % 1000).toInt()/100
            val secs = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            // Clears text left by the previous call; otherwise the returned string would contain
            // every earlier result.
            mSbformator.setLength(0)
            return if (hours > 0) {
                mFormatter.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, secs).toString()
            } else {
                mFormatter.format(Locale.ENGLISH, "%02d:%02d", minutes, secs).toString()
            }
        }
    }
}
