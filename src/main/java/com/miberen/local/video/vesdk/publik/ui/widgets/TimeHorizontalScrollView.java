package com.miberen.local.video.vesdk.publik.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller of the editor's timeline. It hides the scroll bar and over-scroll glow,
 * and keeps the content's start and end reachable under the centred play head by padding half
 * its own width on both sides.
 */
public class TimeHorizontalScrollView extends HorizontalScrollView {

    public TimeHorizontalScrollView(Context context) {
        this(context, null);
    }

    public TimeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            setPadding(w / 2, getPaddingTop(), w / 2, getPaddingBottom());
        }
    }
}
