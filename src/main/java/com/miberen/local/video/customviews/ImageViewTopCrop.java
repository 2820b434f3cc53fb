package com.miberen.local.video.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.miberen.local.video.detailed.TopAlignedImageView;

/**
 * ImageView that fills its bounds like CENTER_CROP but keeps the top of the image in view: tall
 * images are cut at the bottom only, wide images are centred horizontally (the scaling is
 * {@link TopAlignedImageView}'s).
 */
public class ImageViewTopCrop extends TopAlignedImageView {

    public ImageViewTopCrop(Context context) {
        super(context);
    }

    public ImageViewTopCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewTopCrop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
