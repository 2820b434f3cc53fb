package com.miberen.local.video.customviews;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer that turns pages like a book: the page being left folds away around its left
 * edge while the next page waits underneath, optionally growing into place. Use it with
 * setPageTransformer(true, ...) so that the turning page is drawn on top.
 */
public class BookFlipPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    private boolean enableScale;

    /** Whether the page underneath grows from a smaller size while the page above turns. */
    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        if (position <= -1f || position >= 1f) {
            // Off screen: reset so the page is drawn normally when it comes back.
            page.setAlpha(0f);
            page.setRotationY(0f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            return;
        }
        page.setAlpha(1f);
        // Cancel the pager's own sliding: every visible page stays put and only turns or grows.
        page.setTranslationX(-width * position);
        if (position <= 0f) {
            page.setPivotX(0f);
            page.setPivotY(page.getHeight() / 2f);
            page.setRotationY(90f * position);
            page.setScaleX(1f);
            page.setScaleY(1f);
            // Hidden once it is edge-on, so it does not cover the page below.
            page.setAlpha(position > -0.999f ? 1f : 0f);
        } else {
            page.setRotationY(0f);
            float scale = enableScale ? MIN_SCALE + (1f - MIN_SCALE) * (1f - position) : 1f;
            page.setPivotX(width / 2f);
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
