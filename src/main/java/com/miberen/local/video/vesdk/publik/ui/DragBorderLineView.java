package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Guide drawn over the preview while an item is dragged: a dashed border around the frame and
 * dashed centre lines, so items can be lined up with the middle and the edges.
 */
public class DragBorderLineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DragBorderLineView(Context context) {
        this(context, null);
    }

    public DragBorderLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(d);
        mPaint.setColor(Color.argb(200, 255, 255, 255));
        mPaint.setPathEffect(new DashPathEffect(new float[]{6 * d, 4 * d}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mPaint.getStrokeWidth() / 2f;
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(half, half, w - half, h - half, mPaint);
        canvas.drawLine(w / 2f, 0, w / 2f, h, mPaint);
        canvas.drawLine(0, h / 2f, w, h / 2f, mPaint);
    }
}
