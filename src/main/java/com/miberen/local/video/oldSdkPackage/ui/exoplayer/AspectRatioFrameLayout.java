package com.miberen.local.video.oldSdkPackage.ui.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that keeps its content at a given width / height ratio: it takes the largest size of
 * that ratio that fits the space it is given (the video keeps its shape, with bars around it).
 * A ratio of 0 fills the space.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    private float mAspectRatio;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width / height of the content; 0 to fill the available space. */
    public void setAspectRatio(float ratio) {
        if (ratio != mAspectRatio) {
            mAspectRatio = ratio;
            requestLayout();
        }
    }

    public float getAspectRatio() {
        return mAspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAspectRatio <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float viewRatio = (float) width / height;
        if (Math.abs(viewRatio - mAspectRatio) < 0.01f) {
            return;
        }
        if (viewRatio > mAspectRatio) {
            width = Math.round(height * mAspectRatio);
        } else {
            height = Math.round(width / mAspectRatio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
