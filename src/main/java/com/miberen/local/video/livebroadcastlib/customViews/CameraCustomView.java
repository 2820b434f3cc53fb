/*
 * Measures a frame whose height follows its width at a 16:9 ratio. It is taller than wide in
 * portrait and wider than tall otherwise, unless the parent fixes the height exactly.
 */
package com.miberen.local.video.livebroadcastlib.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame of the live broadcaster screen that holds the camera preview. It keeps the preview's
 * 16:9 aspect ratio (9:16 in portrait): the height follows the measured width, so the stream is
 * not stretched.
 */
public class CameraCustomView extends FrameLayout {

    private static final float ASPECT_RATIO = 16f / 9f;

    public CameraCustomView(Context context) {
        super(context);
    }

    public CameraCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An exact height from the parent, or no usable width, is left to the normal measure.
        // Example: width 1080 in portrait gives 1920, and in landscape 1080 / 1.78 rounds to 608;
        // under an at-most limit of 1500 the portrait height becomes 1500.
        if (width > 0 && heightMode != MeasureSpec.EXACTLY) {
            boolean portrait = getResources().getConfiguration().orientation
                    == android.content.res.Configuration.ORIENTATION_PORTRAIT;
            int height = Math.round(portrait ? width * ASPECT_RATIO : width / ASPECT_RATIO);
            int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
            if (heightMode == MeasureSpec.AT_MOST && maxHeight > 0) {
                height = Math.min(height, maxHeight);
            }
            // The computed height is passed on as exact, so the children are measured against it.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
