/*
 * Pages a RecyclerView one item at a time and reports page changes to an OnViewPagerListener.
 * Attaching to a window hooks in a PagerSnapHelper and a child-detach listener. Scrolling records
 * the last delta, and its sign decides whether a detached page is reported as left for the next
 * one. The selected page is reported once after the first layout with children, and again whenever
 * scrolling comes to rest on a different snapped page; mLastSelected holds the last reported
 * position and is reset when the items change.
 */
package com.miberen.local.video.oldSdkPackage.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.oldSdkPackage.listener.OnViewPagerListener;

/**
 * A linear layout manager that turns a list of full-screen items into pages: a fling or drag
 * snaps to one item, and the {@link OnViewPagerListener} is told which page settled on screen
 * and which one left it (for starting and releasing the video of each story).
 */
public class LinearManager extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mListener;
    private RecyclerView mRecyclerView;
    /**
     * Last delta passed to scrollVerticallyBy or scrollHorizontallyBy; only its sign is used.
     */
    private int mDrift;
    /**
     * NO_POSITION means nothing has been reported yet, which lets onLayoutCompleted report the
     * first page.
     */
    private int mLastSelected = RecyclerView.NO_POSITION;

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mListener == null) {
                        return;
                    }
                    int position = getPosition(view);
                    // A delta of 0 or more reports isNext true and a negative one false; for
                    // example, dy = -40 on the last scroll gives onPageRelease(false, position).
                    if (mDrift >= 0) {
                        mListener.onPageRelease(true, position);
                    } else {
                        mListener.onPageRelease(false, position);
                    }
                }
            };

    public LinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // A RecyclerView holds only one fling listener, and the snap helper refuses to attach when
        // one is already set. It is therefore hooked in only when that slot is free, which also
        // skips it when the manager is re-attached to a view the helper already serves.
        if (view.getOnFlingListener() == null) {
            mSnapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removing the detach listener stops a view this manager has left from still reporting
        // releases.
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        mRecyclerView = null;
    }

    @Override
    public void onItemsChanged(@NonNull RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        // Clearing the selection makes the next completed layout report the first page of the new
        // items.
        mLastSelected = RecyclerView.NO_POSITION;
    }

    /** Reports the first page once the list has been laid out with items in it. */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (mListener == null || mLastSelected != RecyclerView.NO_POSITION || getChildCount() == 0) {
            return;
        }
        // The first attached child is taken as the current page.
        View first = getChildAt(0);
        if (first != null) {
            final int position = getPosition(first);
            mLastSelected = position;
            // Told after the layout pass, so the listener may start a player or change the list.
            Runnable select = new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        // isBottom is true only for the last item: with 5 items, position 4.
                        mListener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }
            };
            // Without an attached view, the listener is called at once.
            if (mRecyclerView != null) {
                mRecyclerView.post(select);
            } else {
                select.run();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mListener == null) {
            return;
        }
        View snap = mSnapHelper.findSnapView(this);
        if (snap == null) {
            return;
        }
        int position = getPosition(snap);
        // A drag that snaps back to the same page fires nothing, since the position equals the
        // last one reported.
        if (position != mLastSelected) {
            mLastSelected = position;
            mListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
