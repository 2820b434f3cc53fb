/*
 * Maps times in ms onto a track inset by one handle width on each side, so handles drawn just
 * outside the selected range stay inside the view. The setters fix the duration, range and play
 * position. On touch, hit picks a part, then moveTo changes only that value within its limits,
 * redraws and reports it while dragging. The final values are reported on release. Dragging stops
 * a handle MIN_RANGE_MS, or the whole duration for shorter videos, short of the other.
 */
package com.miberen.local.video.vesdk.publik.ui.extrangseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Trim bar laid over a video's thumbnails: a start and an end handle choose the part to keep
 * (outside it is dimmed) and a line shows the play position. All times are in ms over
 * setDuration. Dragging a handle or the position line reports to the listener (beginTouch with
 * the THUMB_* part, rangeSeekBarValuesChanging while dragging, rangeSeekBarValuesChanged on
 * release). In move mode a touch between the handles moves the play position.
 */
public class TrimRangeSeekbarPlus extends RangSeekBarBase {

    /** Shortest range the handles may enclose, in ms (less when the video is shorter). */
    private static final long MIN_RANGE_MS = 1000;

    private final Paint mDimPaint = new Paint();
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Width of each handle, and also the inset of the track on each side.
     */
    private final float mHandleWidth;
    /**
     * Distance from a part's x within which a touch grabs that part.
     */
    private final float mTouchRadius;
    private OnRangeSeekBarChangeListener mListener;
    private long mDuration;
    /**
     * Selected start, end and play position in ms. Setters and moveTo keep 0 <= mMin <= mMax <=
     * mDuration, and pull mProgress into mMin..mMax whenever the range changes.
     */
    private long mMin;
    private long mMax;
    private long mProgress;
    private boolean mMoveMode;
    /**
     * The part grabbed by the current gesture; it is THUMB_NONE between gestures and after a
     * refused touch.
     */
    private int mPressed = THUMB_NONE;

    public TrimRangeSeekbarPlus(Context context) {
        this(context, null);
    }

