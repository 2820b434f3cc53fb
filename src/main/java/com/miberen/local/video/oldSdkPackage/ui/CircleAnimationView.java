/*
 * Draws a white three-quarter ring whose start angle is driven by a ValueAnimator, so it appears
 * to spin. The animator lives only while the view is both attached and shown. Attach and
 * visibility changes call updateAnimation, which creates and starts an animator if none exists, or
 * cancels it otherwise. Each animation frame stores the angle and invalidates, so onDraw redraws
 * the ring at the new rotation.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that keeps turning while the view is shown: the mark of the item being applied (an
 * effect or a collage that is loading or playing).
 */
public class CircleAnimationView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private ValueAnimator mAnimator;
    private float mAngle;

    public CircleAnimationView(Context context) {
        this(context, null);
    }

    public CircleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp converted to pixels, e.g. 9 px at density 3.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        // isShown is false if this view or any ancestor is not visible, so hiding a parent stops
        // the spin too.
        if (isAttachedToWindow() && isShown()) {
            // The null check keeps repeated visibility events from starting a second animator on
            // top of the running one.
            if (mAnimator == null) {
                // One turn goes from 0 to 360 degrees in 1200 ms at constant speed and repeats
                // without end.
                mAnimator = ValueAnimator.ofFloat(0f, 360f);
                mAnimator.setDuration(1200);
                mAnimator.setRepeatCount(ValueAnimator.INFINITE);
                mAnimator.setInterpolator(new LinearInterpolator());
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mAngle = (Float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                mAnimator.start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Cleared so the next attach or show builds a fresh animator instead of keeping the
            // cancelled one.
            mAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mPaint.getStrokeWidth();
        // The oval is inset by the whole stroke width on each side, so the stroke, which is
        // centred on the oval, stays inside the view.
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mOval, mAngle, 270f, false, mPaint);
    }
}
