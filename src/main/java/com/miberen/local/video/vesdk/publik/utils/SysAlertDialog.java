/*
 * Builds every dialog from a view-binding layout on a plain Dialog with its title bar removed, and
 * gives no dialog a window while canShow rejects its context. The one static field,
 * sLoadingDialog, is shared by the loading-dialog methods: showLoadingDialog always clears the
 * previous one first, so at most one is tracked, and cancelLoadingDialog closes it. Auto-hiding
 * messages close through a delayed task on the main looper. Both progress-dialog methods hand the
 * work to the HorizontalProgressDialog and ExtProgressDialog classes.
 */
package com.miberen.local.video.vesdk.publik.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.annotation.StringRes;

import com.miberen.local.video.R;
import com.miberen.local.video.databinding.AlertListviewDialogBinding;
import com.miberen.local.video.databinding.AutoHideDialogBinding;
import com.miberen.local.video.databinding.VepubVeAlertDialogBinding;
import com.miberen.local.video.databinding.VepubVeProgressDialogBinding;
import com.miberen.local.video.oldSdkPackage.ui.ExtProgressDialog;
import com.miberen.local.video.vesdk.publik.ui.HorizontalProgressDialog;

/**
 * The editor's dialogs: two-button alerts, list menus, a loading dialog (one at a time, closed
 * with cancelLoadingDialog), progress dialogs and short messages that close by themselves.
 */
public final class SysAlertDialog {

    /** How long an auto-hiding message stays: short (0) and long (1). */
    private static final long AUTO_HIDE_SHORT_MS = 2000;
    /**
     * Any duration above 0 selects this value, not only 1; a duration of 0 or below selects the
     * 2000 ms one.
     */
    private static final long AUTO_HIDE_LONG_MS = 3500;

    /**
     * Set only by showLoadingDialog, after show() succeeds. Cleared by cancelLoadingDialog before
     * it dismisses, so a second cancel call finds nothing to close.
     */
    private static Dialog sLoadingDialog;

    private SysAlertDialog() {
    }

