/*
 * Shows a bottom sheet of date-range options and reports the user's pick through a callback.
 * newInstance packs the current choice and the option list into arguments, onCreate reads them
 * into fields, and onViewCreated builds the list with DateRangeAdapter. When a row is tapped,
 * setDateRange fills in that item's range, then the callback runs and the sheet closes. The
 * callback is passed through this class's show overload, so it is held only on this instance and
 * is not part of the arguments bundle.
 */
package com.miberen.local.video.home.creator_analytics.views.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miberen.local.video.R
import com.miberen.local.video.databinding.DatePickerBottomsheetDailogBinding
import com.miberen.local.video.home.creator_analytics.AnalyticsUtils
import com.miberen.local.video.home.creator_analytics.model.DateRange
import com.miberen.local.video.home.creator_analytics.model.DateRangeDto
import com.miberen.local.video.home.creator_analytics.model.Range
import com.miberen.local.video.home.creator_analytics.views.adapter.DateRangeAdapter
import com.miberen.local.video.utils.typeface.TypefaceUtils

class DateRangeDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, and initUi reads it afterwards from onViewCreated.
     */
    private lateinit var binding: DatePickerBottomsheetDailogBinding
    /**
     * This field and dateRangeLists are assigned only from arguments in onCreate, and initUi reads
     * both.
     */
    private lateinit var currentSelectedDateName: DateRangeDto
    private lateinit var dateRangeLists: ArrayList<DateRangeDto>
    /**
     * Stays null until show(manager, tag, callback) is called; while null, a tap only dismisses
     * the sheet.
     */
    private var itemClickCallback: ((dateDto: DateRangeDto) -> Unit)? = null

    private fun initUi(view: View) {
        binding.datePickerTitle.text = view.context.getString(R.string.text_date)
        TypefaceUtils.setFontSemiBold(binding.datePickerTitle, view.context, "1")
        val adapter =
            DateRangeAdapter(view.context, dateRangeLists, currentSelectedDateName)

        binding.listItems.adapter = adapter

        binding.listItems.setOnItemClickListener { parent, view, position, _ ->
            val selectedDate = parent.getItemAtPosition(position) as DateRangeDto
            // The callback runs before dismiss and receives the same DTO object that setDateRange
            // has just changed.
            itemClickCallback?.invoke(setDateRange(selectedDate))
            dismiss()
        }

        binding.backBtn.setOnClickListener {
            dismiss()
        }
    }
    /**
     * Changes the given DTO in place and returns it. For the four preset names, range starts at
     * what fetchFromNthDays returns for that preset's rangeDiff and ends at
     * fetchCurrentDateAndTime.
     */
    private fun setDateRange(selectedItem: DateRangeDto):DateRangeDto{
        when(selectedItem.name){
            DateRange.LAST_7_DAYS.rangeName -> {
                selectedItem.range = Range(
                    AnalyticsUtils.fetchFromNthDays(DateRange.LAST_7_DAYS.rangeDiff),
                    AnalyticsUtils.fetchCurrentDateAndTime()
                )
            }
            DateRange.LAST_14_DAYS.rangeName -> {
                selectedItem.range = Range(
                    AnalyticsUtils.fetchFromNthDays(DateRange.LAST_14_DAYS.rangeDiff),
                    AnalyticsUtils.fetchCurrentDateAndTime()
                )
            }
            DateRange.LAST_30_DAYS.rangeName -> {
                selectedItem.range = Range(
                    AnalyticsUtils.fetchFromNthDays(DateRange.LAST_30_DAYS.rangeDiff),
                    AnalyticsUtils.fetchCurrentDateAndTime()
                )
            }
            DateRange.LAST_90_DAYS.rangeName -> {
                selectedItem.range = Range(
                    AnalyticsUtils.fetchFromNthDays(DateRange.LAST_90_DAYS.rangeDiff),
                    AnalyticsUtils.fetchCurrentDateAndTime()
                )
            }
            else -> {
                    // A name that matches none of the four presets gets no computed range, so the
                    // caller receives range as null.
                    selectedItem.range  = null
            }
        }
        return selectedItem
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones newInstance writes.
        arguments?.apply {
            getParcelable<DateRangeDto>("date_range_picker")?.let {
                currentSelectedDateName = it
            }
        }
        arguments?.apply {
            getParcelableArrayList<DateRangeDto>("date_range_lists")?.let {
                dateRangeLists = it
            }
        }
        isCancelable = true
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully expanded and keep it from being dragged
        dialog.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            // This runs once the sheet is shown, when the Material container with id
            // design_bottom_sheet exists and can be looked up.
            val container =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(container)
            // Opening expanded with dragging turned off keeps the sheet from being swiped down or
            // left half-collapsed.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }

        // A tap outside the sheet closes it, matching isCancelable set in onCreate.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DatePickerBottomsheetDailogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi(view)
    }
    companion object {
        fun newInstance(
            currentSelectedDateName: DateRangeDto,
            dateRangeList: ArrayList<DateRangeDto>
        ): DateRangeDialog {
            // The options go into arguments, which the fragment keeps when it is recreated; the
            // callback is not stored here.
            val bundle = Bundle()
            bundle.putParcelable("date_range_picker", currentSelectedDateName)
            bundle.putParcelableArrayList("date_range_lists", dateRangeList)
            return DateRangeDialog().apply {
                arguments = bundle
            }
        }
    }
    /**
     * Stores the callback first, then shows the sheet only if the manager is not destroyed. Any
     * exception thrown while showing is printed and not rethrown, so the caller sees no error and
     * the sheet may simply not appear.
     */
    fun show(manager: FragmentManager, tag: String?, dateItemClickCallback:(dateDto: DateRangeDto) -> Unit) {
        itemClickCallback = dateItemClickCallback
        try {
            if (!manager.isDestroyed) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
