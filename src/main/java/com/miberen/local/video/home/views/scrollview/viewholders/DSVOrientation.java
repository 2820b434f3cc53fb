package com.miberen.local.video.home.views.scrollview.viewholders;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll direction of a {@link DiscreteScrollView}.
 */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
