/*
 * Builds three NumberPickers side by side and keeps the day wheel's maximum equal to the length of
 * the month shown. Month and year changes both run updateDayRange, which also pulls the day back
 * into range. The constructor fills the wheels with today's date, init can set another date at any
 * time, and the getters read the wheels' current values.
 */
package com.miberen.local.video.customviews.spinnerdatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Date picker made of three spinning wheels (day, month, year). Months are 0-based, as in
 * Calendar. The day wheel follows the length of the chosen month.
 */
public class SpinnerDatePicker extends LinearLayout {

    /**
     * The fixed range of the year wheel; init clamps years to it.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private NumberPicker dayPicker;
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;

    public SpinnerDatePicker(Context context) {
        super(context);
        init(context);
    }

    public SpinnerDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        dayPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        yearPicker = new NumberPicker(context);

        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        // getShortMonths has a 13th (empty) entry for lunar calendars; the wheel needs 12.
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        // Stops the wheel from jumping from the last year back to the first.
        yearPicker.setWrapSelectorWheel(false);
        dayPicker.setMinValue(1);

        // The day wheel has no listener, since its value does not affect the other wheels.
        NumberPicker.OnValueChangeListener refreshDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        monthPicker.setOnValueChangedListener(refreshDays);
        yearPicker.setOnValueChangedListener(refreshDays);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = Math.round(8 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, 0, margin, 0);
        addView(dayPicker, params);
        // Each child gets its own copy of the params rather than sharing one object.
        addView(monthPicker, new LayoutParams(params));
        addView(yearPicker, new LayoutParams(params));

        Calendar today = Calendar.getInstance();
        init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows the given date (month 0-based); values out of range are brought into range. */
    public void init(int year, int monthOfYear, int dayOfMonth) {
        yearPicker.setValue(Math.max(MIN_YEAR, Math.min(MAX_YEAR, year)));
        monthPicker.setValue(Math.max(0, Math.min(11, monthOfYear)));
        // Year and month are set before the day range is recomputed, so the day is clamped against
        // the right month. For example, 2023, 1, 31 shows 28 February 2023, and 1800, 13, 0
        // becomes 1 December 1900.
        updateDayRange();
        dayPicker.setValue(Math.max(dayPicker.getMinValue(), Math.min(dayPicker.getMaxValue(), dayOfMonth)));
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the time fields, and day 1 is a valid date in any month, so getActualMaximum
        // returns that month's length, such as 29 for February 2024.
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue(), 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayPicker.getValue();
        dayPicker.setMaxValue(max);
        // For example, 31 March becomes 30 April when the month moves to April.
        dayPicker.setValue(Math.max(1, Math.min(max, day)));
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    /** Month, 0-based. */
    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDayOfMonth() {
        return dayPicker.getValue();
    }
}
