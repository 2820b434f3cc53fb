package com.miberen.local.video.customviews.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

/**
 * Dialog around a {@link SpinnerDatePicker}. OK reports the chosen date with the dialog's code
 * (so one listener can tell several date fields apart); Cancel, Back or tapping outside reports a
 * cancel. Build one with {@link SpinnerDatePickerDialogBuilder}.
 */
public class SpinnerDatePickerDialog extends AlertDialog {

    /** Told the chosen date; monthOfYear is 0-based. */
    public interface OnDateSetListener {
        void onDateSet(SpinnerDatePicker view, int year, int monthOfYear, int dayOfMonth, int dialogCode);
    }

    /** Told when the dialog is closed without a date. */
    public interface OnDateCancelListener {
        void onCancelled(SpinnerDatePicker view);
    }

    private final SpinnerDatePicker datePicker;

    SpinnerDatePickerDialog(Context context, int dialogTheme, int spinnerTheme,
                            final OnDateSetListener callback, final OnDateCancelListener onCancel,
                            int year, int monthOfYear, int dayOfMonth, final int dialogCode) {
        super(context, dialogTheme);
        Context pickerContext = spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        datePicker = new SpinnerDatePicker(pickerContext);
        datePicker.init(year, monthOfYear, dayOfMonth);
        setView(datePicker);

        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                datePicker.clearFocus();
                if (callback != null) {
                    callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(),
                            datePicker.getDayOfMonth(), dialogCode);
                }
            }
        });
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancel();
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (onCancel != null) {
                    onCancel.onCancelled(datePicker);
                }
            }
        });
    }

    public SpinnerDatePicker getDatePicker() {
        return datePicker;
    }
}
