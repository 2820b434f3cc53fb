/*
 * Image view that clips its picture to rounded corners of radius 6 dp and, while checked, draws an
 * accent outline along the same rounded edge. The clip path is rebuilt from the current size on
 * every draw, and setChecked redraws only when the state actually changes.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Rounded-corner image of a choosable list item (e.g. a text-to-speech voice); while checked
 * ({@link #setChecked(boolean)}) it is outlined in the accent colour.
 */
public class RoundRectDraweeView extends AppCompatImageView {

    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private boolean mChecked;

    public RoundRectDraweeView(Context context) {
        this(context, null);
    }

    public RoundRectDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mRadius = 6 * d;
        mBorder.setStyle(Paint.Style.STROKE);
        mBorder.setStrokeWidth(2 * d);
        mBorder.setColor(Color.rgb(255, 92, 48));
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Restoring the saved state before the outline keeps the clip limited to the image.
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mChecked) {
            float half = mBorder.getStrokeWidth() / 2f;
            // Insetting by half the stroke keeps the whole outline inside the view; e.g. a 6 px
            // stroke at density 3 is inset by 3 px.
            mRect.inset(half, half);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBorder);
        }
    }
}
