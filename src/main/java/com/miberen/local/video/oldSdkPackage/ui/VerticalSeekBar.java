/*
 * Maps a value between 0 and mMax onto a vertical track inset by the thumb radius, and maps touch
 * y back to a value. setProgress and setMax clamp without telling anyone. Touches go through
 * track(), which alone calls onProgress, and only when the value actually changes. The listener
 * sees onStartTouch, then any number of onProgress calls, then onStopTouch.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An upright seek bar (0..100 by default, bottom to top), for volume-like settings. Touches are
 * reported to the {@link VerticalSeekBarProgressListener}.
 */
public class VerticalSeekBar extends View {

    /** Told about touches and progress changes made by the user. */
    public interface VerticalSeekBarProgressListener {
        void onStartTouch();

        /**
         * Gets the clamped value after a touch moved the bar to a different step.
         */
        void onProgress(int progress);

        void onStopTouch();
    }

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The track is inset by this radius at both ends, so the whole thumb circle stays inside the
     * view at 0 and at mMax.
     */
    private final float mThumbRadius;
    private int mMax = 100;
    /**
     * Kept between 0 and mMax, and mMax is at least 1.
     */
    private int mProgress;
    private VerticalSeekBarProgressListener mListener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 8 * density;
        mTrackPaint.setColor(0x55FFFFFF);
        mTrackPaint.setStrokeWidth(3 * density);
        mProgressPaint.setColor(0xFFFF5722);
        mProgressPaint.setStrokeWidth(3 * density);
        mThumbPaint.setColor(Color.WHITE);
    }

    public void setOnProgressListener(VerticalSeekBarProgressListener listener) {
        mListener = listener;
    }

    public void setMax(int max) {
        // A floor of 1 keeps the divisions by mMax in onDraw and track() defined. Calling
        // setProgress again pulls the current value into the new range.
        mMax = Math.max(1, max);
        setProgress(mProgress);
    }

    public int getMax() {
        return mMax;
    }

    /** Moves the bar to progress without telling the listener. */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    /** As {@link #setProgress(int)}. */
    public void progress(int progress) {
        setProgress(progress);
    }

    public int getProgress() {
        return mProgress;
    }

    private float top() {
        return getPaddingTop() + mThumbRadius;
    }

    private float length() {
        // Usable travel. The floor of 1 px keeps a view too short for the thumb from giving a zero
        // or negative length to divide by.
        return Math.max(1f, getHeight() - getPaddingTop() - getPaddingBottom() - 2 * mThumbRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float bottom = top() + length();
        // Example: with length 200 and progress 25 of 100, the thumb sits 50 px above the bottom
        // of the track.
        float y = bottom - length() * mProgress / mMax;
        canvas.drawLine(cx, top(), cx, bottom, mTrackPaint);
        canvas.drawLine(cx, y, cx, bottom, mProgressPaint);
        canvas.drawCircle(cx, y, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture once the drag starts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTouch();
                }
                track(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                track(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Records the last position before reporting the end of the touch.
                track(event.getY());
                if (mListener != null) {
                    mListener.onStopTouch();
                }
                // Reports the finished gesture as a click, so click listeners and accessibility
                // see it.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void track(float y) {
        float bottom = top() + length();
        // Inverse of onDraw: y at the bottom gives 0 and y at top() gives mMax. With length 200
        // and mMax 100, a touch 50 px above the bottom gives 25. Touches beyond the track are
        // clamped on the next line.
        int value = Math.round((bottom - y) / length() * mMax);
        value = Math.max(0, Math.min(mMax, value));
        if (value != mProgress) {
            mProgress = value;
            invalidate();
            if (mListener != null) {
                mListener.onProgress(value);
            }
        }
    }
}
