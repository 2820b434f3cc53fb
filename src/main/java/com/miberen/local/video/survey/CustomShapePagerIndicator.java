package com.miberen.local.video.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Row of page dots whose look is supplied by the caller: one delegate makes the view of an
 * unselected dot, another the view of the highlighted dot. Each dot stacks both views; the
 * highlighted view fades from the current dot to the next as the pager scrolls.
 */
public class CustomShapePagerIndicator extends LinearLayout {

    /** Makes the view for the dot at a position. */
    public interface IndicatorViewDelegate {
        View createView(int position);
    }

    private IndicatorViewDelegate highlighterViewDelegate;
    private IndicatorViewDelegate unselectedViewDelegate;
    private View[] highlighters = new View[0];

    public CustomShapePagerIndicator(Context context) {
        super(context);
        init();
    }

    public CustomShapePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomShapePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setHighlighterViewDelegate(IndicatorViewDelegate delegate) {
        this.highlighterViewDelegate = delegate;
    }

    public void setUnselectedViewDelegate(IndicatorViewDelegate delegate) {
        this.unselectedViewDelegate = delegate;
    }

    /** Rebuilds the dots for the given number of pages, with the first one highlighted. */
    public void updateIndicatorCounts(int count) {
        removeAllViews();
        highlighters = new View[Math.max(0, count)];
        for (int i = 0; i < count; i++) {
            FrameLayout dot = new FrameLayout(getContext());
            if (unselectedViewDelegate != null) {
                dot.addView(unselectedViewDelegate.createView(i));
            }
            if (highlighterViewDelegate != null) {
                View highlighter = highlighterViewDelegate.createView(i);
                highlighter.setAlpha(i == 0 ? 1f : 0f);
                dot.addView(highlighter);
                highlighters[i] = highlighter;
            }
            addView(dot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Moves the highlight: position is the page in view and offset how far (0 to 1) it has
     * scrolled towards the next page; after the last page the next one is the first.
     */
    public void onPageScrolled(Integer position, Float offset) {
        int count = highlighters.length;
        if (count == 0 || position == null) {
            return;
        }
        float progress = offset == null ? 0f : offset;
        int current = ((position % count) + count) % count;
        int next = (current + 1) % count;
        for (int i = 0; i < count; i++) {
            View highlighter = highlighters[i];
            if (highlighter == null) {
                continue;
            }
            float alpha = 0f;
            if (i == current) {
                alpha = 1f - progress;
            }
            if (i == next && next != current) {
                alpha = Math.max(alpha, progress);
            }
            highlighter.setAlpha(alpha);
        }
    }
}
