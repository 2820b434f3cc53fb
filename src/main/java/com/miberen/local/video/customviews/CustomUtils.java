package com.miberen.local.video.customviews;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Small unit helpers shared by the custom views and item decorations.
 */
public final class CustomUtils {

    private CustomUtils() {
    }

    /**
     * Converts density-independent pixels to whole pixels with the given resources' display metrics.
     */
    public static int dpToPx(int dp, Resources resources) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics()));
    }
}
