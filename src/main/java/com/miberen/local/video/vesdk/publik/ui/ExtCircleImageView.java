/*
 * Gives the inherited border paint a fixed ring colour. On each border draw it sets the border
 * width from the selection state, 2 dp when selected and 0 otherwise, before the parent draws it.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Round picture of a filter or MV item that shows a coloured ring while selected (setSelected).
 */
public class ExtCircleImageView extends CircleImageView {

    private static final int SELECTED_COLOR = 0xffff6600;

    public ExtCircleImageView(Context context) {
        this(context, null);
    }

    public ExtCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setColor(SELECTED_COLOR);
    }

    @Override
    protected void drawBorder(Canvas canvas) {
        // Set at draw time rather than in setSelected, so the width follows the state at every
        // draw, e.g. 4 px at density 2.
        mBorderWidth = isSelected()
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()) : 0;
        super.drawBorder(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }
}
