package com.miberen.local.video.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin bar under the trimmer's timeline showing how far playback has got inside the selected
 * range: it runs from the range's start to the current position (both in percent of the video).
 */
public class ProgressBarView extends View {

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float startPercent;
    private float currentPercent;

    public ProgressBarView(Context context) {
        super(context);
        init();
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        progressPaint.setColor(0xFFFFFFFF);
        backgroundPaint.setColor(0x33FFFFFF);
    }

    /** Sets the range start and the playback position, in percent (0-100) of the video. */
    public void setProgress(float startPercent, float currentPercent) {
        this.startPercent = clamp(startPercent);
        this.currentPercent = clamp(currentPercent);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(100f, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft();
        canvas.drawRect(left, 0, left + width, getHeight(), backgroundPaint);
        if (currentPercent > startPercent) {
            canvas.drawRect(left + width * startPercent / 100f, 0,
                    left + width * currentPercent / 100f, getHeight(), progressPaint);
        }
    }
}
