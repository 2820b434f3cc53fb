package com.miberen.local.video.oldSdkPackage.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Progress dialog of the editor (downloads, exports): a horizontal bar with a message, progress
 * out of a maximum (100 by default), optionally cancellable.
 */
public class ExtProgressDialog extends ProgressDialog {

    public ExtProgressDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(100);
    }

    /**
     * Shows a new dialog.
     *
     * @param indeterminate whether the bar only shows activity instead of progress
     * @param cancelable    whether Back cancels it (then onCancel is called)
     */
    public static ExtProgressDialog show(Context context, CharSequence message, boolean indeterminate,
                                         boolean cancelable, DialogInterface.OnCancelListener onCancel) {
        ExtProgressDialog dialog = new ExtProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(onCancel);
        dialog.show();
        return dialog;
    }
}
