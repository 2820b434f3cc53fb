/*
 * Indeterminate progress line. Each draw paints a faint track across the padded width, then a bar
 * a quarter of that width placed by the uptime clock. While the view is shown it asks for another
 * frame, so the bar sweeps left to right once every SWEEP_MS.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin busy bar of the editor shown while the preview is being prepared: a highlight that sweeps
 * across a faint track for as long as the view is shown.
 */
public class ProgressView extends View {

    private static final long SWEEP_MS = 1200;
    private static final int TRACK_COLOR = 0x33ffffff;
    private static final int BAR_COLOR = 0xffff6600;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float thickness = 3 * getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(TRACK_COLOR);
        mTrackPaint.setStrokeWidth(thickness);
        mBarPaint.setColor(BAR_COLOR);
        mBarPaint.setStrokeWidth(thickness);
        mBarPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        canvas.drawLine(left, y, right, y, mTrackPaint);
        float width = right - left;
        // With no room between the paddings only the track is drawn, and no further frame is
        // requested.
        if (width <= 0) {
            return;
        }
        float t = (SystemClock.uptimeMillis() % SWEEP_MS) / (float) SWEEP_MS;
        float barWidth = width / 4f;
        // start runs from one bar width left of the track to the track's right end; e.g. width
        // 400, bar 100 and t 0.5 give start at left + 150, a bar over 150..250.
        float start = left - barWidth + t * (width + barWidth);
        // Clamping to the track clips the bar as it enters and leaves.
        canvas.drawLine(Math.max(left, start), y, Math.min(right, start + barWidth), y, mBarPaint);
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
