/*
 * ProgressBar that paints itself instead of using drawables: a translucent ring inside the padding
 * and a white arc for progress out of max, starting at the top and running clockwise. The
 * constructor fixes determinate mode and a max of 100, and setProgress adds a redraw so the arc
 * follows each update.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Round download indicator of a list item: a faint ring with an arc that grows clockwise from
 * the top as {@link #setProgress(int)} approaches {@link #getMax()}.
 */
public class RoundProgressBar extends ProgressBar {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setIndeterminate(false);
        // With both drawables cleared, only this class's onDraw paints the bar.
        setProgressDrawable(null);
        setIndeterminateDrawable(null);
        setMax(100);
        float d = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(2.5f * d);
        mRingPaint.setColor(Color.argb(80, 255, 255, 255));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(2.5f * d);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.WHITE);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float stroke = mRingPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // Size is the smaller padded side minus one stroke, so the stroke, centred on the oval's
        // edge, stays inside the padding; e.g. 40 px of content and a 5 px stroke give a 35 px
        // oval.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mOval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawOval(mOval, mRingPaint);
        if (getMax() > 0 && getProgress() > 0) {
            // E.g. progress 25 of 100 sweeps 90 degrees, from the top to the right side; the sweep
            // never exceeds a full circle.
            canvas.drawArc(mOval, -90, 360f * Math.min(1f, getProgress() / (float) getMax()), false, mArcPaint);
        }
    }
}
