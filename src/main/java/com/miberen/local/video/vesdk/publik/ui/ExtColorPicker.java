/*
 * Lays out a rounded rainbow bar inside the view in onSizeChanged and turns touch positions on it
 * into a fully saturated, fully bright colour. The touch handler clamps x to the bar and stores it
 * for the marker drawn in onDraw. It then converts the position's fraction of the bar width into a
 * hue.
 */
package com.miberen.local.video.vesdk.publik.ui;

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
 * Colour bar for picture text: a rainbow (hue) strip from which any colour can be picked by
 * touching or dragging; the picked colour is marked on the strip and kept in getColor().
 */
public class ExtColorPicker extends View {

    /**
     * The gradient spreads these seven colours evenly and ends on red again, so both ends of the
     * bar match hue 0.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBar = new RectF();
    /**
     * Marker x in pixels; -1 means nothing has been picked yet and no marker is drawn.
     */
    private float mPosition = -1;
    private int mColor = Color.WHITE;

    public ExtColorPicker(Context context) {
        this(context, null);
    }

    public ExtColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setColor(Color.WHITE);
        mMarkPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The picked colour (white until one is picked). */
    public int getColor() {
        return mColor;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bar takes the middle half of the height: with h 40 and no padding it spans y 10 to
        // 30.
        float inset = h / 4f;
        mBar.set(getPaddingLeft() + inset, getPaddingTop() + inset, w - getPaddingRight() - inset,
                h - getPaddingBottom() - inset);
        mBarPaint.setShader(new LinearGradient(mBar.left, 0, mBar.right, 0, HUES, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = mBar.height() / 2f;
        canvas.drawRoundRect(mBar, radius, radius, mBarPaint);
        if (mPosition >= 0) {
            canvas.drawCircle(mPosition, mBar.centerY(), getHeight() / 2f - mMarkPaint.getStrokeWidth(), mMarkPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Before the first layout the bar has no width, so touches change nothing and the
                // hue division never divides by zero.
                if (mBar.width() > 0) {
                    mPosition = Math.max(mBar.left, Math.min(event.getX(), mBar.right));
                    // With the bar from x 20 to 220, a touch at 120 gives 180, cyan. Past the
                    // right end the clamp gives 360, which the modulo folds back to red.
                    float hue = 360f * (mPosition - mBar.left) / mBar.width();
                    mColor = Color.HSVToColor(new float[]{hue % 360f, 1f, 1f});
                    invalidate();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
