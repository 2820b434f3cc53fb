package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A {@link VideoThumbNailView} that also marks a part of the video (for example where an effect
 * applies) with a coloured band.
 */
public class VideoThumbNailView2 extends VideoThumbNailView {

    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRangeStart = -1f;
    private float mRangeEnd = -1f;

    public VideoThumbNailView2(Context context) {
        this(context, null);
    }

    public VideoThumbNailView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRangePaint.setColor(0x66FF5722);
    }

    /** Marks start..end (seconds); a negative start removes the mark. */
    public void setRange(float start, float end) {
        mRangeStart = start;
        mRangeEnd = end;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRangeStart >= 0 && mRangeEnd > mRangeStart && getDuration() > 0) {
            canvas.drawRect(timeToX(mRangeStart), 0, timeToX(mRangeEnd), getHeight(), mRangePaint);
        }
    }
}
