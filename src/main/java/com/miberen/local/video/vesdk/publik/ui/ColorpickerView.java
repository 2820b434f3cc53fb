/*
 * Draws a white ring with a small cross at its centre and moves it to wherever the finger touches.
 * onTouchEvent stores the touch point, clamped to the view's bounds, and asks for a redraw. onDraw
 * draws the marker at that point, or at the view's centre until the first touch.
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
 * Colour sampler shown over the preview: a ring marker that follows the finger, with the point
 * under its centre marked by a cross, so the user can aim at a colour of the picture.
 */
public class ColorpickerView extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means there has been no touch yet, so onDraw puts the marker at the view's centre
     * instead.
     */
    private float mX = -1;
    private float mY = -1;

    public ColorpickerView(Context context) {
        this(context, null);
    }

    public ColorpickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(2 * d);
        mRingPaint.setColor(Color.WHITE);
        mShadowPaint.setStyle(Paint.Style.STROKE);
        mShadowPaint.setStrokeWidth(4 * d);
        mShadowPaint.setColor(Color.argb(90, 0, 0, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamping keeps the marker inside the view when the finger slides past an edge: x = -20
        // becomes 0, and x = width + 30 becomes width.
        mX = Math.max(0, Math.min(getWidth(), event.getX()));
        mY = Math.max(0, Math.min(getHeight(), event.getY()));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mX < 0 || mY < 0) {
            mX = getWidth() / 2f;
            mY = getHeight() / 2f;
        }
        float d = getResources().getDisplayMetrics().density;
        float r = 18 * d;
        // The wider translucent black stroke is drawn first, so the white ring lies on top of it
        // and keeps an edge against light pixels.
        canvas.drawCircle(mX, mY, r, mShadowPaint);
        canvas.drawCircle(mX, mY, r, mRingPaint);
        canvas.drawLine(mX - 4 * d, mY, mX + 4 * d, mY, mRingPaint);
        canvas.drawLine(mX, mY - 4 * d, mX, mY + 4 * d, mRingPaint);
    }
}
