/*
 * Ruler-style control holding a float value in 0..max, mapped linearly onto the padded width.
 * onDraw paints TICKS + 1 evenly spaced ticks and a vertical marker at the value. onTouchEvent
 * turns each touch x into a value and stores it through setProgress, and the listener always gets
 * the clamped value. Setting the value from code redraws without any listener call.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar drawn as a ruler (speed, picture duration): ticks along the bar, longer every fifth,
 * and a marker at the current value. Touching or dragging moves the marker and reports to the
 * OnSeekListener: onSeekStart on touch, onSeek while dragging, onSeekEnd on release.
 */
public class RulerSeekbar extends View {

    /** Told about the value while the user moves the marker; progress is in 0..max. */
    public interface OnSeekListener {
        void onSeekStart(float progress, int max);

        void onSeek(float progress, int max);

        void onSeekEnd(float progress, int max);
    }

    /**
     * 40 gaps, so 41 ticks; with every fifth one long, there are 9 long ticks, at both ends and at
     * every eighth of the width.
     */
    private static final int TICKS = 40;

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekListener mListener;
    private int mMax = 100;
    private float mProgress;

    public RulerSeekbar(Context context) {
        this(context, null);
    }

    public RulerSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTickPaint.setColor(0x99ffffff);
        mTickPaint.setStrokeWidth(density);
        mMarkerPaint.setColor(0xffff6600);
        mMarkerPaint.setStrokeWidth(3 * density);
        mMarkerPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnSeekListener(OnSeekListener listener) {
        mListener = listener;
    }

    public void setMax(int max) {
        // Max stays at least 1 so progress / max never divides by zero, and the value is pulled
        // down if it now exceeds the new max.
        mMax = Math.max(1, max);
        mProgress = Math.min(mProgress, mMax);
        invalidate();
    }

    /** Moves the marker to progress (0..max) without telling the listener. */
    public void setProgress(float progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    /**
     * The marker's stroke width is kept free at each end so the marker stays inside the view at 0
     * and at max.
     */
    private float left() {
        return getPaddingLeft() + mMarkerPaint.getStrokeWidth();
    }

    private float width() {
        // At least 1 px, so the division in onTouchEvent stays finite even before layout.
        return Math.max(1, getWidth() - getPaddingRight() - mMarkerPaint.getStrokeWidth() - left());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40 dp is the wanted height, honoured unless the parent demands an exact height or sets a
        // smaller limit.
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float mid = (top + bottom) / 2f;
        // A quarter of the padded height: long ticks span 2.4 units, 60% of it, and short ones
        // span 1.2 units.
        float unit = (bottom - top) / 4f;
        for (int i = 0; i <= TICKS; i++) {
            float x = left() + width() * i / TICKS;
            float half = i % 5 == 0 ? unit * 1.2f : unit * 0.6f;
            canvas.drawLine(x, mid - half, x, mid + half, mTickPaint);
        }
        float x = left() + width() * mProgress / mMax;
        mMarkerPaint.setColor(isEnabled() ? 0xffff6600 : Color.GRAY);
        canvas.drawLine(x, top, x, bottom, mMarkerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false leaves the gesture unconsumed by this view.
            return false;
        }
        // E.g. left 10 px, width 300 px, max 100: a touch at x 160 gives (150 / 300) × 100 = 50,
        // and touches past either end clamp to 0 or 100.
        float progress = Math.max(0, Math.min(mMax, (event.getX() - left()) / width() * mMax));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops the parent from intercepting the rest of this gesture, so the drag
                    // stays with the ruler.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setProgress(progress);
                if (mListener != null) {
                    mListener.onSeekStart(mProgress, mMax);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(progress);
                if (mListener != null) {
                    mListener.onSeek(mProgress, mMax);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setProgress(progress);
                if (mListener != null) {
                    mListener.onSeekEnd(mProgress, mMax);
                }
                // Only a real release counts as a click; a cancel still ends the seek.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
