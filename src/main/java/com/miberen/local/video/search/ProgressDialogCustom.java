/*
 * Wraps a ProgressDialog that shows "Loading..." and cannot be dismissed by the user, so only
 * cancel() closes it. The dialog is created only for a non-null activity. Without one,
 * showDialog's failure is swallowed and nothing appears.
 */
package com.miberen.local.video.search;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressDialogCustom {

    private Activity activity;
    private ProgressDialog progressDialog;

    public ProgressDialogCustom(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            progressDialog = new ProgressDialog(activity);
        }
    }


    public void cancel() {
        try {
            if (progressDialog != null)
                progressDialog.cancel();
        } catch (Exception ignored) {
        }
    }

    public void showDialog() {
        try {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception ignored) {
        }
    }
}
