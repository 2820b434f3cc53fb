/*
 * Draws a rounded horizontal gradient bar with a circular marker and turns touches into a colour.
 * onSizeChanged lays the bar out inside the padding, builds the gradient from COLORS and
 * recomputes the colour at the stored position. Touch events move that position, recompute the
 * colour with colorAt, redraw and notify the listener. colorAt interpolates between neighbouring
 * COLORS entries spaced evenly along the bar, matching the gradient's evenly spaced stops.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour bar running through black, the hues and white; touching it picks the colour under the
 * finger and reports it to the {@link OnColorListener}.
 */
public class ColorPickerView extends View {

    /** Told the colour the user picked. */
    public interface OnColorListener {
        void onColorChanged(int color);
    }

    /**
     * Nine stops give eight equal segments; red sits at both ends of the hue run, so the hues wrap
     * round.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED, Color.WHITE};

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBar = new RectF();
    private float mPosition = 0.5f;
    /**
     * White only until the first onSizeChanged replaces it with colorAt(0.5), the fifth stop,
     * cyan; the listener is not told of that change.
     */
    private int mColor = Color.WHITE;
    private OnColorListener mListener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mMarkPaint.setColor(Color.WHITE);
    }

    public void setOnColorListener(OnColorListener listener) {
        mListener = listener;
    }

    public int getColor() {
        return mColor;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBar.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        mBarPaint.setShader(new LinearGradient(mBar.left, 0, mBar.right, 0, COLORS, null, Shader.TileMode.CLAMP));
        mColor = colorAt(mPosition);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = mBar.height() / 2f;
        canvas.drawRoundRect(mBar, radius, radius, mBarPaint);
        float x = mBar.left + mBar.width() * mPosition;
        canvas.drawCircle(x, mBar.centerY(), radius, mMarkPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the bar has no width; refusing touches then also keeps the division below
        // from dividing by zero.
        if (mBar.width() <= 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                // Stops a scrolling parent from taking over the gesture while the finger slides
                // along the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Finger x as a fraction of the bar, clamped so touches beyond either end pick the end
            // colour.
            mPosition = Math.max(0f, Math.min(1f, (event.getX() - mBar.left) / mBar.width()));
            mColor = colorAt(mPosition);
            invalidate();
            if (mListener != null) {
                mListener.onColorChanged(mColor);
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The bar's colour at fraction (0..1) of its length. */
    private static int colorAt(float fraction) {
        // Example: fraction 0.3 gives scaled 2.4, so i = 2 (yellow), b = green and t = 0.4, giving
        // rgb(153, 255, 0). The min keeps fraction 1 (scaled 8) at i = 7 with t = 1, so it returns
        // white instead of reading past the array.
        float scaled = fraction * (COLORS.length - 1);
        int i = Math.min(COLORS.length - 2, (int) scaled);
        float t = scaled - i;
        int a = COLORS[i];
        int b = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }
}
