/*
 * Fluent builder for SpinnerDatePickerDialog: each setter stores one value and returns the builder
 * so calls chain, and build() passes every stored value to the dialog's constructor in one call.
 * Setters may be called in any order, and only context is required.
 */
package com.miberen.local.video.customviews.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

/**
 * Collects the settings of a {@link SpinnerDatePickerDialog}: context, listeners, themes, the date
 * shown first (month 0-based; today unless set) and a code handed back with the chosen date.
 */
public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private SpinnerDatePickerDialog.OnDateSetListener callback;
    private SpinnerDatePickerDialog.OnDateCancelListener onCancel;
    private int spinnerTheme;
    private int dialogTheme;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int dialogCode;

    /**
     * The start date defaults to the device's current date, and defaultDate replaces all three
     * parts at once. Calendar.MONTH is 0-based, so March is stored as 2.
     */
    public SpinnerDatePickerDialogBuilder() {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        monthOfYear = today.get(Calendar.MONTH);
        dayOfMonth = today.get(Calendar.DAY_OF_MONTH);
    }

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(SpinnerDatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder onCancel(SpinnerDatePickerDialog.OnDateCancelListener onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    /** Theme for the wheels. */
    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    /** Theme for the dialog window. */
    public SpinnerDatePickerDialogBuilder dialogTheme(int dialogTheme) {
        this.dialogTheme = dialogTheme;
        return this;
    }

    /**
     * There is no range check here, so the three values reach the dialog exactly as given, with
     * the month 0-based; for example, 2000, 0, 15 means 15 January 2000.
     */
    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        return this;
    }

    public SpinnerDatePickerDialogBuilder dialogCode(int dialogCode) {
        this.dialogCode = dialogCode;
        return this;
    }

    public SpinnerDatePickerDialog build() {
        // A missing context is the only setting rejected. Unset listeners stay null, and unset
        // themes and dialog code stay 0.
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        return new SpinnerDatePickerDialog(context, dialogTheme, spinnerTheme, callback, onCancel,
                year, monthOfYear, dayOfMonth, dialogCode);
    }
}
