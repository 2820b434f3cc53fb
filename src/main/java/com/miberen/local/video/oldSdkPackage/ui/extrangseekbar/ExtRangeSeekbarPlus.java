package com.miberen.local.video.oldSdkPackage.ui.extrangseekbar;

import android.content.Context;
import android.util.AttributeSet;

import com.miberen.local.video.oldSdkPackage.ui.RangeSeekBar;

/**
 * The trim bar of the trim and frame screens: a {@link RangeSeekBar} whose both handles move from
 * the start.
 */
public class ExtRangeSeekbarPlus extends RangeSeekBar {

    public ExtRangeSeekbarPlus(Context context) {
        this(context, null);
    }

    public ExtRangeSeekbarPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        canTouchRight();
        setAutoScroll();
    }
}
