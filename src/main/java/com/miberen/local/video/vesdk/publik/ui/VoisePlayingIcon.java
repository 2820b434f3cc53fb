/*
 * Draws four bars whose heights follow a sine of the time since start(). While playing, mTick
 * redraws every 60 ms. stop() records the current phase in mFrozenPhase so the bars hold still.
 * cancel() sets mFrozenPhase to -1, which onDraw shows as all bars low at 0.2 of the height.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * "Now playing" icon of a voice sample: a few bars that move up and down while
 * {@link #start()}ed, freeze at {@link #stop()} and drop to rest at {@link #cancel()}.
 */
public class VoisePlayingIcon extends View {

    private static final int BARS = 4;
    private static final long FRAME_MS = 60;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mPlaying;
    private long mStartTime;
    /**
     * Negative means at rest; otherwise it holds the phase, in seconds, at which stop() froze the
     * bars.
     */
    private float mFrozenPhase = -1;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mPlaying) {
                invalidate();
                // Reposts itself only while playing, so clearing mPlaying ends the loop after at
                // most one more tick.
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public VoisePlayingIcon(Context context) {
        this(context, null);
    }

    public VoisePlayingIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    /** Starts the animation. */
    public void start() {
        if (!mPlaying) {
            mPlaying = true;
            mFrozenPhase = -1;
            mStartTime = SystemClock.uptimeMillis();
            // Clears any pending tick first so two redraw loops never run at once.
            removeCallbacks(mTick);
            post(mTick);
        }
    }

    /** Stops the animation, keeping the bars where they are. */
    public void stop() {
        if (mPlaying) {
            // Only a running animation records its phase, so a second stop() keeps the earlier
            // frozen position.
            mFrozenPhase = phase();
        }
        mPlaying = false;
        removeCallbacks(mTick);
        invalidate();
    }

    /** Stops the animation and lowers all bars. */
    public void cancel() {
        mPlaying = false;
        mFrozenPhase = -1;
        removeCallbacks(mTick);
        invalidate();
    }

    /** Shows (VISIBLE) or hides (GONE) the icon. */
    public void setVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    private float phase() {
        return (SystemClock.uptimeMillis() - mStartTime) / 1000f;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            // Detaching removed the tick, so a still-playing icon restarts its loop when it is
            // attached again.
            post(mTick);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float slot = w / BARS;
        float barW = slot * 0.6f;
        float bottom = getPaddingTop() + h;
        float t = mPlaying ? phase() : mFrozenPhase;
        for (int i = 0; i < BARS; i++) {
            // Height runs from 0.25 to 1 of the space, and the i * 1.3 offset keeps the bars out
            // of step. At t = 0 bar 0 is at 0.25, while bar 1 gets sin(1.3) ≈ 0.964 and is at
            // about 0.97.
            float level = t < 0 ? 0.2f : 0.25f + 0.75f * (float) Math.abs(Math.sin(t * 6 + i * 1.3));
            // Each bar is 60% of its quarter-width slot and centred in it.
            float left = getPaddingLeft() + i * slot + (slot - barW) / 2f;
            canvas.drawRect(left, bottom - h * level, left + barW, bottom, mPaint);
        }
    }
}
