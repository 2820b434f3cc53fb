/*
 * Draws a dim disc, a faint full ring and a white arc, all centred in the content area. The arc
 * starts at the top and sweeps the progress percentage of the circle. setProgress clamps to 0..100
 * and redraws only when the value changes.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small download progress ring of a list item: a dim disc with an arc that grows with the
 * progress (0-100).
 */
public class CircleProgressBarView extends View {

    private static final int DISC_COLOR = 0x66000000;
    private static final int TRACK_COLOR = 0x55ffffff;
    private static final int ARC_COLOR = 0xffffffff;

    private final Paint mDiscPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CircleProgressBarView(Context context) {
        this(context, null);
    }

    public CircleProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 2.5f * getResources().getDisplayMetrics().density;
        mDiscPaint.setColor(DISC_COLOR);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(TRACK_COLOR);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(ARC_COLOR);
    }

    /** Progress 0-100. */
    public void setProgress(int progress) {
        // Clamped before comparing, so an out-of-range value that clamps to the current one causes
        // no redraw.
        int value = Math.max(0, Math.min(100, progress));
        if (value != mProgress) {
            mProgress = value;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The ring's diameter is 60% of the shorter content side, e.g. 50 px gives 30.
        float size = Math.min(w, h) * 0.6f;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // The disc radius is one stroke width larger than the ring radius, so the disc shows
        // beyond the ring's outer half-stroke.
        canvas.drawCircle(cx, cy, size / 2f + mArcPaint.getStrokeWidth(), mDiscPaint);
        mOval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawOval(mOval, mTrackPaint);
        // -90 starts at 12 o'clock, e.g. progress 50 sweeps 180 degrees.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100f, false, mArcPaint);
    }
}
