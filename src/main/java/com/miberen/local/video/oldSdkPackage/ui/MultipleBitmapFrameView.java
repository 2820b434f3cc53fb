/*
 * Draws a list of bitmaps left to right across the view, each in an equal-width, full-height slot
 * and cropped around its centre so it fills the slot without being stretched. setBitmaps copies
 * the list and asks for a redraw, and onDraw works out each slot and the matching part of each
 * bitmap.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Several pictures (clip frames) drawn side by side, each cropped to an equal share of the
 * view's width.
 */
public class MultipleBitmapFrameView extends View {

    /**
     * Holds references copied from the caller's list, so a later change to that list has no effect
     * until setBitmaps runs again.
     */
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mSrc = new Rect();
    private final Rect mDst = new Rect();

    public MultipleBitmapFrameView(Context context) {
        super(context);
    }

    public MultipleBitmapFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pictures to show, in order. */
    public void setBitmaps(List<Bitmap> bitmaps) {
        mBitmaps.clear();
        if (bitmaps != null) {
            mBitmaps.addAll(bitmaps);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mBitmaps.size();
        if (count == 0 || getWidth() == 0) {
            return;
        }
        int height = getHeight();
        float share = (float) getWidth() / count;
        for (int i = 0; i < count; i++) {
            Bitmap b = mBitmaps.get(i);
            if (b == null || b.isRecycled()) {
                continue;
            }
            // Both edges come from rounding i * share, so neighbouring slots meet without gaps;
            // width 300 and 4 bitmaps give share 75 and slot 1 from 75 to 150.
            mDst.set(Math.round(i * share), 0, Math.round((i + 1) * share), height);
            float target = (float) mDst.width() / Math.max(1, mDst.height());
            float source = (float) b.getWidth() / Math.max(1, b.getHeight());
            // A bitmap wider than its slot loses its sides: slot 75 x 50 (1.5) and bitmap 160 x 90
            // (1.78) give w = 135 and left = 12, so columns 12..147 are drawn.
            if (source > target) {
                int w = Math.round(b.getHeight() * target);
                int left = (b.getWidth() - w) / 2;
                mSrc.set(left, 0, left + w, b.getHeight());
            } else {
                // The 0.01 floor keeps a zero-width slot from dividing by zero.
                int h = Math.round(b.getWidth() / Math.max(0.01f, target));
                int top = (b.getHeight() - h) / 2;
                mSrc.set(0, top, b.getWidth(), top + h);
            }
            canvas.drawBitmap(b, mSrc, mDst, mPaint);
        }
    }
}
