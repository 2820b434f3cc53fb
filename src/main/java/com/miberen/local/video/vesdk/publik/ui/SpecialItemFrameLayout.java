/*
 * Frames a list item as a square and, while it is selected, draws an outline over its children.
 * Selecting or deselecting redraws the item at once.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame of a sticker list item: square, and outlined in the accent colour while it is selected
 * ({@link #setSelected(boolean)}).
 */
public class SpecialItemFrameLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpecialItemFrameLayout(Context context) {
        this(context, null);
    }

    public SpecialItemFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.rgb(255, 92, 48));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly the given width, making the frame square.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isSelected()) {
            // The rectangle is inset by half the stroke so the whole line stays inside the view;
            // at density 2 the stroke is 4 px and the inset is 2 px.
            float half = mPaint.getStrokeWidth() / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mPaint);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Redraws so the outline appears or disappears immediately.
        invalidate();
    }
}
