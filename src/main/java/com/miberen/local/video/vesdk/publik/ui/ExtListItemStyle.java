/*
 * Draws nothing unless selected. When selected it strokes a rounded rectangle just inside its own
 * bounds, and it redraws whenever setSelected is called.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Frame laid over a list item (style, sticker, font): invisible normally, a rounded coloured
 * border while the item is selected (setSelected).
 */
public class ExtListItemStyle extends View {

    private static final int SELECTED_COLOR = 0xffff6600;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Corner radius of 4 dp, in pixels.
     */
    private final float mRadius;

    public ExtListItemStyle(Context context) {
        this(context, null);
    }

    public ExtListItemStyle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtListItemStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(SELECTED_COLOR);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        mRadius = 4 * density;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // The stroke is centred on the rectangle's edge, so insetting by half its width keeps
            // the whole line inside the view. At density 2 the 4 px stroke on a 100x60 view uses
            // the rectangle from 2,2 to 98,58.
            float half = mPaint.getStrokeWidth() / 2f;
            mRect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
        }
    }
}
