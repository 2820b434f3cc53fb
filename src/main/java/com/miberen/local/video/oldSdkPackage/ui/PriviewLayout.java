package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The preview area of an editor screen: keeps the width / height ratio of the video shown in it
 * (set with {@link #setAspectRatio}), as large as the space allows.
 */
public class PriviewLayout extends FrameLayout {

    private float mAspectRatio;

    public PriviewLayout(Context context) {
        super(context);
    }

    public PriviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width / height of the preview; 0 fills the space. */
    public void setAspectRatio(float ratio) {
        if (ratio != mAspectRatio) {
            mAspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (width > 0 && height > 0) {
                if ((float) width / height > mAspectRatio) {
                    width = Math.round(height * mAspectRatio);
                } else {
                    height = Math.round(width / mAspectRatio);
                }
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
