/*
 * Shows a cancellable horizontal progress dialog while a video export runs and reports the export
 * result to an ExportCallBack. The export engine drives it through onExportStart, then repeated
 * onExporting calls, then onExportEnd. The epdExport and mAlertCancelDialog dialogs and the
 * cancelExport flag are shared across these calls. The screen is kept on from start to end.
 * Cancelling the progress dialog sets cancelExport, which onExporting then reports back as false.
 */
package com.miberen.local.video.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import androidx.annotation.StringRes;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.HorizontalProgressDialog;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.vecore.listener.ExportListener;

/**
 * 导出VE内核视频监听
 */
public class VExportListener implements ExportListener {
    private static final String TAG = "VExportListener";

    /**
     * Progress dialog for the running export; created in onExportStart and set back to null in
     * onExportEnd.
     */
    private HorizontalProgressDialog epdExport = null;

    /**
     * Confirmation dialog shown when the user taps cancel on the progress dialog; null when not
     * showing.
     */
    private Dialog mAlertCancelDialog = null;

    /**
     * Set by the progress dialog's cancel listener and reset at each onExportStart.
     */
    private boolean cancelExport = false;

    private ExportCallBack mCallBack;
    private Activity mActivity;
    /**
     * Passed through unchanged to ExportCallBack.onExportEnd; it stays null if the setter was
     * never called.
     */
    private String mStrSaveMp4FileName;

    public VExportListener(Activity activity, ExportCallBack callBack) {
        this.mActivity = activity;
        this.mCallBack = callBack;
    }

    public void setStrSaveMp4FileName(String strSaveMp4FileName) {
        this.mStrSaveMp4FileName = strSaveMp4FileName;
    }

    private String getString(@StringRes int resId) {
        return mActivity.getString(resId);
    }

    /**
     * Lets the host close the cancel confirmation; calling it again does nothing because the field
     * is nulled.
     */
    public void cancelAlertDialog() {
        if (null != mAlertCancelDialog) {
            mAlertCancelDialog.dismiss();
            mAlertCancelDialog = null;
        }
    }

    @Override
    public void onExportEnd(final int result, final int errorType, final String pathName) {
        // When the activity is finishing, the window and dialog cleanup is skipped, but the
        // callback below still fires.
        if (!mActivity.isFinishing()) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            if (null != epdExport) {
                if (epdExport.isShowing()) {
                    // Checks the activity behind the dialog's context, so that dismiss is not
                    // attempted on a finishing or destroyed activity.
                    Context context = ((ContextWrapper)epdExport.getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity)context).isFinishing() && !((Activity)context)
                                .isDestroyed()) {
                            epdExport.dismiss();
                        }
                    } else {
                        epdExport.dismiss();
                    }

                }
                // Cleared even when not dismissed, so the next onExportStart builds a fresh
                // dialog.
                epdExport = null;
            }

            if (null != mAlertCancelDialog) {
                mAlertCancelDialog.dismiss();
                mAlertCancelDialog = null;
            }
        }
        mCallBack.onExportEnd(result, errorType, pathName, mStrSaveMp4FileName);
    }

    @Override
    public void onExportStart() {
        // Reset first so a cancel from an earlier export does not stop this one.
        cancelExport = false;
        if (epdExport == null) {
            epdExport = SysAlertDialog.showHoriProgressDialog(mActivity,
                    mActivity.getString(R.string.exporting), false, true,
                    dialog -> cancelExport = true);
            epdExport.setCanceledOnTouchOutside(false);
            // The cancel button does not stop the export itself; it only asks for confirmation.
            epdExport.setOnCancelClickListener(() -> mAlertCancelDialog = SysAlertDialog
                    .showAlertDialog(mActivity, "",
                            mActivity.getString(R.string.cancel_export),
                            mActivity.getString(R.string.local_cancel_new),
                            (dialog, which) -> {
                            }, mActivity.getString(R.string.sure),
                            (dialog, which) -> {
                                // Confirming cancels the progress dialog, and the listener passed
                                // at creation then sets cancelExport.
                                if (epdExport != null) {
                                    epdExport.cancel();
                                }
                            }));
        }
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onExporting(int progress, int maxProgress) {
        if (null != epdExport) {
            epdExport.setProgress(progress);
            epdExport.setMax(maxProgress);

        }
        // Returns false once the progress dialog has been cancelled, and true otherwise.
        return !cancelExport;
    }

    public interface ExportCallBack {
        void onExportEnd(final int result, final int errorType, final String pathName,
                String strSaveMp4FileName);
    }
}
