package com.miberen.local.video.litesdk.demo.zishuo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * Scrolling level meter of a recording: one bar per level value (a value is expected every
 * {@link #VALUE_INTERVAL_MS} ms), the newest at the centre line, with a time scale. While
 * recording is paused the user can drag back through the bars; recording can go on only from the
 * end, which {@link WaveListener#onCanRecording} reports.
 */
public class WaveformView extends View {

    /** Listener of the meter. */
    public interface WaveListener {
        /** The user drags the bars. */
        void onDrag();

        /** Time at the centre line, in milliseconds. */
        void onTime(long ms);

        /** Whether the centre line is at the end, where recording can go on. */
        void onCanRecording(boolean canRecording);
    }

    /** Time one value stands for. */
    public static final int VALUE_INTERVAL_MS = 50;
    /** Level shown as a full-height bar (dB). */
    private static final float MAX_LEVEL = 90f;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarWidth;
    private final float mBarGap;

    private int[] mValues = new int[1024];
    private int mCount;
    /** Values scrolled back from the end (only while paused). */
    private int mOffset;
    private boolean mPaused = true;
    private boolean mTimelineInBottom;
    private WaveListener mListener;
    private float mLastX;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBarWidth = 2 * density;
        mBarGap = density;
        mBarPaint.setColor(0xFFFF5A5A);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(density);
        mTextPaint.setColor(0xFFAAAAAA);
        mTextPaint.setTextSize(10 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListener(WaveListener listener) {
        mListener = listener;
    }

    /** Puts the time scale under the bars instead of over them. */
    public void setTimelineInBottom(boolean inBottom) {
        mTimelineInBottom = inBottom;
        invalidate();
    }

    /** Adds the newest level (dB); ignored while paused. The view goes back to the end. */
    public void putValue(int value) {
        if (mPaused) {
            return;
        }
        if (mCount == mValues.length) {
            int[] grown = new int[mValues.length * 2];
            System.arraycopy(mValues, 0, grown, 0, mCount);
            mValues = grown;
        }
        mValues[mCount++] = Math.max(0, value);
        mOffset = 0;
        if (mListener != null) {
            mListener.onTime((long) mCount * VALUE_INTERVAL_MS);
        }
        invalidate();
    }

    /** Pauses (true) or resumes (false) taking values. Resuming goes back to the end. */
    public void setRecordingPause(boolean pause) {
        mPaused = pause;
        if (!pause && mOffset != 0) {
            mOffset = 0;
            if (mListener != null) {
                mListener.onCanRecording(true);
            }
            invalidate();
        }
    }

    /** Removes every value. */
    public void deleteAll() {
        mCount = 0;
        mOffset = 0;
        if (mListener != null) {
            mListener.onTime(0);
            mListener.onCanRecording(true);
        }
        invalidate();
    }

    /** Frees the values; the view is empty afterwards. */
    public void recycle() {
        mValues = new int[16];
        mCount = 0;
        mOffset = 0;
        mListener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float scaleHeight = mTextPaint.getTextSize() * 1.6f;
        float barTop = mTimelineInBottom ? 0 : scaleHeight;
        float barHeight = height - scaleHeight;
        float centerY = barTop + barHeight / 2f;
        float centerX = width / 2f;
        float step = mBarWidth + mBarGap;
        int last = mCount - 1 - mOffset;
        // Bars from the centre line to the left, newest first.
        for (int i = last; i >= 0; i--) {
            float x = centerX - (last - i) * step;
            if (x < -mBarWidth) {
                break;
            }
            float h = Math.max(mBarWidth, Math.min(1f, mValues[i] / MAX_LEVEL) * barHeight);
            canvas.drawRect(x - mBarWidth, centerY - h / 2f, x, centerY + h / 2f, mBarPaint);
        }
        // Time scale: a mark and the time every second.
        int perSecond = 1000 / VALUE_INTERVAL_MS;
        float textY = mTimelineInBottom ? height - mTextPaint.descent() : -mTextPaint.ascent();
        for (int i = Math.max(0, last); i >= 0; i--) {
            float x = centerX - (last - i) * step;
            if (x < 0) {
                break;
            }
            if (i % perSecond == 0) {
                int seconds = i / perSecond;
                canvas.drawText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60), x, textY, mTextPaint);
            }
        }
        canvas.drawLine(centerX, barTop, centerX, barTop + barHeight, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mPaused || mCount == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float step = mBarWidth + mBarGap;
                int moved = (int) ((event.getX() - mLastX) / step);
                if (moved != 0) {
                    mLastX += moved * step;
                    mOffset = Math.max(0, Math.min(mCount - 1, mOffset + moved));
                    if (mListener != null) {
                        mListener.onDrag();
                        mListener.onTime((long) (mCount - mOffset) * VALUE_INTERVAL_MS);
                        mListener.onCanRecording(mOffset == 0);
                    }
                    invalidate();
                }
                return true;
            }
            default:
                return true;
        }
    }
}
