/*
 * Rebuilds a circular clip path from the padded content area each time the size changes, and
 * onDraw clips the canvas to that path around the ImageView's own drawing.
 */
package com.miberen.local.video.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView shown as a circle: the image is clipped to the largest circle that fits the view, for
 * profile pictures.
 */
public class CustomCircularImageView extends ImageView {

    private final Path clipPath = new Path();

    public CustomCircularImageView(Context context) {
        super(context);
    }

    public CustomCircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        // The circle fits the shorter side: a 200 by 100 content area gives radius 50, centred at
        // (100, 50) past the padding.
        float radius = Math.min(width, height) / 2f;
        if (radius > 0) {
            clipPath.addCircle(left + width / 2f, top + height / 2f, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no size yet, or padding that leaves no room, the path stays empty and the image is
        // drawn unclipped.
        if (clipPath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        // Restoring to the saved count keeps the clip from reaching anything the view draws after
        // onDraw.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