    public TrimRangeSeekbarPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrimRangeSeekbarPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mHandleWidth = 12 * density;
        mTouchRadius = 20 * density;
        mDimPaint.setColor(0x99000000);
        mHandlePaint.setColor(0xffff6600);
        mFramePaint.setColor(0xffff6600);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mProgressPaint.setColor(Color.WHITE);
        mProgressPaint.setStrokeWidth(2 * density);
    }

    public void setOnRangSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        mListener = listener;
    }

    /** Whether a touch between the handles moves the play position. */
    public void setMoveMode(boolean moveMode) {
        mMoveMode = moveMode;
    }

    /** Length of the video in ms; the range becomes the whole video. */
    public void setDuration(int durationMs) {
        mDuration = Math.max(0, durationMs);
        mMin = 0;
        mMax = mDuration;
        mProgress = 0;
        invalidate();
    }

    /** Selects start..end (ms), kept inside the video. */
    public void setSeekBarRangeValues(int startMs, int endMs) {
        // Reversed arguments are swapped, so 5000 and 2000 select 2000..5000.
        mMin = clamp(Math.min(startMs, endMs), 0, mDuration);
        mMax = clamp(Math.max(startMs, endMs), mMin, mDuration);
        mProgress = clamp(mProgress, mMin, mMax);
        invalidate();
    }

    /** Moves the play position line to progressMs. */
    public void setProgress(int progressMs) {
        // Clamped to the whole video, not to the selected range.
        mProgress = clamp(progressMs, 0, mDuration);
        invalidate();
    }

    public long getSelectedMinValue() {
        return mMin;
    }

    public long getSelectedMaxValue() {
        return mMax;
    }

    private static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    private float trackLeft() {
        return getPaddingLeft() + mHandleWidth;
    }

    private float trackWidth() {
        // At least 1 px, so msAt never divides by zero when the view is narrower than its handles.
        return Math.max(1, getWidth() - getPaddingRight() - mHandleWidth - trackLeft());
    }

    private float xOf(long ms) {
        // Linear mapping: on a 600 px track a 60000 ms video puts 30000 ms 300 px right of
        // trackLeft; with no duration every time maps to trackLeft.
        return trackLeft() + (mDuration > 0 ? trackWidth() * ms / (float) mDuration : 0);
    }

    private long msAt(float x) {
        // Inverse of xOf, truncated to whole ms and clamped, so a touch over a handle or the
        // padding still yields a time inside the video.
        return clamp((long) ((x - trackLeft()) / trackWidth() * mDuration), 0, mDuration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float minX = xOf(mMin);
        float maxX = xOf(mMax);
        // Parts before the start and after the end are dimmed, then the kept part is framed.
        canvas.drawRect(trackLeft(), top, minX, bottom, mDimPaint);
        canvas.drawRect(maxX, top, trackLeft() + trackWidth(), bottom, mDimPaint);
        mRect.set(minX, top, maxX, bottom);
        canvas.drawRect(mRect, mFramePaint);
        float radius = mHandleWidth / 3f;
        // The start handle is drawn left of its position and the end handle right of it, so
        // neither covers the kept part.
        mRect.set(minX - mHandleWidth, top, minX, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mHandlePaint);
        mRect.set(maxX, top, maxX + mHandleWidth, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mHandlePaint);
        float px = xOf(mProgress);
        canvas.drawLine(px, top, px, bottom, mProgressPaint);
    }

    private int hit(float x) {
        // Handle centres sit half a handle width outside the range positions. Handles are tested
        // before the play line. When both are in reach the nearer one wins, and a tie goes to the
        // start handle.
        float minX = xOf(mMin) - mHandleWidth / 2f;
        float maxX = xOf(mMax) + mHandleWidth / 2f;
        float dMin = Math.abs(x - minX);
        float dMax = Math.abs(x - maxX);
        if (dMin <= mTouchRadius || dMax <= mTouchRadius) {
            return dMin <= dMax ? THUMB_MIN : THUMB_MAX;
        }
        // In move mode, any touch between the two handle centres grabs the play position, not only
        // one near its line.
        if (Math.abs(x - xOf(mProgress)) <= mTouchRadius || (mMoveMode && x > minX && x < maxX)) {
            return THUMB_PROGRESS;
        }
        return THUMB_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mDuration <= 0) {
            return false;
        }
        // Smallest allowed range: 1000 ms, or the whole video when it is shorter, e.g. 600 ms for
        // a 600 ms clip.
        long minGap = Math.min(MIN_RANGE_MS, mDuration);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressed = hit(event.getX());
                // Without a listener any grabbed part is accepted; with one, its beginTouch answer
                // decides, and a refused touch is not consumed.
                boolean wanted = mListener == null ? mPressed != THUMB_NONE : mListener.beginTouch(mPressed);
                if (!wanted || mPressed == THUMB_NONE) {
                    mPressed = THUMB_NONE;
                    return false;
                }
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The grabbed part jumps to the finger at once.
                moveTo(event.getX(), minGap);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPressed != THUMB_NONE) {
                    moveTo(event.getX(), minGap);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressed != THUMB_NONE && mListener != null) {
                    // Final values are sent only for a gesture that grabbed a part.
                    mListener.rangeSeekBarValuesChanged(mMin, mMax, mProgress);
                }
                mPressed = THUMB_NONE;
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

    private void moveTo(float x, long minGap) {
        long value = msAt(x);
        long reported;
        if (mPressed == THUMB_MIN) {
            // The start stays at least minGap before the end: with mMax 5000 and minGap 1000, a
            // finger at 4800 ms leaves mMin at 4000.
            mMin = clamp(value, 0, mMax - minGap);
            mProgress = clamp(mProgress, mMin, mMax);
            reported = mMin;
        } else if (mPressed == THUMB_MAX) {
            // The end stays at least minGap after the start and never past the video: with mMin
            // 2000, a finger at 2500 ms gives 3000.
            mMax = clamp(value, Math.min(mMin + minGap, mDuration), mDuration);
            // The play position is pulled back into the new range.
            mProgress = clamp(mProgress, mMin, mMax);
            reported = mMax;
        } else {
            mProgress = clamp(value, mMin, mMax);
            reported = mProgress;
        }
        invalidate();
        if (mListener != null) {
            mListener.rangeSeekBarValuesChanging(reported);
        }
    }
}
