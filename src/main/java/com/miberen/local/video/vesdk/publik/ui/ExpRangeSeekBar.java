package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.miberen.local.video.oldSdkPackage.ui.RangeSeekBar;

/**
 * Range bar of a music list item (choose the part of a track to use). It is a RangeSeekBar kept at
 * least 36dp high so that its handles are easy to grab inside a list row.
 */
public class ExpRangeSeekBar extends RangeSeekBar {

    private static final int MIN_HEIGHT_DP = 36;

    public ExpRangeSeekBar(Context context) {
        super(context);
    }

    public ExpRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int min = (int) (MIN_HEIGHT_DP * getResources().getDisplayMetrics().density);
        int height = Math.max(getMeasuredHeight(), resolveSize(min, heightMeasureSpec));
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
