package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Background of a downloadable list row (e.g. a font): a translucent band that fills from the
 * left as the download progresses ({@link #setProgress(int)} of {@link #getMax()}), and draws
 * nothing while the progress is 0.
 */
public class DownBgView extends ProgressBar {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DownBgView(Context context) {
        this(context, null);
    }

    public DownBgView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setIndeterminate(false);
        setMax(100);
        setProgress(0);
        setProgressDrawable(null);
        setIndeterminateDrawable(null);
        mPaint.setColor(Color.argb(70, 255, 255, 255));
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int max = getMax();
        int progress = getProgress();
        if (max <= 0 || progress <= 0) {
            return;
        }
        float right = getWidth() * Math.min(1f, progress / (float) max);
        canvas.drawRect(0, 0, right, getHeight(), mPaint);
    }
}
