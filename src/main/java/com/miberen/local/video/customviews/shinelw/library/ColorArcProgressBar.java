/*
 * Draws a 270-degree gauge with a gap at the bottom. onSizeChanged fits a square arc box into the
 * padded area and builds its gradient. setCurrentValues clamps the target and animates
 * displayedValue toward it, and onDraw turns displayedValue into a sweep. currentValue is the
 * target the getter returns, while displayedValue is what is painted and may lag behind it during
 * the 600 ms animation.
 */
package com.miberen.local.video.customviews.shinelw.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc-shaped progress gauge for poll results: a grey background arc and, over it, a coloured arc
 * whose length shows the current value out of a maximum of 100. Changes of value animate.
 */
public class ColorArcProgressBar extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so starting at 135 and sweeping 270 runs
     * from bottom-left over the top to bottom-right.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final float MAX_VALUE = 100f;
    private static final long ANIMATION_MS = 600L;
    /**
     * The last stop repeats the first, so the sweep gradient shows no seam where it wraps around.
     */
    private static final int[] GRADIENT = {0xFF4CAF50, 0xFFFFC107, 0xFFF44336, 0xFF4CAF50};

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float strokeWidth;
    private float currentValue;
    private float displayedValue;
    private ValueAnimator animator;

    public ColorArcProgressBar(Context context) {
        super(context);
        init();
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        strokeWidth = 6 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.argb(0x33, 0x80, 0x80, 0x80));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    /** Sets the value shown, from 0 to 100 (values outside are clamped), animating to it. */
    public void setCurrentValues(float value) {
        currentValue = Math.max(0f, Math.min(MAX_VALUE, value));
        if (animator != null) {
            animator.cancel();
        }
        // Starting from displayedValue rather than the old target lets an interrupted animation
        // carry on from where the arc is drawn now. For example, 150 is clamped to 100 and -5 to
        // 0.
        animator = ValueAnimator.ofFloat(displayedValue, currentValue);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                displayedValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public float getCurrentValues() {
        return currentValue;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Finds the largest square inside the padding and centres it. For example, 200 by 120 with
        // no padding gives size 120 at left 40, top 0; the half-stroke inset then keeps the thick
        // stroke inside the view.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f;
        arcRect.set(left + strokeWidth / 2f, top + strokeWidth / 2f,
                left + size - strokeWidth / 2f, top + size - strokeWidth / 2f);
        SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(), GRADIENT, null);
        android.graphics.Matrix rotate = new android.graphics.Matrix();
        // SweepGradient colours start at 0 degrees, so rotating by 130 puts the first stop 5
        // degrees before the arc begins.
        rotate.setRotate(START_ANGLE - 5f, arcRect.centerX(), arcRect.centerY());
        gradient.setLocalMatrix(rotate);
        progressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect stays empty until the first size change, so nothing is drawn before layout.
        if (arcRect.width() <= 0) {
            return;
        }
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, backgroundPaint);
        // For example, a displayed value of 50 gives a 135-degree sweep that ends straight up, at
        // 270 degrees.
        float sweep = SWEEP_ANGLE * displayedValue / MAX_VALUE;
        if (sweep > 0f) {
            canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            // Snapping to the target means a view that is attached again shows the final value
            // rather than a half-finished arc.
            displayedValue = currentValue;
        }
        super.onDetachedFromWindow();
    }
}
