/*
 * View that draws a fixed row of sixteen colour swatches in equal cells and tracks one selected
 * index. A touch maps its x position to a cell and reports that colour to the listener when the
 * cell changes, on down, and on up or cancel. setColor picks the closest swatch by squared RGB
 * distance without notifying the listener. Drawing and touch both use cellWidth, so they always
 * divide the row the same way.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour strip of the text/background panels: a row of colour swatches the user taps or drags
 * along; the swatch under the finger is marked and reported to the
 * {@link ColorPicker.IColorListener} as (colour, 1 while the finger is down / 0 when lifted).
 * {@link #setColor(int)} marks a colour from code (the nearest swatch when it is not in the row).
 */
public class ColorDragView extends View {

    private static final int[] COLORS = {
            Color.WHITE, Color.rgb(204, 204, 204), Color.rgb(128, 128, 128), Color.BLACK,
            Color.rgb(255, 59, 48), Color.rgb(255, 149, 0), Color.rgb(255, 204, 0), Color.rgb(52, 199, 89),
            Color.rgb(0, 199, 190), Color.rgb(48, 176, 199), Color.rgb(0, 122, 255), Color.rgb(88, 86, 214),
            Color.rgb(175, 82, 222), Color.rgb(255, 45, 85), Color.rgb(162, 132, 94), Color.rgb(255, 190, 160)
    };

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Index into COLORS; it starts at the first swatch.
     */
    private int mIndex = 0;
    private ColorPicker.IColorListener mListener;

    public ColorDragView(Context context) {
        this(context, null);
    }

    public ColorDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setStrokeWidth(2 * d);
        mMarkPaint.setColor(Color.rgb(255, 92, 48));
    }

    public void setColorChangedListener(ColorPicker.IColorListener listener) {
        mListener = listener;
    }

    /** Marks color (or the nearest swatch) without telling the listener. */
    public void setColor(int color) {
        int best = 0;
        // Squared distances pick the same swatch as true distances without needing a square root;
        // alpha is ignored.
        long bestDist = Long.MAX_VALUE;
        for (int i = 0; i < COLORS.length; i++) {
            // E.g. pure red (255,0,0) against swatch (255,59,48) gives 0 + 3481 + 2304 = 5785.
            long dr = Color.red(COLORS[i]) - Color.red(color);
            long dg = Color.green(COLORS[i]) - Color.green(color);
            long db = Color.blue(COLORS[i]) - Color.blue(color);
            long dist = dr * dr + dg * dg + db * db;
            // Strict less-than keeps the earlier swatch when two distances tie.
            if (dist < bestDist) {
                bestDist = dist;
                best = i;
            }
        }
        mIndex = best;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        float cell = cellWidth();
        // With zero width (not yet laid out) the touch is not taken.
        if (cell <= 0) {
            return false;
        }
        // X minus the left padding, divided by the cell width, e.g. x 130 with padding 10 and cell
        // 40 gives 3; the clamp sends touches in the padding or past the ends to the first or last
        // swatch.
        int index = (int) ((event.getX() - getPaddingLeft()) / cell);
        index = Math.max(0, Math.min(COLORS.length - 1, index));
        boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        // Moves within the same cell are not reported, but down and up/cancel always are, so the
        // listener always gets a final 0 when the finger lifts.
        if (index != mIndex || action == MotionEvent.ACTION_DOWN || up) {
            mIndex = index;
            invalidate();
            if (mListener != null) {
                mListener.getColor(COLORS[mIndex], up ? 0 : 1);
            }
        }
        // Stops a scrolling parent from taking over the drag once the finger is down.
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every event is taken once the view has a width, so the view receives the rest of the
        // gesture.
        return true;
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COLORS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // The gap is 12% of the smaller cell side and is also used as the corner radius, e.g. a 40
        // px cell 30 px high gives 3.6.
        float inset = Math.min(cell, bottom - top) * 0.12f;
        for (int i = 0; i < COLORS.length; i++) {
            float left = getPaddingLeft() + i * cell;
            mRect.set(left + inset, top + inset, left + cell - inset, bottom - inset);
            mPaint.setColor(COLORS[i]);
            canvas.drawRoundRect(mRect, inset, inset, mPaint);
            if (i == mIndex) {
                // The mark is pushed out by half an inset on each side, into the gap around the
                // selected swatch.
                mRect.inset(-inset / 2f, -inset / 2f);
                canvas.drawRoundRect(mRect, inset, inset, mMarkPaint);
            }
        }
    }
}
