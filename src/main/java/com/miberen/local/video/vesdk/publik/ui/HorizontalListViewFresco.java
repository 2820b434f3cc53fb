package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal scrolling list of items whose pictures Fresco loads (MVs, music themes): a RecyclerView that lays its items out in one row unless
 * another layout manager is set.
 */
public class HorizontalListViewFresco extends RecyclerView {

    public HorizontalListViewFresco(Context context) {
        this(context, null);
    }

    public HorizontalListViewFresco(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListViewFresco(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
