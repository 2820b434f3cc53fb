/*
 * Builds a dialog of three NumberPicker wheels in code, with no layout file, and keeps the chosen
 * time in three fields that hold the fragment's single copy of it. setInitialTime12 fills those
 * fields before the dialog exists. onCreateDialog overwrites them from saved state when there is
 * some, then seeds the wheels from them. The fields catch up with the wheels only when readWheels
 * runs, which happens on OK and in onSaveInstanceState, so the listener and the saved bundle both
 * get what is on screen.
 */
package com.jalravo.classicmaterialtimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jalravo.classicmaterialtimepicker.model.CmtpTime12;

import java.util.Locale;

/**
 * A dialog to pick a time on the 12-hour clock: hour, minute and AM/PM wheels, with OK and Cancel.
 * Set the starting time with {@link #setInitialTime12} and the listener with
 * {@link #setOnTime12PickedListener}, then show it; OK hands the chosen time to the listener. The
 * wheels' position survives a configuration change; the listener, like any callback object, does
 * not and has to be set again by the host.
 */
public class CmtpTimeDialogFragment extends DialogFragment {

    /**
     * Bundle keys that onSaveInstanceState writes and onCreateDialog reads back; AM or PM is
     * stored as its enum ordinal, not its name.
     */
    private static final String KEY_HOUR = "cmtp_hour";
    private static final String KEY_MINUTE = "cmtp_minute";
    private static final String KEY_PM_AM = "cmtp_pm_am";
    /**
     * Index 0 is AM and index 1 is PM, the same order as the enum's ordinals, so a wheel value can
     * index PmAm.values() directly and an ordinal can set the wheel.
     */
    private static final String[] PM_AM_LABELS = {CmtpTime12.PmAm.AM.name(), CmtpTime12.PmAm.PM.name()};

    /**
     * The time starts at 12:00 AM until setInitialTime12 or saved state replaces it.
     */
    private int hour = 12;
    private int minute = 0;
    private CmtpTime12.PmAm pmAm = CmtpTime12.PmAm.AM;
    private OnTime12PickedListener onTime12PickedListener;

    /**
     * These stay null until onCreateDialog builds them, which is how readWheels tells whether
     * there is anything to read.
     */
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private NumberPicker pmAmPicker;

    public static CmtpTimeDialogFragment newInstance() {
        return new CmtpTimeDialogFragment();
    }

    /** The time the wheels start at: hour 1 to 12, minute 0 to 59. */
    public void setInitialTime12(int hour, int minute, @NonNull CmtpTime12.PmAm pmAm) {
        // The constructor checks the ranges, so a bad value such as hour 13 or minute 60 throws
        // before any field changes, and the old time stays.
        CmtpTime12 time = new CmtpTime12(hour, minute, pmAm);
        this.hour = time.getHour();
        this.minute = time.getMinute();
        this.pmAm = time.getPmAm();
    }

    /** The listener told the picked time when the user presses OK. */
    public void setOnTime12PickedListener(OnTime12PickedListener listener) {
        // The listener is kept only in this field, so it is lost when the fragment is recreated;
        // with null, OK just closes the dialog.
        this.onTime12PickedListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved state, when present, takes precedence over the values from setInitialTime12; each
        // getInt falls back to the current field if its key is absent.
        if (savedInstanceState != null) {
            hour = savedInstanceState.getInt(KEY_HOUR, hour);
            minute = savedInstanceState.getInt(KEY_MINUTE, minute);
            // The stored int indexes values(), so it has to be an ordinal as written by
            // onSaveInstanceState.
            pmAm = CmtpTime12.PmAm.values()[savedInstanceState.getInt(KEY_PM_AM, pmAm.ordinal())];
        }
        Context context = requireContext();

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // Turns 16 dp into pixels for this screen, e.g. 32 px at a density of 2.0.
        int padding = dp(context, 16);
        wheels.setPadding(padding, padding, padding, padding);

        // The hour wheel shows its raw values 1 to 12, so no labels are passed; the value is set
        // once the range is in place.
        hourPicker = newPicker(context, 1, 12, null);
        hourPicker.setValue(hour);
        // Two-digit labels make minute 5 read as 05; Locale.US keeps ASCII digits whatever the
        // default locale is.
        String[] minuteLabels = new String[60];
        for (int i = 0; i < minuteLabels.length; i++) {
            minuteLabels[i] = String.format(Locale.US, "%02d", i);
        }
        minutePicker = newPicker(context, 0, 59, minuteLabels);
        minutePicker.setValue(minute);
        // Values 0 and 1 are the PmAm ordinals; wrapping is off so that scrolling past PM does not
        // cycle back to AM.
        pmAmPicker = newPicker(context, 0, 1, PM_AM_LABELS);
        pmAmPicker.setValue(pmAm.ordinal());
        pmAmPicker.setWrapSelectorWheel(false);

        TextView separator = new TextView(context);
        separator.setText(":");
        separator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        separator.setPadding(dp(context, 8), 0, dp(context, 8), 0);

        wheels.addView(hourPicker);
        wheels.addView(separator);
        wheels.addView(minutePicker);
        // Only the AM/PM wheel gets its own layout params, to leave a 16 dp gap between it and the
        // minutes.
        LinearLayout.LayoutParams pmAmParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pmAmParams.leftMargin = dp(context, 16);
        wheels.addView(pmAmPicker, pmAmParams);

        // Cancel has no listener, so it only dismisses the dialog, and the fields keep their last
        // read values.
        return new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The wheels are read first so the listener gets the time on screen rather
                        // than the starting time; the wheel ranges keep every value within what
                        // the CmtpTime12 constructor accepts.
                        readWheels();
                        if (onTime12PickedListener != null) {
                            onTime12PickedListener.onTimePicked(new CmtpTime12(hour, minute, pmAm));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Takes the on-screen time before storing it; if the dialog was never built, readWheels
        // does nothing and the values from setInitialTime12 are saved.
        readWheels();
        outState.putInt(KEY_HOUR, hour);
        outState.putInt(KEY_MINUTE, minute);
        outState.putInt(KEY_PM_AM, pmAm.ordinal());
    }

    /** Takes the wheels' current values, once they exist. */
    private void readWheels() {
        // Checking one wheel is enough, because onCreateDialog assigns all three together.
        if (hourPicker == null) {
            return;
        }
        hour = hourPicker.getValue();
        minute = minutePicker.getValue();
        pmAm = CmtpTime12.PmAm.values()[pmAmPicker.getValue()];
    }

    /**
     * Labels, when given, must number at least max - min + 1, as NumberPicker requires; blocking
     * descendant focus keeps the wheel's inner text field from taking focus, so the wheel is
     * scrolled rather than typed into.
     */
    private static NumberPicker newPicker(Context context, int min, int max, String[] labels) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        if (labels != null) {
            picker.setDisplayedValues(labels);
        }
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /**
     * Rounds the converted size to whole pixels, e.g. 8 dp at a density of 1.5 gives 12.
     */
    private static int dp(Context context, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
