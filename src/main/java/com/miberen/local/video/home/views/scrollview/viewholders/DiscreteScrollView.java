package com.miberen.local.video.home.views.scrollview.viewholders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.home.views.scrollview.transform.ScaleTransformer;

/**
 * Carousel built on RecyclerView: it scrolls one item at a time and always comes to rest with an
 * item in the centre. An optional {@link ScaleTransformer} resizes items by their distance from the
 * centre while scrolling, and the time a snap takes can be set.
 */
public class DiscreteScrollView extends RecyclerView {

    private static final int DEFAULT_TRANSITION_MS = 150;

    private final LinearLayoutManager layoutManager;
    private int itemTransitionTimeMillis = DEFAULT_TRANSITION_MS;
    private ScaleTransformer itemTransformer;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setHasFixedSize(false);
        new CenterSnapHelper().attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    /** Duration, in milliseconds, of the animation that brings an item to the centre. */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = Math.max(1, millis);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransform();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransform();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransform();
    }

    private void applyItemTransform() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            if (size <= 0) {
                continue;
            }
            float childCenter = horizontal
                    ? (child.getLeft() + child.getRight()) / 2f
                    : (child.getTop() + child.getBottom()) / 2f;
            itemTransformer.transformItem(child, (childCenter - center) / size);
        }
    }

    /** Snaps one item at a time to the centre, taking the configured transition time. */
    private final class CenterSnapHelper extends PagerSnapHelper {

        @Nullable
        @Override
        protected RecyclerView.SmoothScroller createScroller(@NonNull RecyclerView.LayoutManager manager) {
            if (!(manager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
                return null;
            }
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                    int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                    if (distance == null) {
                        return;
                    }
                    action.update(distance[0], distance[1], itemTransitionTimeMillis,
                            new DecelerateInterpolator());
                }
            };
        }
    }
}
