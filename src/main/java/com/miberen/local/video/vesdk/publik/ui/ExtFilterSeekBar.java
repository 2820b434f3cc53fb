package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar of a filter adjustment (brightness, contrast, ...). It marks the default value on the
 * track (setDefaultValue) and, once the value was changed by hand (setChangedByHand(true)), fills
 * the track from the default to the thumb; an untouched adjustment shows the plain track.
 */
public class ExtFilterSeekBar extends AppCompatSeekBar {

    private static final int TRACK_COLOR = 0x66ffffff;
    private static final int FILL_COLOR = 0xffff6600;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDefaultValue;
    private boolean mChangedByHand;

    public ExtFilterSeekBar(Context context) {
        this(context, null);
    }

    public ExtFilterSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public ExtFilterSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(TRACK_COLOR);
        mTrackPaint.setStrokeWidth(2 * density);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mFillPaint.setColor(FILL_COLOR);
        mFillPaint.setStrokeWidth(2 * density);
        mFillPaint.setStrokeCap(Paint.Cap.ROUND);
        mMarkPaint.setColor(Color.WHITE);
        // The track is drawn here; the framework only draws the thumb.
        setProgressDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Value of the adjustment when it is left alone; marked on the track. */
    public void setDefaultValue(int value) {
        mDefaultValue = Math.max(0, Math.min(value, getMax()));
        invalidate();
    }

    /** Whether the value was set by the user (the track is filled from the default to it). */
    public void setChangedByHand(boolean changedByHand) {
        mChangedByHand = changedByHand;
        invalidate();
    }

    private float xOf(int value) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (getMax() > 0 ? width * value / (float) getMax() : 0);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(xOf(0), y, xOf(getMax()), y, mTrackPaint);
        if (mChangedByHand) {
            canvas.drawLine(xOf(mDefaultValue), y, xOf(getProgress()), y, mFillPaint);
        }
        canvas.drawCircle(xOf(mDefaultValue), y, 3 * getResources().getDisplayMetrics().density, mMarkPaint);
        super.onDraw(canvas);
    }
}
