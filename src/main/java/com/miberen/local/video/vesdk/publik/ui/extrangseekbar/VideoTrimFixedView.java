/*
 * Draws a frame half as wide as the padded bar, which a horizontal drag slides along while both
 * sides outside it are dimmed. Touches only change mOffset and request a redraw. onDraw clamps the
 * offset into range and stores the result, so the next drag starts from the corrected position.
 */
package com.miberen.local.video.vesdk.publik.ui.extrangseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fixed-length trim window laid over a video's thumbnails: a frame of constant width (a fixed
 * share of the bar) that is dragged along the video to choose which part to keep; outside it is
 * dimmed.
 */
public class VideoTrimFixedView extends View {

    /** Share of the bar the window covers. */
    private static final float WINDOW_SHARE = 0.5f;

    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mWindow = new RectF();
    /**
     * The frame's distance from the left padding in px; after each draw it lies within 0..barWidth
     * minus the window width.
     */
    private float mOffset;
    private float mLastX;

    public VideoTrimFixedView(Context context) {
        this(context, null);
    }

    public VideoTrimFixedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTrimFixedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDimPaint.setColor(0x99000000);
        mFramePaint.setColor(0xffff6600);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    private float barWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float windowWidth = barWidth() * WINDOW_SHARE;
        // Writing the clamp back stops a drag past an edge from building up hidden excess: on an
        // 800 px bar the window is 400 px and the offset stays within 0..400.
        mOffset = Math.max(0, Math.min(mOffset, barWidth() - windowWidth));
        float left = getPaddingLeft() + mOffset;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(getPaddingLeft(), top, left, bottom, mDimPaint);
        canvas.drawRect(left + windowWidth, top, getWidth() - getPaddingRight(), bottom, mDimPaint);
        float half = mFramePaint.getStrokeWidth() / 2f;
        // The frame is inset by half the stroke so the whole stroke falls inside the window.
        mWindow.set(left + half, top + half, left + windowWidth - half, bottom - half);
        canvas.drawRect(mWindow, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset grows by the finger's movement since the last event; clamping is left
                // to onDraw.
                mOffset += event.getX() - mLastX;
                mLastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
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
}
