package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Record button of the camera screen. It shows the mode ({@link #setStatue(int)}: 0 video red
 * dot, 1 photo white dot, 2 template, 3 album), whether recording is paused (a rounded square
 * while recording), and around it a ring that fills with the recorded time out of
 * {@link #setTotalTime(float)}, with a tick at each pause ({@link #addPauseTime()}); the last
 * part can be taken back with {@link #delete(float)}.
 */
public class RecorderProgressView extends View {

    /** Ring length when no total is set, in seconds. */
    private static final float DEFAULT_TOTAL = 60f;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final RectF mCore = new RectF();
    private final List<Float> mPauses = new ArrayList<>();

    private int mStatue = 0;
    private boolean mRecording;
    private float mTotal = 0;
    private float mProgress = -1;

    public RecorderProgressView(Context context) {
        this(context, null);
    }

    public RecorderProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(5 * d);
        mRingPaint.setColor(Color.argb(110, 255, 255, 255));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(5 * d);
        mProgressPaint.setColor(Color.rgb(255, 59, 48));
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeWidth(5 * d);
        mTickPaint.setColor(Color.WHITE);
    }

    /** Mode of the button: 0 video, 1 photo, 2 template, 3 album. */
    public void setStatue(int statue) {
        mStatue = statue;
        invalidate();
    }

    /** true while recording (the core turns into a stop square), false when stopped/paused. */
    public void setPause(boolean recording) {
        mRecording = recording;
        invalidate();
    }

    /** Length of the whole ring in seconds (e.g. the template's length); 0 for the default. */
    public void setTotalTime(float seconds) {
        mTotal = Math.max(0, seconds);
        invalidate();
    }

    /** Recorded time so far in seconds; a negative value clears the ring and the pause ticks. */
    public void setProgress(float seconds) {
        if (seconds < 0) {
            mProgress = -1;
            mPauses.clear();
        } else {
            mProgress = seconds;
        }
        invalidate();
    }

    /** Marks the current recorded time as the end of a part. */
    public void addPauseTime() {
        if (mProgress > 0 && (mPauses.isEmpty() || mPauses.get(mPauses.size() - 1) < mProgress)) {
            mPauses.add(mProgress);
        }
        invalidate();
    }

    /** Takes the ring back to seconds (the length left after deleting the last part). */
    public void delete(float seconds) {
        mProgress = Math.max(0, seconds);
        while (!mPauses.isEmpty() && mPauses.get(mPauses.size() - 1) > mProgress + 0.001f) {
            mPauses.remove(mPauses.size() - 1);
        }
        invalidate();
    }

    private float total() {
        return mTotal > 0 ? mTotal : DEFAULT_TOTAL;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - stroke;
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mOval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawOval(mOval, mRingPaint);
        if (mProgress > 0) {
            canvas.drawArc(mOval, -90, 360f * Math.min(1f, mProgress / total()), false, mProgressPaint);
            for (Float pause : mPauses) {
                float angle = -90 + 360f * Math.min(1f, pause / total());
                canvas.drawArc(mOval, angle - 0.8f, 1.6f, false, mTickPaint);
            }
        }
        mCorePaint.setColor(mStatue == 1 ? Color.WHITE : Color.rgb(255, 59, 48));
        if (!isEnabled()) {
            mCorePaint.setAlpha(120);
        }
        float core = size / 2f - stroke * 2;
        if (mRecording && mStatue != 1) {
            float half = core * 0.55f;
            mCore.set(cx - half, cy - half, cx + half, cy + half);
            canvas.drawRoundRect(mCore, half * 0.25f, half * 0.25f, mCorePaint);
        } else {
            canvas.drawCircle(cx, cy, core, mCorePaint);
        }
    }
}
