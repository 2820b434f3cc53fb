package com.miberen.local.video.vesdk.publik.ui.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Track under the editor's thumbnails on which added items (captions, stickers, effects) are
 * laid out: a rounded band across the view's width with a guide line along its middle.
 */
public class ThumbNailLines extends View {

    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ThumbNailLines(Context context) {
        this(context, null);
    }

    public ThumbNailLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBandPaint.setColor(Color.argb(40, 255, 255, 255));
        mLinePaint.setColor(Color.argb(90, 255, 255, 255));
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = getHeight() / 6f;
        canvas.drawRoundRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom(), r, r, mBandPaint);
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, mLinePaint);
    }
}
