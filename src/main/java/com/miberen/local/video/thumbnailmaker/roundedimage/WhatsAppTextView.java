package com.miberen.local.video.thumbnailmaker.roundedimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text block for the thumbnail maker whose background colour is painted as a rounded strip
 * behind each line of text (status-message style) instead of filling the whole view box, so a
 * short caption in a large template box only shows colour where there is text.
 */
public class WhatsAppTextView extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int lineBackgroundColor = Color.TRANSPARENT;

    public WhatsAppTextView(Context context) {
        super(context);
        init();
    }

    public WhatsAppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Keeps the colour for the per-line strips; the view itself stays transparent.
     */
    @Override
    public void setBackgroundColor(int color) {
        lineBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null && Color.alpha(lineBackgroundColor) != 0 && getText().length() > 0) {
            linePaint.setColor(lineBackgroundColor);
            float pad = getTextSize() / 4f;
            float radius = getTextSize() / 3f;
            int left = getCompoundPaddingLeft();
            int top = getExtendedPaddingTop() + verticalGravityOffset(layout);
            canvas.save();
            canvas.translate(left - getScrollX(), top - getScrollY());
            for (int i = 0; i < layout.getLineCount(); i++) {
                float lineLeft = layout.getLineLeft(i);
                float lineRight = layout.getLineRight(i);
                if (lineRight - lineLeft <= 0) {
                    continue;
                }
                lineRect.set(lineLeft - pad, layout.getLineTop(i), lineRight + pad, layout.getLineBottom(i));
                canvas.drawRoundRect(lineRect, radius, radius, linePaint);
            }
            canvas.restore();
        }
        super.onDraw(canvas);
    }

    /**
     * Offset TextView applies when the text is shorter than the box and gravity is centre/bottom.
     */
    private int verticalGravityOffset(Layout layout) {
        int boxHeight = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        if (textHeight >= boxHeight) {
            return 0;
        }
        int gravity = getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK;
        if (gravity == android.view.Gravity.BOTTOM) {
            return boxHeight - textHeight;
        } else if (gravity == android.view.Gravity.CENTER_VERTICAL) {
            return (boxHeight - textHeight) / 2;
        }
        return 0;
    }
}
