/*
 * Draws nothing until the outer progress is positive. Then it fills a circle whose radius is the
 * outer progress times half the smaller side, coloured between the two constants by that progress.
 * When the inner progress is positive, a second circle drawn with a CLEAR transfer mode erases the
 * middle. Both progress values come from outside, and each setter triggers a redraw.
 */
package com.miberen.local.video.customviews.animationbutton;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring behind a LikeButton's icon: a filled disc grows out (outer progress) and is then hollowed
 * from the centre (inner progress), changing colour as it grows.
 */
public class CircleView extends View {

    private static final int START_COLOR = 0xFFFF5722;
    private static final int END_COLOR = 0xFFFFC107;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Fractions of the largest radius; they are not clamped here, so only the colour is held to
     * 0..1.
     */
    private float outerCircleRadiusProgress;
    private float innerCircleRadiusProgress;

    public CircleView(Context context) {
        super(context);
        init();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setStyle(Paint.Style.FILL);
        maskPaint.setStyle(Paint.Style.FILL);
        // CLEAR erases the pixels under the inner circle instead of painting them, which leaves a
        // ring.
        maskPaint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
        // The hollowing clears pixels, which needs an offscreen layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (outerCircleRadiusProgress <= 0f) {
            return;
        }
        // Example: a 100 by 80 view gives a largest radius of 40, so an outer progress of 0.5
        // draws a radius of 20 around (50, 40).
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Clamping keeps the colour blend within the two end colours even when the progress passes
        // 1.
        circlePaint.setColor((Integer) argbEvaluator.evaluate(
                clamp(outerCircleRadiusProgress), START_COLOR, END_COLOR));
        canvas.drawCircle(cx, cy, outerCircleRadiusProgress * maxRadius, circlePaint);
        // An inner progress at or above the outer one erases the whole disc.
        if (innerCircleRadiusProgress > 0f) {
            canvas.drawCircle(cx, cy, innerCircleRadiusProgress * maxRadius, maskPaint);
        }
    }

    public void setOuterCircleRadiusProgress(float progress) {
        outerCircleRadiusProgress = progress;
        invalidate();
    }

    public float getOuterCircleRadiusProgress() {
        return outerCircleRadiusProgress;
    }

    public void setInnerCircleRadiusProgress(float progress) {
        innerCircleRadiusProgress = progress;
        invalidate();
    }

    public float getInnerCircleRadiusProgress() {
        return innerCircleRadiusProgress;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
