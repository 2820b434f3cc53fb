/*
 * Blocks all swiping by ignoring touches, and makes page changes from code jump without animation.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose pages change only from code (tabs, buttons), not by swiping.
 */
public class ExtViewPagerNoScroll extends ViewPager {

    public ExtViewPagerNoScroll(Context context) {
        super(context);
    }

    public ExtViewPagerNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches to the page's children, so their own controls still
        // work.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this one-argument form is forced to jump; the two-argument form still animates when
        // asked.
        super.setCurrentItem(item, false);
    }
}