    /**
     * An Activity that is finishing or destroyed has no usable window, and showing a dialog on it
     * fails. Any other non-null context passes; null fails.
     */
    private static boolean canShow(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /**
     * Builds (without showing) an alert with a title, a message and up to two buttons; a button
     * with empty text is hidden. Each button closes the dialog after telling its listener
     * (DialogInterface.BUTTON_NEGATIVE / BUTTON_POSITIVE).
     */
    public static Dialog createAlertDialog(Context context, String title, String message,
                                           String negativeText, DialogInterface.OnClickListener negative,
                                           String positiveText, DialogInterface.OnClickListener positive,
                                           boolean cancelable, DialogInterface.OnCancelListener onCancel) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        VepubVeAlertDialogBinding binding = VepubVeAlertDialogBinding.inflate(LayoutInflater.from(context));
        binding.mTvTitle.setText(title);
        binding.mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvMessage.setText(message);
        // The shared alert layout also holds a list, which the plain alert does not use.
        binding.lvItems.setVisibility(View.GONE);
        bindButton(dialog, binding.btnNegative, negativeText, negative, DialogInterface.BUTTON_NEGATIVE);
        bindButton(dialog, binding.btnPositive, positiveText, positive, DialogInterface.BUTTON_POSITIVE);
        // The divider between the buttons is shown only when both have text. For example, negative
        // "" with positive "OK" hides the divider and the negative button.
        binding.ivInterval.setVisibility(TextUtils.isEmpty(negativeText) || TextUtils.isEmpty(positiveText)
                ? View.GONE : View.VISIBLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        // A single flag governs both Back and an outside touch.
        dialog.setCanceledOnTouchOutside(cancelable);
        // Runs only on cancel (Back or an outside touch). A button's dismiss() does not reach it.
        dialog.setOnCancelListener(onCancel);
        return dialog;
    }

    private static void bindButton(final Dialog dialog, View button, CharSequence text,
                                   final DialogInterface.OnClickListener listener, final int which) {
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        // Only a TextView (a Button is one) takes the text; any other view is just made visible.
        if (button instanceof android.widget.TextView) {
            ((android.widget.TextView) button).setText(text);
        }
        button.setVisibility(View.VISIBLE);
        // The listener runs while the dialog is still showing and then it closes. The listener
        // gets which as -2 for BUTTON_NEGATIVE or -1 for BUTTON_POSITIVE.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            dialog.dismiss();
        });
    }

    /** Shows a cancelable two-button alert; null when the screen is closing. */
    public static Dialog showAlertDialog(Context context, String title, String message,
                                         String negativeText, DialogInterface.OnClickListener negative,
                                         String positiveText, DialogInterface.OnClickListener positive) {
        if (!canShow(context)) {
            return null;
        }
        Dialog dialog = createAlertDialog(context, title, message, negativeText, negative, positiveText,
                positive, true, null);
        dialog.show();
        return dialog;
    }

    /** Shows a menu of items with a title (none when empty) and a cancel button. */
    public static void showListviewAlertMenu(Context context, String title, String[] items,
                                             final DialogInterface.OnClickListener listener) {
        // A null items array shows nothing. An empty array still shows the title and the cancel
        // button.
        if (!canShow(context) || items == null) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertListviewDialogBinding binding = AlertListviewDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.lvContent.setAdapter(new ArrayAdapter<>(context, R.layout.alert_listview_dialog_item,
                R.id.tvDialogItem, items));
        // This is the reverse order of the alert buttons: the menu closes first, then the listener
        // gets the 0-based position.
        binding.lvContent.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(dialog, position);
            }
        });
        // cancel() rather than dismiss(), so the item listener is not told when the user backs
        // out.
        binding.btnAlertCancel.setOnClickListener(v -> dialog.cancel());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /** Shows a loading dialog (replacing one already shown) that Back does not close. */
    public static Dialog showLoadingDialog(Context context, String message) {
        return showLoadingDialog(context, message, false, null);
    }

    public static Dialog showLoadingDialog(Context context, @StringRes int messageId) {
        // The string is resolved before any check, so context must not be null here. The same
        // holds at 410 and 472.
        return showLoadingDialog(context, context.getString(messageId), false, null);
    }

    public static Dialog showLoadingDialog(Context context, @StringRes int messageId, boolean cancelable,
                                           DialogInterface.OnCancelListener onCancel) {
        return showLoadingDialog(context, context.getString(messageId), cancelable, onCancel);
    }

    /**
     * Shows a loading dialog with a spinning ring and message, replacing one already shown.
     * When cancelable, Back and its close button cancel it (onCancel is told).
     */
    public static Dialog showLoadingDialog(Context context, String message, boolean cancelable,
                                           DialogInterface.OnCancelListener onCancel) {
        // The previous loading dialog closes even when the new one cannot be shown. A call on a
        // closing screen therefore still leaves no loading dialog.
        cancelLoadingDialog();
        if (!canShow(context)) {
            return null;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        VepubVeProgressDialogBinding binding = VepubVeProgressDialogBinding.inflate(LayoutInflater.from(context));
        binding.pbProgress.setIndeterminate(true);
        binding.tvMessage.setText(message);
        binding.tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.imgclose.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        // The listener is set even when the button is hidden. cancel() runs onCancel, just as Back
        // does.
        binding.imgclose.setOnClickListener(v -> dialog.cancel());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        // An outside touch never closes it, even when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(onCancel);
        dialog.show();
        sLoadingDialog = dialog;
        return dialog;
    }

    /** Closes the loading dialog, if one is shown. */
    public static void cancelLoadingDialog() {
        Dialog dialog = sLoadingDialog;
        sLoadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with its screen
            }
        }
    }

    /** Shows a horizontal progress dialog (0-100) with an optional cancel button. */
    public static HorizontalProgressDialog showHoriProgressDialog(Context context, String message,
                                                                  boolean cancelable, boolean showCancel,
                                                                  DialogInterface.OnCancelListener onCancel) {
        // Built and configured even when canShow fails; in that case it is returned without being
        // shown.
        HorizontalProgressDialog dialog = new HorizontalProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelButtonVisible(showCancel);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(onCancel);
        if (canShow(context)) {
            dialog.show();
        }
        return dialog;
    }

    /** Shows a progress dialog with the message messageId. */
    public static ExtProgressDialog showProgressDialog(Context context, @StringRes int messageId,
                                                       boolean indeterminate, boolean cancelable,
                                                       DialogInterface.OnCancelListener onCancel) {
        return ExtProgressDialog.show(context, context.getString(messageId), indeterminate, cancelable, onCancel);
    }

    /**
     * Shows a message with a title that closes by itself after a short (0) or long (1) time.
     * Resource ids of 0 mean no title / message.
     */
    public static void showAutoHideDialog(Context context, @StringRes int titleId, @StringRes int messageId,
                                          int duration) {
        // This check has to come before getString. Resource id 0 is never a valid resource, so
        // here it stands for no text.
        if (context == null) {
            return;
        }
        showAutoHideDialog(context, titleId == 0 ? null : context.getString(titleId),
                messageId == 0 ? null : context.getString(messageId), duration);
    }

    public static void showAutoHideDialog(Context context, String title, String message, int duration) {
        if (!canShow(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AutoHideDialogBinding binding = AutoHideDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvMessage.setText(message);
        binding.tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        dialog.setContentView(binding.getRoot());
        // An outside touch or Back can close it before the timer does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The main looper makes the dismissal run on the UI thread whatever thread called this.
        // The isShowing check skips a dialog the user has already closed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // its window is already gone with its screen
                }
            }
        }, duration > 0 ? AUTO_HIDE_LONG_MS : AUTO_HIDE_SHORT_MS);
    }
}
