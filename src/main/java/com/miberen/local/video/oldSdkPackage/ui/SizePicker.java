/*
 * Draws five dots in equal cells across the view, growing in size with their index, and rings the
 * selected one. A finger lifted over a cell selects it, redraws and reports the index with getSize
 * of that index to the listener. The down event is taken only so that the lift reaches this view.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of dots of growing size for choosing a brush or text size; the chosen dot is marked and
 * reported to the {@link OnSizeChangedListener} (index and size in px).
 */
public class SizePicker extends View {

    /** Told the size the user picked. */
    public interface OnSizeChangedListener {
        void onSizeChanged(int index, float size);
    }

    private static final int COUNT = 5;

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at the second dot; only a touch changes it.
     */
    private int mSelected = 1;
    private OnSizeChangedListener mListener;

    public SizePicker(Context context) {
        this(context, null);
    }

    public SizePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotPaint.setColor(Color.WHITE);
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mMarkPaint.setColor(0xFFFF5722);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        mListener = listener;
    }

    /** Size (px) of the dot at index. */
    public float getSize(int index) {
        float density = getResources().getDisplayMetrics().density;
        // The index is clamped to 0..4, giving 4, 8, 12, 16 or 20 dp; with density 2, index 3
        // gives (4 + 12) * 2 = 32 px, used as the dot's diameter.
        return (4 + 4 * Math.max(0, Math.min(COUNT - 1, index))) * density;
    }

    public int getSelected() {
        return mSelected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getWidth() / COUNT;
        float cy = getHeight() / 2f;
        for (int i = 0; i < COUNT; i++) {
            float cx = cell * i + cell / 2f;
            // Half the size, but never more than half the view height, so large dots still fit.
            float r = Math.min(getSize(i), getHeight()) / 2f;
            canvas.drawCircle(cx, cy, r, mDotPaint);
            if (i == mSelected) {
                // The ring lies two stroke widths outside the dot's edge.
                canvas.drawCircle(cx, cy, r + mMarkPaint.getStrokeWidth() * 2, mMarkPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Without taking the down event the view would not be sent the following up.
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // The cell is x / (width / 5): width 500 and x 250 give cell 2, and a lift left of or
            // past the view is clamped to 0 or 4.
            int index = Math.max(0, Math.min(COUNT - 1, (int) (event.getX() / ((float) getWidth() / COUNT))));
            mSelected = index;
            invalidate();
            if (mListener != null) {
                mListener.onSizeChanged(index, getSize(index));
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
