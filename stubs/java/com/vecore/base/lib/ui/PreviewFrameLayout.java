// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps a given width/height ratio: it takes the largest size of that ratio
 * that fits in the space its parent offers, so a preview inside it is never distorted.
 */
public class PreviewFrameLayout extends FrameLayout {

    private float mAspectRatio;

    public PreviewFrameLayout(Context context) {
        super(context);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Width divided by height; 0 or less (or NaN) turns the ratio off. */
    public void setAspectRatio(float ratio) {
        float r = (ratio > 0 && !Float.isInfinite(ratio)) ? ratio : 0f;
        if (r != mAspectRatio) {
            mAspectRatio = r;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAspectRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        int w = width - hPad;
        int h = height - vPad;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || h <= 0) {
            h = Math.round(w / mAspectRatio);
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || w <= 0) {
            w = Math.round(h * mAspectRatio);
        } else if (w > h * mAspectRatio) {
            w = Math.round(h * mAspectRatio);
        } else {
            h = Math.round(w / mAspectRatio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(w + hPad, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h + vPad, MeasureSpec.EXACTLY));
    }
}
