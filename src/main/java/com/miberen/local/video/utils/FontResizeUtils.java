/*
 * Maps a 0 to 100 seek bar position onto a font scale between 0.85 and 1.35 and back, and applies
 * a scaled pixel text size to the TextViews in a view tree. getAdjustedValueWithinLimits and
 * getIncrementForAdjustedValue invert each other, and the scale they produce is what callers pass
 * as scaleFactor.
 */
package com.miberen.local.video.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FontResizeUtils {
    public static final int SEEKBAR_MAX = 100; // Max value of the seekBar
    private static final float FONT_SCALE_LIMIT_MAX = 1.35f; // Max font scale
    private static final float FONT_SCALE_LIMIT_MIN = 0.85f; // Min font scale

    public static int getIncrementForAdjustedValue(float adjustedValue) {
        // Rounded inverse of getAdjustedValueWithinLimits: a scale of 1.0 gives round(0.15 * 100 /
        // 0.5) = 30.
        return Math.round((adjustedValue - FONT_SCALE_LIMIT_MIN) * SEEKBAR_MAX / (FONT_SCALE_LIMIT_MAX - FONT_SCALE_LIMIT_MIN));
    }

    /**
     * Every TextView found, subclasses included, gets the same px size, initialTextSize *
     * scaleFactor, whatever its own size was; nested groups are searched recursively, but
     * LinearLayout subtrees are left untouched.
     */
    public static void updateFontSizeInViewGroup(View view, Context context, float initialTextSize, float scaleFactor) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, initialTextSize * scaleFactor);
                } else if (child instanceof ViewGroup && !(child instanceof LinearLayout)) {
                    updateFontSizeInViewGroup(child, context, initialTextSize, scaleFactor);
                }
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, initialTextSize * scaleFactor);
        }
    }

    public static float getAdjustedValueWithinLimits(int progress) {
        float range = FONT_SCALE_LIMIT_MAX - FONT_SCALE_LIMIT_MIN;
        // Linear in progress: 0 gives 0.85, 30 gives 1.0 and 100 gives 1.35; progress outside
        // 0..100 is not clamped.
        return FONT_SCALE_LIMIT_MIN + (range * progress) / SEEKBAR_MAX;
    }
}
