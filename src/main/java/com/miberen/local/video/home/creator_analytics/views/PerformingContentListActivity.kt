/*
 * Shows a feed of performing content filtered by a date range, built on
 * DefaultRecyclerViewActivity, whose overridden hooks supply the URL, POST body, card type and
 * response class. onCreate binds the layout, sets the default seven-day range, loads the feed and
 * wires the date dropdown. Picking a preset passes that entry's range to invokeApiRequest, while
 * the custom entry opens a date picker whose onDatesSet callback stores the chosen dates and
 * reloads. Every load reads dateRange and orderBy through getMainFeedAPIPayload, so both must hold
 * values before loadInitialMainFeed runs.
 */
package com.miberen.local.video.home.creator_analytics.views

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import butterknife.ButterKnife

import com.miberen.local.video.R
import com.miberen.local.video.databinding.PerformingContentRecyclerViewLayoutBinding
import com.miberen.local.video.detailed.DatePickerDialogFragment
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity
import com.miberen.local.video.home.creator_analytics.AnalyticsUtils
import com.miberen.local.video.home.creator_analytics.model.DateRange
import com.miberen.local.video.home.creator_analytics.model.DateRangeDto
import com.miberen.local.video.home.creator_analytics.model.Range
import com.miberen.local.video.home.creator_analytics.views.dialog.DateRangeDialog
import com.miberen.local.video.messaging.BusHandler
import com.miberen.local.video.preferences.CountrySharedPreference
import com.miberen.local.video.recoservice.model.NextBatch
import com.miberen.local.video.recoservice.model.PostResponseV2
import com.miberen.local.video.utils.Util

import java.util.Date

import org.json.JSONObject

class PerformingContentListActivity : DefaultRecyclerViewActivity(), DatePickerDialogFragment.OnDatePickedListener {

    lateinit var binding: PerformingContentRecyclerViewLayoutBinding
    private var contentItemTitle: String? = null
    private lateinit var orderBy: String

    private lateinit var dateRange: Range
    var selectedDateRangeDays: DateRangeDto? = null

    /**
     * Gives the lateinit dateRange a value as soon as the activity is constructed, before any hook
     * can read it; onCreate sets it again.
     */
    init {
        setInitialDateRange()
    }

    /**
     * A null range leaves dateRange and the feed unchanged; otherwise a copy of the range is
     * stored and the feed reloads.
     */
    fun invokeApiRequest(range: Range?) {
        range?.let {
            dateRange = Range(range.from, range.to)
            loadInitialMainFeed()
        }
    }

    fun openCustomDatePickerDialog() {
        val dialog = DatePickerDialogFragment.newInstance(12)
        dialog.show(supportFragmentManager, "date")
    }

    /**
     * Start comes from AnalyticsUtils for LAST_7_DAYS' count of 7 and the end is the current date
     * and time; the field is set and also returned.
     */
    private fun setInitialDateRange(): Range {
        dateRange = Range(AnalyticsUtils.fetchFromNthDays(DateRange.LAST_7_DAYS.rangeDiff), AnalyticsUtils.fetchCurrentDateAndTime())
        return dateRange
    }

    private fun showDatePickerDialog() {
        // Each entry carries only a label, so its range stays null.
        val DateRangeList: ArrayList<DateRangeDto> = arrayListOf<DateRangeDto>(
            DateRangeDto(DateRange.LAST_7_DAYS.rangeName),
            DateRangeDto(DateRange.LAST_14_DAYS.rangeName),
            DateRangeDto(DateRange.LAST_30_DAYS.rangeName),
            DateRangeDto(DateRange.LAST_90_DAYS.rangeName),
            DateRangeDto(DateRange.CUSTOM_RANGE.rangeName)
        )
        // The dropdown starts on the first entry, matching the seven-day range set in onCreate.
        binding.dateDropdown.text = DateRangeList[0].name

        // The dialog opens on the last chosen entry, or on the first one if nothing has been
        // picked yet.
        binding.dateDropdown.setOnClickListener { v ->
            DateRangeDialog.newInstance(selectedDateRangeDays?:DateRangeList[0],DateRangeList).show(
                supportFragmentManager, "date_range_dialog"
            ) { dateRangeDto ->
                selectedDateRangeDays = dateRangeDto
                binding.dateDropdown.text = dateRangeDto.name
                // The choice is matched by its label text, so only an entry whose name equals
                // CUSTOM_RANGE's rangeName opens the picker.
                if (dateRangeDto.name.equals(DateRange.CUSTOM_RANGE.rangeName))
                    openCustomDatePickerDialog()
                else invokeApiRequest(dateRangeDto.range)
            }
        }
    }

