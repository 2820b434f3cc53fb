/*
 * Horizontal scroll view that lets a drag or fling run up to 50 dp past either end; every
 * overScrollBy call gets that limit in place of the horizontal one it was passed.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal menu row that rebounds: dragged past either end it moves on for a short distance and
 * springs back when released.
 */
public class ReboundHScrollView extends HorizontalScrollView {

    private static final int MAX_OVERSCROLL_DP = 50;

    private final int mMaxOverscroll;

    public ReboundHScrollView(Context context) {
        this(context, null);
    }

    public ReboundHScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReboundHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted to pixels once, e.g. 150 px at density 3.
        mMaxOverscroll = (int) (MAX_OVERSCROLL_DP * getResources().getDisplayMetrics().density);
        // ALWAYS allows the overscroll even when the content fits without scrolling.
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Only the horizontal limit is replaced; the vertical one passes through unchanged.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, mMaxOverscroll,
                maxOverScrollY, isTouchEvent);
    }
}
