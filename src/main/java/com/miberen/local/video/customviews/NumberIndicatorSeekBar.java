/*
 * Setup makes a 12 sp centred paint in the theme's primary text colour and reserves a band 1.5
 * times the text size above the track by adding it to the top padding. Each draw paints the normal
 * seek bar first, then the progress number. The number sits centred over the thumb, or over its
 * proportional track position when there is no thumb, and vertically in the reserved band.
 */
package com.miberen.local.video.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * SeekBar that writes its current value above the thumb, so the chosen number (for example a
 * radius) is visible while dragging. Room for the number is added to the top padding.
 */
public class NumberIndicatorSeekBar extends SeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private int extraTop;

    public NumberIndicatorSeekBar(Context context) {
        super(context);
        init();
    }

    public NumberIndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberIndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getCurrentTextColor());
        // Example: 12 sp at a scale of 2 is 24 px of text, so the band is 36 px tall.
        extraTop = Math.round(textPaint.getTextSize() * 1.5f);
        setPadding(getPaddingLeft(), getPaddingTop() + extraTop, getPaddingRight(), getPaddingBottom());
    }

    private int getCurrentTextColor() {
        TypedValue value = new TypedValue();
        // A colour resource is resolved through the context; an inline colour arrives in data. If
        // the attribute is missing, a fixed colour is used.
        if (getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true)) {
            if (value.resourceId != 0) {
                return getContext().getColor(value.resourceId);
            }
            return value.data;
        }
        return 0xff000000;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = String.valueOf(getProgress());
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float x;
        if (getThumb() != null) {
            // The thumb bounds are relative to the track area, which starts at paddingLeft minus
            // thumbOffset, so that shift is added back to reach view coordinates.
            x = getPaddingLeft() - getThumbOffset() + getThumb().getBounds().exactCenterX();
        } else {
            int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            // The getMax() > 0 check avoids dividing by zero and puts the number at the track
            // start.
            x = getPaddingLeft() + trackWidth * (getMax() > 0 ? (float) getProgress() / getMax() : 0f);
        }
        // The band's middle is at paddingTop - extraTop / 2, and adding half the text height moves
        // the baseline down so the text is centred there. Example: paddingTop 40, extraTop 36 and
        // text height 18 give 40 - 18 + 9 = 31.
        float y = getPaddingTop() - extraTop / 2f + textBounds.height() / 2f;
        canvas.drawText(text, x, y, textPaint);
    }
}
