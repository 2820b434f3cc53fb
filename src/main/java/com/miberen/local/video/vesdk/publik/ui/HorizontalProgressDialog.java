/*
 * Progress dialog built on a view binding: setMax and setProgress update both the bar and the
 * percent label, and the cancel image forwards taps to whatever listener is set. The binding is
 * inflated in the constructor, so the setters work before the dialog is shown; onCreate only puts
 * its root into an untitled window.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.miberen.local.video.databinding.VepubVeHorizontalProgressDialogBinding;

import java.util.Locale;

/**
 * Dialog with a message, a horizontal progress bar with its percentage, and a cancel button
 * (when enabled) that tells an onCancelClickListener, e.g. to ask whether an export should stop.
 */
public class HorizontalProgressDialog extends Dialog {

    /** Told when the dialog's cancel button is tapped. */
    public interface onCancelClickListener {
        void onCancel();
    }

    private final VepubVeHorizontalProgressDialogBinding mBinding;
    private onCancelClickListener mCancelClickListener;
    private int mMax = 100;
    private int mProgress;

    public HorizontalProgressDialog(@NonNull Context context) {
        super(context);
        mBinding = VepubVeHorizontalProgressDialogBinding.inflate(LayoutInflater.from(context));
        mBinding.horiProgress.setMax(mMax);
        // With no listener set, a tap on the cancel image does nothing.
        mBinding.ivCancelExport.setOnClickListener(v -> {
            if (mCancelClickListener != null) {
                mCancelClickListener.onCancel();
            }
        });
        updateText();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
    }

    public void setMessage(CharSequence message) {
        mBinding.tvMessage.setText(message);
    }

    /** Shows or hides the cancel button. */
    public void setCancelButtonVisible(boolean visible) {
        mBinding.ivCancelExport.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnCancelClickListener(onCancelClickListener listener) {
        mCancelClickListener = listener;
    }

    public void setMax(int max) {
        // Max is held at 1 or above, so updateText never divides by zero.
        mMax = Math.max(1, max);
        mBinding.horiProgress.setMax(mMax);
        updateText();
    }

    public void setProgress(int progress) {
        // Clamped into 0..max, e.g. 130 with max 100 shows 100, and -5 shows 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        mBinding.horiProgress.setProgress(mProgress);
        updateText();
    }

    private void updateText() {
        // Integer percent rounded down: progress 50 of max 200 gives 25%, and 1 of 3 gives 33%.
        mBinding.tvExportProgress.setText(String.format(Locale.US, "%d%%", mProgress * 100 / mMax));
    }
}
