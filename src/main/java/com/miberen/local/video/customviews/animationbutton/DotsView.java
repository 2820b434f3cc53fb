package com.miberen.local.video.customviews.animationbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The burst of dots around a LikeButton: small coloured dots fly out from the centre and shrink
 * away as the progress goes from 0 to 1.
 */
public class DotsView extends View {

    private static final int DOTS_COUNT = 7;
    private static final int[] COLORS = {0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFFF44336};

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float currentProgress;

    public DotsView(Context context) {
        super(context);
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentProgress <= 0f || currentProgress >= 1f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxDistance = Math.min(getWidth(), getHeight()) / 2f;
        float maxDotRadius = maxDistance / 10f;
        // Dots travel fast at first and slow down near the edge; they shrink in the second half.
        float eased = 1f - (1f - currentProgress) * (1f - currentProgress);
        float distance = maxDistance * (0.3f + 0.6f * eased);
        float radius = currentProgress < 0.5f ? maxDotRadius : maxDotRadius * (1f - currentProgress) * 2f;
        for (int i = 0; i < DOTS_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOTS_COUNT - Math.PI / 2;
            dotPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawCircle(cx + (float) (distance * Math.cos(angle)),
                    cy + (float) (distance * Math.sin(angle)), radius, dotPaint);
        }
    }

    public void setCurrentProgress(float progress) {
        currentProgress = progress;
        invalidate();
    }

    public float getCurrentProgress() {
        return currentProgress;
    }
}