    private fun showTheme() { //0 for light otherwise night : 1
        if (CountrySharedPreference.getInstance().nightMode == 0) setTheme(R.style.AppMainTheme) else setTheme(R.style.AppMainThemeNight)
    }

    /**
     * orderBy is set only when the content_order_by extra is present, and getMainFeedAPIPayload
     * reads it, so the intent must carry that extra.
     */
    override fun BuildParcelData(intent: Intent?) {
        if (intent != null) {
            contentItemTitle = intent.getStringExtra("performing_content_title")
            intent.getStringExtra("content_order_by")?.let { orderBy = it }
        }
    }

    override fun getHeaderTitle(): String {
        return String.format(this.resources.getString(R.string.performing_content_tile, this.contentItemTitle))
    }

    override fun getMainFeedAPIPayload(nextBatch: NextBatch?, isPullToRefresh: Boolean): JSONObject {
        // Paging and pull-to-refresh are ignored, so every request asks for the same order and
        // current window.
        return AnalyticsUtils.setFeedRequestBody(orderBy,dateRange)
    }

    override fun getMainFeedUrl(nextBatchId: String?): String {
        // The main feed URL goes through Util.buildUrl, whereas the pull-to-refresh URL below is
        // the same string returned without it.
        return Util.buildUrl("http://creatorstats.example/feed?" + Util.getDefaultParamsOld())
    }

    override fun getPullToRequestRecoUrl(): String {
        return  "http://creatorstats.example/feed?" + Util.getDefaultParamsOld()
    }

    override fun getCardType(): String {
        return PERFORMING_CONTENT_DETAIL
    }

    override fun getMainFeedRequestType(): String {
        return "post"
    }

    override fun getResponseType(): Class<*> {
        return PostResponseV2::class.java
    }

    override fun isRecoServiceMainFeedApi(): Boolean {
        return true
    }

    /**
     * The theme is applied before inflating so the views pick up its style; the recycler view and
     * adapter are set up before the first load, and the dropdown is wired after it.
     */
    override fun onCreate() {
        super.onCreate()
        showTheme()
        binding = PerformingContentRecyclerViewLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ButterKnife.bind(this, binding.getRoot())
        binding.tvKeywordPref.text = headerTitle
        binding.btnBackSearch.setOnClickListener(this)
        setInitialDateRange()
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed()
        showDatePickerDialog()
        BusHandler.getInstance().bus.register(this)
    }

    /**
     * The dates are converted with AnalyticsUtils.getDate for the request, then formatted
     * day-month-year for the dropdown label, which replaces the preset name before the feed
     * reloads.
     */
    override fun onDatesSet(startTs: Date?, endTs: Date?) {

        val startDate = AnalyticsUtils.getDate(startTs)
        val endDate = AnalyticsUtils.getDate(endTs)
        dateRange = Range(startDate, endDate)

        val starDateString = Util.toDayMonthYearFormat(startDate)
        val endDateString = Util.toDayMonthYearFormat(endDate)
        binding.dateDropdown.text = "$starDateString - $endDateString"
        loadInitialMainFeed()
    }

    /**
     * After the base handling, response types 11, 12 and 17 reveal the date dropdown and the views
     * label; other types leave visibility as it was.
     */
    override fun onResponse(responseObject: Any?, type: Int, statusCode: Int) {
        super.onResponse(responseObject, type, statusCode)
        when (type) {
            11,
            12,
            17 -> {
                binding.dateDropdown.visibility = View.VISIBLE
                binding.viewsText.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }

    companion object {
        private const val PERFORMING_CONTENT_DETAIL = "performing_content_detail"
    }
}
