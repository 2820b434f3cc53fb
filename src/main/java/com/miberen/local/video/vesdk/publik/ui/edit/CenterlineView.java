package com.miberen.local.video.vesdk.publik.ui.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Play head of the editor's timeline: a white vertical line through the middle of the view with
 * a small dot at each end; the thumbnails scroll underneath it.
 */
public class CenterlineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CenterlineView(Context context) {
        this(context, null);
    }

    public CenterlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float r = mPaint.getStrokeWidth() * 1.5f;
        canvas.drawLine(x, r, x, getHeight() - r, mPaint);
        canvas.drawCircle(x, r, r, mPaint);
        canvas.drawCircle(x, getHeight() - r, r, mPaint);
    }
}
