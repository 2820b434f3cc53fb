/*
 * Builds the dialog view in code: a sample line, and a seek bar from 0 to
 * FontResizeUtils.SEEKBAR_MAX that starts at the stored step, clamped into range. Each progress
 * change sizes the sample at the 16 sp base times getAdjustedValueWithinLimits(progress), the same
 * mapping the listener receives. Only OK writes the step to AppPrefs and calls the listener;
 * Cancel leaves the stored step unchanged. The listener comes from the constructor if given, else
 * from the target fragment, else from the hosting activity.
 */
package com.miberen.local.video.customviews;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppPrefs;
import com.miberen.local.video.utils.FontResizeUtils;

/**
 * Dialog for choosing the reading text size. A seek bar previews the size on a sample line and the
 * chosen step is stored in AppPrefs (font_increment), which detail screens read when they lay out
 * article text.
 */
public class FontResizeAlertDialog extends DialogFragment {

    /** Told about the new scale after the user confirms a size. */
    public interface OnFontSizeChangedListener {
        /**
         * Receives the scale that getAdjustedValueWithinLimits gives for the confirmed step, not
         * the raw seek bar step.
         */
        void onFontSizeChanged(float scale);
    }

    /** Sample text size in sp before scaling. */
    private static final float SAMPLE_TEXT_SP = 16f;

    /**
     * May stay null; OK then only stores the step.
     */
    private OnFontSizeChangedListener listener;

    /**
     * The framework rebuilds DialogFragments through the no-argument constructor, so
     * onCreateDialog finds the listener again.
     */
    public FontResizeAlertDialog() {
    }

    /**
     * A listener set here wins over the target fragment and the activity, because the lookup in
     * onCreateDialog runs only while it is null.
     */
    public FontResizeAlertDialog(Context context, OnFontSizeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        // The target fragment is checked before the activity.
        if (listener == null && getTargetFragment() instanceof OnFontSizeChangedListener) {
            listener = (OnFontSizeChangedListener) getTargetFragment();
        } else if (listener == null && context instanceof OnFontSizeChangedListener) {
            listener = (OnFontSizeChangedListener) context;
        }
        // Density sizes only the padding; the sample base goes through SP conversion, so it also
        // follows the system font scale.
        float density = context.getResources().getDisplayMetrics().density;
        final float baseTextPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, SAMPLE_TEXT_SP,
                context.getResources().getDisplayMetrics());

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Example: at density 2.0 this is 40 px on the left, top and right, and the same value
        // becomes the seek bar's top margin.
        int padding = Math.round(20 * density);
        content.setPadding(padding, padding, padding, 0);

        final TextView sample = new TextView(context);
        sample.setText(R.string.font_Selection);
        sample.setGravity(Gravity.CENTER);
        content.addView(sample, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(FontResizeUtils.SEEKBAR_MAX);
        int stored = AppPrefs.getInstance().getFontIncrementRatio();
        // A stored step outside the range shows at the nearer end, but it is not written back
        // unless the user presses OK.
        seekBar.setProgress(Math.max(0, Math.min(FontResizeUtils.SEEKBAR_MAX, stored)));
        // The change listener is not attached yet, so the first preview size is set here by hand.
        sample.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                baseTextPx * FontResizeUtils.getAdjustedValueWithinLimits(seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Runs for user and programmatic changes alike, since fromUser is ignored.
                sample.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        baseTextPx * FontResizeUtils.getAdjustedValueWithinLimits(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        LinearLayout.LayoutParams seekParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        seekParams.topMargin = padding;
        content.addView(seekBar, seekParams);

        return new AlertDialog.Builder(context)
                .setTitle(R.string.font_Selection)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int progress = seekBar.getProgress();
                        // The raw step is stored, not the scale, so the next open starts the seek
                        // bar there again.
                        AppPrefs.getInstance().putFontIncrementRatio(progress);
                        if (listener != null) {
                            listener.onFontSizeChanged(FontResizeUtils.getAdjustedValueWithinLimits(progress));
                        }
                    }
                })
                .create();
    }
}
