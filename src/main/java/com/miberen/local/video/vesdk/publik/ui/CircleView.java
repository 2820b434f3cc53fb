/*
 * Draws a white filled circle with a 1 dp translucent black outline, centred in the content area
 * and sized to its shorter side.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round swatch: a white filled circle with a thin outline, used as the brush preview in the
 * cut-out panel.
 */
public class CircleView extends View {

    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStroke = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFill.setColor(Color.WHITE);
        mStroke.setStyle(Paint.Style.STROKE);
        mStroke.setColor(Color.argb(120, 0, 0, 0));
        mStroke.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke width is taken off the radius so the outline's outer half stays inside, e.g.
        // a 40 px area at density 2 gives radius 18.
        float r = Math.min(w, h) / 2f - mStroke.getStrokeWidth();
        if (r <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        canvas.drawCircle(cx, cy, r, mFill);
        // The outline is drawn after the fill, so it lies on top of the fill's edge.
        canvas.drawCircle(cx, cy, r, mStroke);
    }
}
