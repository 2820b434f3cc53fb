package com.miberen.local.video.home.common.fragments;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for feeds whose adapter data changes while a layout pass is running
 * (paged loads, removed cards): the "Inconsistency detected" IndexOutOfBoundsException that
 * RecyclerView throws then is logged instead of crashing, and the next pass lays out again.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "WrapContentLLM";

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "adapter changed during layout", e);
        }
    }

    /**
     * Predictive animations need the old and new positions to agree, which a feed that
     * changes under the layout cannot promise.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
