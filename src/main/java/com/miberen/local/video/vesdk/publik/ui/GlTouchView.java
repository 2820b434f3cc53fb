/*
 * Shows a short-lived focus ring where a finger lifts after a tap. A release stores the point in
 * mX/mY and redraws so onDraw paints the ring. It also schedules mHideRing, which clears mX after
 * RING_MS so the next draw leaves the view empty; a new tap restarts that timer.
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
 * Touch layer over the camera preview: a tap shows a focus ring at the tapped point for a moment.
 */
public class GlTouchView extends View {

    private static final long RING_MS = 800;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    /**
     * A negative mX means no ring is shown; mHideRing sets it back to -1 and onDraw checks it.
     */
    private float mX = -1;
    private float mY = -1;
    private final Runnable mHideRing = () -> {
        mX = -1;
        invalidate();
    };

    public GlTouchView(Context context) {
        this(context, null);
    }

    public GlTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(Color.WHITE);
        mRingPaint.setStrokeWidth(1.5f * density);
        // 32 dp, e.g. 96 px at density 3.
        mRadius = 32 * density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view must consume the down event to receive the matching up event.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mX = event.getX();
            mY = event.getY();
            // Dropping the pending hide first lets each tap keep its ring for the full RING_MS.
            removeCallbacks(mHideRing);
            postDelayed(mHideRing, RING_MS);
            invalidate();
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mX >= 0) {
            canvas.drawCircle(mX, mY, mRadius, mRingPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Otherwise a hide still posted would run after the view has left the window.
        removeCallbacks(mHideRing);
        super.onDetachedFromWindow();
    }
}
