/*
 * Draws the text twice: first an outline pass with the view's own paint switched to stroke style,
 * then the normal fill pass by the superclass on top.
 */
package com.miberen.local.video.oldSdkPackage.demo.zishuo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field whose letters have an outline (stroke) in another colour, so the text stays
 * readable over pictures and video.
 */
public class StrokeEditView extends AppCompatEditText {

    private int mStrokeColor = Color.BLACK;
    private float mStrokeWidth;

    public StrokeEditView(Context context) {
        this(context, null);
    }

    public StrokeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default outline is 2 dp in pixels, for example 6 px at density 3.
        mStrokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float widthPx) {
        // Negative widths become 0, which turns the outline pass off.
        mStrokeWidth = Math.max(0f, widthPx);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (mStrokeWidth > 0 && layout != null) {
            Paint paint = getPaint();
            int color = paint.getColor();
            Paint.Style style = paint.getStyle();
            // getPaint is the same paint super.onDraw uses, so its colour, style and width are
            // saved here and restored afterwards; otherwise the fill pass would also draw as an
            // outline.
            float width = paint.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setColor(mStrokeColor);
            canvas.save();
            // Shifts by the padding so the outline lines up with the text the superclass draws.
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
