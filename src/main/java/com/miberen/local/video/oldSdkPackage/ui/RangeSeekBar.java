package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar over a track's length (ms) with two handles choosing the part to use and a line showing
 * the playing position. Dragging a handle reports {@link OnRangeSeekBarChangeListener#onActionDown},
 * then the new values, and on release {@link OnRangeSeekBarChangeListener#onPlay} with the start,
 * so the owner can play the chosen part.
 */
public class RangeSeekBar extends View {

    /** Told about handle drags. Values are ms. */
    public interface OnRangeSeekBarChangeListener {
        /** A handle was pressed: 0 the start handle, 1 the end handle. */
        void onActionDown(int handle);

        /** The handle was released; play from start. */
        void onPlay(int start);

        /** The chosen part is now min..max. */
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, int min, int max);
    }

    private static final int HANDLE_NONE = -1;
    private static final int HANDLE_MIN = 0;
    private static final int HANDLE_MAX = 1;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mHandleRadius;
    private int mDuration;
    private int mMin;
    private int mMax;
    private int mProgress = -1;
    private boolean mCanTouchRight;
    private boolean mAutoScroll;
    private int mPressed = HANDLE_NONE;
    private OnRangeSeekBarChangeListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHandleRadius = 8 * density;
        mBarPaint.setColor(0x55FFFFFF);
        mRangePaint.setColor(0xFFFF5722);
        mHandlePaint.setColor(Color.WHITE);
        mProgressPaint.setColor(Color.YELLOW);
        mProgressPaint.setStrokeWidth(2 * density);
    }

    /** Length of the track in ms; the handles are reset to the whole length. */
    public void setDuration(int durationMs) {
        mDuration = Math.max(0, durationMs);
        mMin = 0;
        mMax = mDuration;
        invalidate();
    }

    /** Places the handles at min and max (ms), kept within the length. */
    public void setHandleValue(int min, int max) {
        mMin = clamp(Math.min(min, max));
        mMax = clamp(Math.max(min, max));
        invalidate();
    }

    public long getSelectedMinValue() {
        return mMin;
    }

    public long getSelectedMaxValue() {
        return mMax;
    }

    /** Lets the end handle be dragged too (by default only the start handle moves). */
    public void canTouchRight() {
        mCanTouchRight = true;
    }

    /** Shows the playing position line as it is set with {@link #setProgress}. */
    public void setAutoScroll() {
        mAutoScroll = true;
    }

    /** The playing position in ms. */
    public void setProgress(int progressMs) {
        mProgress = clamp(progressMs);
        if (mAutoScroll) {
            invalidate();
        }
    }

    /** Hides the playing position line. */
    public void resetProgress() {
        mProgress = -1;
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        mListener = listener;
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(mDuration, value));
    }

    private float left() {
        return getPaddingLeft() + mHandleRadius;
    }

    private float width() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mHandleRadius);
    }

    private float toX(int value) {
        return mDuration <= 0 ? left() : left() + width() * value / mDuration;
    }

    private int toValue(float x) {
        if (mDuration <= 0) {
            return 0;
        }
        return clamp(Math.round((x - left()) / width() * mDuration));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float half = mHandleRadius / 2f;
        mRect.set(left(), cy - half, left() + width(), cy + half);
        canvas.drawRect(mRect, mBarPaint);
        float x1 = toX(mMin);
        float x2 = toX(mMax);
        mRect.set(x1, cy - half, x2, cy + half);
        canvas.drawRect(mRect, mRangePaint);
        if (mProgress >= 0 && mAutoScroll) {
            float px = toX(mProgress);
            canvas.drawLine(px, cy - mHandleRadius, px, cy + mHandleRadius, mProgressPaint);
        }
        canvas.drawCircle(x1, cy, mHandleRadius, mHandlePaint);
        canvas.drawCircle(x2, cy, mHandleRadius, mHandlePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mHandleRadius * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mDuration <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float d1 = Math.abs(x - toX(mMin));
                float d2 = Math.abs(x - toX(mMax));
                if (mCanTouchRight && d2 < d1) {
                    mPressed = HANDLE_MAX;
                } else {
                    mPressed = HANDLE_MIN;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onActionDown(mPressed);
                }
                moveHandle(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPressed != HANDLE_NONE) {
                    moveHandle(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressed != HANDLE_NONE) {
                    mPressed = HANDLE_NONE;
                    if (mListener != null) {
                        mListener.onPlay(mMin);
                    }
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

    private void moveHandle(float x) {
        int value = toValue(x);
        if (mPressed == HANDLE_MIN) {
            mMin = Math.min(value, mMax);
        } else if (mPressed == HANDLE_MAX) {
            mMax = Math.max(value, mMin);
        }
        invalidate();
        if (mListener != null) {
            mListener.onRangeSeekBarValuesChanged(this, mMin, mMax);
        }
    }
}
