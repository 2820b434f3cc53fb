/*
 * Draws a ruler scaled so the whole duration spans the view's width, plus a cursor line for the
 * play position. Both setters clamp negatives to zero and request a redraw, and onDraw works out
 * every x from the current width.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * A time ruler over a video's length: a tick every second, a longer one with the time every five
 * seconds, and the play position ({@link #setProgress}). Times are in ms.
 */
public class TimeLine extends View {

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDuration;
    private int mProgress;

    public TimeLine(Context context) {
        this(context, null);
    }

    public TimeLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are set in dp and scaled by screen density, so lines and text look the same across
        // screens.
        float density = getResources().getDisplayMetrics().density;
        mTickPaint.setColor(0xAAFFFFFF);
        mTickPaint.setStrokeWidth(density);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(10 * density);
        mCursorPaint.setColor(Color.YELLOW);
        mCursorPaint.setStrokeWidth(2 * density);
    }

    public void setDuration(int durationMs) {
        mDuration = Math.max(0, durationMs);
        invalidate();
    }

    public void setProgress(int progressMs) {
        mProgress = Math.max(0, progressMs);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no length or no width there is nothing to scale. This also keeps the divisions by
        // mDuration below from dividing by zero.
        if (mDuration <= 0 || getWidth() == 0) {
            return;
        }
        int height = getHeight();
        // Pixels per second. A 400 px view over 20000 ms gives 20, so second 5 sits at x = 100.
        float perSecond = getWidth() * 1000f / mDuration;
        // Integer division drops a trailing part second, so 12500 ms draws ticks 0 through 12.
        int seconds = mDuration / 1000;
        for (int s = 0; s <= seconds; s++) {
            float x = s * perSecond;
            boolean major = s % 5 == 0;
            canvas.drawLine(x, height, x, height - (major ? height / 2f : height / 4f), mTickPaint);
            if (major) {
                // The label reads minutes:seconds, so s = 65 shows "1:05".
                canvas.drawText(String.format(Locale.US, "%d:%02d", s / 60, s % 60), x + 2, height / 2f - 2, mTextPaint);
            }
        }
        // Progress past the end is capped at the right edge.
        float cx = getWidth() * Math.min(1f, (float) mProgress / mDuration);
        canvas.drawLine(cx, 0, cx, height, mCursorPaint);
    }
}
