package com.miberen.local.video.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ViewPager that pages endlessly through a {@link LoopingPagerAdapter}: when a swipe settles on one
 * of the adapter's copy pages it jumps, without animation, to the real page the copy stands for.
 * It reports the real page index and scroll offset to an indicator, and with a wrap_content height
 * it takes the height of its tallest page.
 */
public class LoopingViewPager extends ViewPager {

    private Function2<Integer, Float, Unit> onIndicatorProgress;

    public LoopingViewPager(Context context) {
        super(context);
        init();
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            private int currentPosition;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onIndicatorProgress == null) {
                    return;
                }
                LoopingPagerAdapter adapter = loopingAdapter();
                int index = adapter != null ? adapter.toListPosition(position) : position;
                onIndicatorProgress.invoke(index, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LoopingPagerAdapter adapter = loopingAdapter();
                if (state != SCROLL_STATE_IDLE || adapter == null || !adapter.hasLoopCopies()) {
                    return;
                }
                int count = adapter.getListCount();
                if (currentPosition == 0) {
                    setCurrentItem(count, false);
                } else if (currentPosition == count + 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter) adapter).hasLoopCopies()) {
            setCurrentItem(1, false);
        }
    }

    @Nullable
    private LoopingPagerAdapter loopingAdapter() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter ? (LoopingPagerAdapter) adapter : null;
    }

    /** Number of dots an indicator needs: the real item count. */
    public int getIndicatorCount() {
        LoopingPagerAdapter adapter = loopingAdapter();
        if (adapter != null) {
            return adapter.getListCount();
        }
        return getAdapter() != null ? getAdapter().getCount() : 0;
    }

    /** Receives the real page index and the scroll offset (0 to 1) towards the next page. */
    public void setOnIndicatorProgress(Function2<Integer, Float, Unit> callback) {
        this.onIndicatorProgress = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
