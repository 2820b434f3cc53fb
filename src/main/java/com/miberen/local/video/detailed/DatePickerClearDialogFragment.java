/*
 * Confirmation dialog asking whether to clear a date filter. The host must implement
 * OnDateClearListener: onAttach stores it, onCreateDialog builds a Yes/No AlertDialog, and Yes
 * calls onDatesSet, which reports null start and end dates to the host.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.Date;

public class DatePickerClearDialogFragment extends DialogFragment {

    private static final String TAG = DatePickerClearDialogFragment.class.getSimpleName();

    /**
     * Host activity cast to the listener in onAttach(Context); stays null if only the Activity
     * overload runs.
     */
    OnDateClearListener mCallback;

    private Context context;

    /**
     * Stores the month count under "months" in the arguments bundle, so it survives re-creation of
     * the fragment.
     */
    public static DatePickerClearDialogFragment newInstance(int months) {
        Bundle args = new Bundle();
        args.putInt("months", months);
        DatePickerClearDialogFragment fragment = new DatePickerClearDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnDateClearListener {
        void onDatesSetClear(Date startDate, Date endDate);
    }

    /**
     * Fails fast with a ClassCastException if the host does not implement OnDateClearListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            mCallback = (OnDateClearListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnTimePickedListener.");
        }
    }

    /**
     * Saves only the context; mCallback is set by the Context overload, and onDatesSet checks it
     * for null.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("");
        // Not cancelable, so the back key or an outside touch cannot dismiss the dialog; only Yes
        // or No closes it.
        builder.setMessage(R.string.date_filter_clear)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        onDatesSet();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alertDialog = builder.create();

        // Dialog buttons exist only once the dialog is shown, so text size and font are applied in
        // the show listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextSize(15);
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextSize(15);
                TextView title = alertDialog.findViewById(android.R.id.message);
                if(title != null)
                    TypefaceUtils.setFontRegular(title, context);
                if(positiveButton != null)
                    TypefaceUtils.setFontRegular(positiveButton, context);
                if(negativeButton != null)
                    TypefaceUtils.setFontRegular(negativeButton, context);
            }
        });

        return alertDialog;
    }

    /**
     * Passes null for both dates; does nothing if no listener was attached.
     */
    public void onDatesSet() {
        if (mCallback != null) {

            mCallback.onDatesSetClear(null, null);
        }
    }
}
