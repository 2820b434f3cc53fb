package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal item list of the effect/filter/transition panels with a parallax touch: while it
 * scrolls, each row's content is shifted slightly against the scroll direction according to its
 * distance from the centre.
 */
public class ParallaxRecyclerView extends RecyclerView {

    private static final float FACTOR = 0.08f;

    public ParallaxRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ParallaxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            child.setTranslationX(0);
            if (child instanceof android.view.ViewGroup && ((android.view.ViewGroup) child).getChildCount() > 0) {
                ((android.view.ViewGroup) child).getChildAt(0).setTranslationX((center - childCenter) * FACTOR);
            }
        }
    }
}
