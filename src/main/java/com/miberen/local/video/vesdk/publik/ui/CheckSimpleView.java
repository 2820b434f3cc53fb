/*
 * Drawee view implementing Checkable that draws a 2 dp orange frame inside its bounds, on top of
 * the image, while checked. setChecked changes state and redraws only when the value differs, and
 * toggle goes through it.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Checkable;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco image view of a list item (sound, mosaic) that can be checked: while checked it draws a
 * coloured frame around the picture.
 */
public class CheckSimpleView extends SimpleDraweeView implements Checkable {

    private static final int CHECKED_COLOR = 0xffff6600;

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mChecked;

    public CheckSimpleView(Context context) {
        super(context);
        init();
    }

    public CheckSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckSimpleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Each constructor calls this, so the frame paint is ready before the first draw.
     */
    private void init() {
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(CHECKED_COLOR);
        mFramePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics()));
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            // Both the drawable-state refresh and the redraw happen only when the checked value
            // actually changes.
            refreshDrawableState();
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mChecked) {
            // A stroke is centred on its path, so insetting by half its width keeps the whole
            // frame inside the view, e.g. a 6 px stroke at density 3 is inset by 3 px.
            float half = mFramePaint.getStrokeWidth() / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mFramePaint);
        }
    }
}
