package com.miberen.local.video.customviews.viewflip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical, page-at-a-time list where each item fills the view and turns over like a page: while
 * scrolling, the leaving page folds back around its bottom edge and the arriving one unfolds from
 * its top edge. Listeners hear about scrolling and about the page that comes to rest.
 */
public class FlipView extends RecyclerView {

    /** Told when a different page comes to rest. */
    public interface OnPositionChangeListener {
        void onPositionChange(FlipView view, int position);
    }

    /** Told about scrolling, like RecyclerView.OnScrollListener but with the FlipView itself. */
    public interface OnScrollListener {
        void onScrolled(FlipView recyclerView, int dx, int dy);

        void onScrollStateChanged(FlipView recyclerView, int newState);
    }

    /** The list's layout manager (vertical LinearLayoutManager). */
    public final LinearLayoutManager layoutManager;

    private final List<OnPositionChangeListener> positionChangeListeners = new ArrayList<>();
    private final List<OnScrollListener> flipScrollListeners = new ArrayList<>();
    private int lastPosition = NO_POSITION;

    public FlipView(@NonNull Context context) {
        this(context, null);
    }

    public FlipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, VERTICAL, false);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
        super.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyFlip();
                for (OnScrollListener listener : new ArrayList<>(flipScrollListeners)) {
                    listener.onScrolled(FlipView.this, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifyPositionIfChanged();
                }
                for (OnScrollListener listener : new ArrayList<>(flipScrollListeners)) {
                    listener.onScrollStateChanged(FlipView.this, newState);
                }
            }
        });
    }

    public void addOnPositionChangeListener(OnPositionChangeListener listener) {
        if (listener != null && !positionChangeListeners.contains(listener)) {
            positionChangeListeners.add(listener);
        }
    }

    public void removeOnPositionChangeListener(OnPositionChangeListener listener) {
        positionChangeListeners.remove(listener);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (listener != null && !flipScrollListeners.contains(listener)) {
            flipScrollListeners.add(listener);
        }
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        flipScrollListeners.remove(listener);
    }

    /** Adapter position of the page that covers most of the view, or NO_POSITION when empty. */
    public int getPosition() {
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == NO_POSITION) {
            return NO_POSITION;
        }
        View firstView = layoutManager.findViewByPosition(first);
        if (firstView != null && firstView.getBottom() < getHeight() / 2) {
            int next = first + 1;
            if (next < layoutManager.getItemCount()) {
                return next;
            }
        }
        return first;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        post(new Runnable() {
            @Override
            public void run() {
                applyFlip();
                notifyPositionIfChanged();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyFlip();
    }

    private void notifyPositionIfChanged() {
        int position = getPosition();
        if (position != NO_POSITION && position != lastPosition) {
            lastPosition = position;
            for (OnPositionChangeListener listener : new ArrayList<>(positionChangeListeners)) {
                listener.onPositionChange(this, position);
            }
        }
    }

    /** Tilts each page by how far it has moved from rest, giving the page-turn look. */
    private void applyFlip() {
        int height = getHeight();
        if (height <= 0) {
            return;
        }
        float cameraDistance = 8000 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float fraction = Math.max(-1f, Math.min(1f, child.getTop() / (float) height));
            child.setCameraDistance(cameraDistance);
            if (fraction < 0f) {
                // Leaving upwards: folds back around its bottom edge.
                child.setPivotY(child.getHeight());
                child.setRotationX(90f * -fraction);
            } else {
                // Arriving from below: unfolds around its top edge.
                child.setPivotY(0f);
                child.setRotationX(-90f * fraction);
            }
            child.setPivotX(child.getWidth() / 2f);
            child.setAlpha(Math.abs(fraction) > 0.98f ? 0f : 1f);
        }
    }
}
