/*
 * Custom view that draws a track circle and an arc. While indeterminate, the arc is 90 degrees
 * long and advances SPIN_STEP degrees each frame; otherwise it sweeps clockwise from the top in
 * proportion to progress. The spin drives itself: onDraw requests the next frame while the view is
 * visible and attached, so no animator is needed. The default size is 40 dp unless the parent's
 * measure spec constrains it.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round loading indicator: a faint ring with an arc that spins while indeterminate, or that
 * shows progress (0-100) otherwise. Used in the loading dialogs.
 */
public class CircleProgressBar extends View {

    private static final int ARC_COLOR = 0xffff6600;
    private static final int TRACK_COLOR = 0x33ffffff;
    /** Degrees turned per frame while spinning. */
    private static final float SPIN_STEP = 8f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private boolean mIndeterminate = true;
    private int mProgress;
    private float mAngle;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 3 dp stroke shared by the track and the arc; onDraw reads it back from the arc paint.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(TRACK_COLOR);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(ARC_COLOR);
    }

    /** Spinning (true) or showing progress (false). */
    public void setIndeterminate(boolean indeterminate) {
        mIndeterminate = indeterminate;
        invalidate();
    }

    /** Progress 0-100, shown when not indeterminate. */
    public void setProgress(int progress) {
        // Clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        // resolveSize uses 40 dp when unconstrained, the given size when exact, and the smaller of
        // the two under an at-most limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mArcPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // Too small to draw; returning here also ends the spin loop, because no next frame is
        // requested.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mOval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawOval(mOval, mTrackPaint);
        if (mIndeterminate) {
            canvas.drawArc(mOval, mAngle, 90, false, mArcPaint);
            // Wraps at 360, e.g. 356 + 8 gives 4.
            mAngle = (mAngle + SPIN_STEP) % 360f;
            // Frames stop while the view is hidden or detached, and the spin resumes the next time
            // the view is drawn.
            if (getVisibility() == VISIBLE && getWindowToken() != null) {
                postInvalidateOnAnimation();
            }
        } else {
            // Starts at -90 (12 o'clock) and sweeps clockwise, e.g. progress 25 sweeps 90 degrees.
            canvas.drawArc(mOval, -90, 360f * mProgress / 100f, false, mArcPaint);
        }
    }
}
