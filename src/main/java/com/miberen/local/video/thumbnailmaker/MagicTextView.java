package com.miberen.local.video.thumbnailmaker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that can draw an outline (stroke) of a chosen width and colour around its letters,
 * beneath the normal text, for thumbnail titles that must stay readable on any picture.
 */
public class MagicTextView extends TextView {

    private float strokeWidth;
    private int strokeColor;
    private boolean frozen;

    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the outline; a width of 0 removes it. */
    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            TextPaint paint = getPaint();
            Paint.Style oldStyle = paint.getStyle();
            float oldWidth = paint.getStrokeWidth();
            Paint.Join oldJoin = paint.getStrokeJoin();
            ColorStateList textColors = getTextColors();

            // Changing the colour for the outline pass must not schedule another draw.
            frozen = true;
            setTextColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeJoin(Paint.Join.ROUND);
            super.onDraw(canvas);

            setTextColor(textColors);
            paint.setStyle(oldStyle);
            paint.setStrokeWidth(oldWidth);
            paint.setStrokeJoin(oldJoin);
            frozen = false;
        }
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        if (!frozen) {
            super.invalidate();
        }
    }
}
