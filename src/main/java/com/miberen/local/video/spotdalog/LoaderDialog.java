/*
 * Shows a full-screen, transparent loading overlay with a progress bar, kept in an inner Dialog
 * that is built on the first showLoader call and reused afterwards. showLoading forwards to
 * showLoader, and dismissLoader hides the bar and closes that same inner dialog. Errors in either
 * path are printed and swallowed, so callers never see an exception.
 */
package com.miberen.local.video.spotdalog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;

public class LoaderDialog extends Dialog {
    private Dialog dialog;
    private ProgressBar progressBar;
    private TextView progressTextView;

    public LoaderDialog(Context context) {
        super(context);
    }

    /**
     * Each call returns a new LoaderDialog on the application context, so the inner dialog belongs
     * to that one instance.
     */
    public static LoaderDialog getInstance() {
        return new LoaderDialog(AppContext.getInstance());
    }

    public void dismissLoader() {
        try {
            // Before any showLoader call the inner dialog is null and this does nothing.
            if (dialog != null) {
                progressBar.setVisibility(View.GONE);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoader(Context context) {
        try {
            // Only the first call uses the passed context; later calls reuse the dialog already
            // built with it.
            if (dialog == null) {
                dialog = new Dialog(context, R.style.Change_Transparent);
                dialog.setTitle("");

                // The title feature must be dropped before setContentView, or the request fails
                // once content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.loaderlayout);
            }
            progressBar = dialog.findViewById(R.id.child_progressbar);
            progressBar.setVisibility(View.VISIBLE);
            // Setting MATCH_PARENT after the content is set makes the overlay cover the whole
            // screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading(Context context) {
        showLoader(context);
    }
}
