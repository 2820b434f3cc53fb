/*
 * Draws a time ruler starting at the left padding and stepping 30dp, which is half a second at
 * 60dp per second, up to the view's full width. Every two seconds the tick is longer and a label
 * is drawn above it. The view keeps no state beyond its paints.
 */
package com.miberen.local.video.vesdk.publik.ui.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Time ruler above the editor's thumbnails: a tick every half second of its width and a
 * "mm:ss" label every two seconds, at the scale of one second per 60dp.
 */
public class TimelineView extends View {

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mPxPerSecond;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mPxPerSecond = 60 * d;
        mTickPaint.setColor(Color.argb(150, 255, 255, 255));
        mTickPaint.setStrokeWidth(d);
        mTextPaint.setColor(Color.argb(200, 255, 255, 255));
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float start = getPaddingLeft();
        int half = 0;
        // half counts half-seconds from the start. Every fourth one (2 s) gets a tick 40% of the
        // height and a label, and the others get 20%, all rising from the bottom edge. E.g. half 8
        // is 4 s and reads "00:04"; Locale.US keeps the digits ASCII.
        for (float x = start; x <= getWidth(); x += mPxPerSecond / 2f, half++) {
            boolean label = half % 4 == 0;
            canvas.drawLine(x, h, x, h - (label ? h * 0.4f : h * 0.2f), mTickPaint);
            if (label) {
                int seconds = half / 2;
                canvas.drawText(String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60),
                        x, h * 0.45f, mTextPaint);
            }
        }
    }
}
