/*
 * Draws the picture and, while the view is selected, a 3 dp orange rectangular frame over it.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A list item picture (a clip of the edit list) that draws a frame around itself while it is
 * selected.
 */
public class ExtListItemView extends AppCompatImageView {

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ExtListItemView(Context context) {
        this(context, null);
    }

    public ExtListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mFramePaint.setColor(0xFFFF5722);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Redraws right away so the frame appears or disappears together with the selection
        // change.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // Inset by half the stroke because a stroke is centred on its path; this keeps the
            // whole frame inside the view bounds.
            float half = mFramePaint.getStrokeWidth() / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mFramePaint);
        }
    }
}
