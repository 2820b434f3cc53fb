/*
 * Draws a fixed-size round selection mark whose state lives in three fields. The countable flag
 * decides whether isChecked reads the boolean checked or tests checkedNum against UNCHECKED.
 * onDraw uses that answer to choose between a bare ring and a filled disc with a tick or number.
 * Every setter calls invalidate so the next draw reflects the change, and the enabled state
 * changes only opacity.
 */
package com.miberen.local.video.customviews.picker.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round selection mark for grid items: an empty ring when not selected, a filled disc with a tick
 * (or, when countable, the selection number) when selected. Disabled marks are drawn faded.
 */
public class CheckView extends View {

    /** Number meaning "not selected" in countable mode. */
    public static final int UNCHECKED = Integer.MIN_VALUE;

    /**
     * Both sizes are in dp and are multiplied by the screen density when measuring and drawing.
     */
    private static final float SIZE_DP = 48f;
    private static final float RADIUS_DP = 11.5f;

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private float density;
    private boolean countable;
    private boolean checked;
    /**
     * Starts at UNCHECKED, so a countable mark is empty until a number is set.
     */
    private int checkedNum = UNCHECKED;

    public CheckView(Context context) {
        super(context);
        init(context);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3f * density);
        strokePaint.setColor(0xFFFFFFFF);
        fillPaint.setColor(0xFF1E8AE8);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the number follow the user's font size setting, unlike the dp-based
        // sizes.
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setFakeBoldText(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2f * density);
        tickPaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are replaced with an exact 48 dp, so the mark ignores whatever size its
        // parent offers.
        int size = MeasureSpec.makeMeasureSpec(Math.round(SIZE_DP * density), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    /** Countable marks show the selection number instead of a tick. */
    public void setCountable(boolean countable) {
        this.countable = countable;
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        // In countable mode the checked flag is ignored: UNCHECKED means empty, and any other
        // number means selected.
        return countable ? checkedNum != UNCHECKED : checked;
    }

    /** Selection number for countable marks; UNCHECKED clears it. */
    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = RADIUS_DP * density;
        // Disabled marks use alpha 128, about half opacity, on the ring and the disc.
        int alpha = isEnabled() ? 255 : 128;
        strokePaint.setAlpha(alpha);
        fillPaint.setAlpha(alpha);
        boolean selected = isChecked();
        if (selected) {
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
        // The ring is drawn after the fill so it stays visible over the disc edge.
        canvas.drawCircle(cx, cy, radius, strokePaint);
        if (!selected) {
            return;
        }
        if (countable) {
            String text = String.valueOf(checkedNum);
            // ascent is negative and descent positive, so subtracting their mean from cy centres
            // the glyphs vertically on the disc.
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, cx, baseline, textPaint);
        } else {
            tick.reset();
            // The tick points scale with the radius: the stroke runs from left of centre down to
            // just below it, then up to the right.
            tick.moveTo(cx - radius * 0.45f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            canvas.drawPath(tick, tickPaint);
        }
    }
}
