/*
 * Grid view that allows overscroll at every edge and caps the vertical overscroll distance at
 * MAX_OVERSCROLL_DP converted to pixels. It does this by replacing the vertical limit that is
 * passed on to the framework's overScrollBy.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Album grid that bounces: scrolled past its top or end it follows the finger for a short
 * distance and springs back when released.
 */
public class BounceGridView extends GridView {

    private static final int MAX_OVERSCROLL_DP = 60;

    private final int mMaxOverscroll;

    public BounceGridView(Context context) {
        this(context, null);
    }

    public BounceGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public BounceGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted to pixels once, e.g. 60 dp at density 3 gives 180 px.
        mMaxOverscroll = (int) (MAX_OVERSCROLL_DP * getResources().getDisplayMetrics().density);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Only the vertical limit is replaced; the horizontal limit passes through unchanged.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                mMaxOverscroll, isTouchEvent);
    }
}
