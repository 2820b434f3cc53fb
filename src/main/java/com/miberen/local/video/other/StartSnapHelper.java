/*
 * Snaps a RecyclerView so the chosen item's leading edge lines up with the padded start of the
 * list instead of its centre. For a LinearLayoutManager, findSnapView picks the first visible item
 * when at least half of it still shows, otherwise the next item, and no item once the last one is
 * fully visible. calculateDistanceToFinalSnap then returns the x and y scroll that move that
 * item's decorated start onto the padded start. One OrientationHelper per axis is made on first
 * use and reused after.
 */
package com.miberen.local.video.other;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Made from the layout manager passed on first use and kept for all later calls.
     */
    private OrientationHelper mVerticalHelper;

    private OrientationHelper mHorizontalHelper;

    /**
     * Adds nothing to the parent's attach, which throws IllegalStateException if the RecyclerView
     * already has a fling listener.
     */
    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager,
            @NonNull View targetView) {

        // Index 0 is the x scroll and 1 the y scroll; an axis the manager cannot scroll gets 0.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Only linear managers get the start-edge rule; other managers keep LinearSnapHelper's
        // centre snapping.
        if (layoutManager instanceof LinearLayoutManager) {
            // A horizontal manager uses the x helper; any other linear manager uses the y helper.
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    /*
     * Calculate distance of given view to the start of the recyclerview
     * */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        // E.g. decorated start 120 with start padding 16 gives 104, the scroll that brings the
        // view flush with the padding; the result is negative when the view sticks out past the
        // start.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /*
     * Return horizontalhelper for layoutmanager
     * */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    /*
     * Return start view
     * */
    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {

        if (layoutManager instanceof LinearLayoutManager) {

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChild = linearLayoutManager.findFirstVisibleItemPosition();

            // When the last item is fully visible, returning null means no snap, so the list can
            // rest at its end instead of being pulled back.
            boolean isLastItem = linearLayoutManager
                    .findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1;
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }

            View child = layoutManager.findViewByPosition(firstChild);
            // E.g. an item 200 tall whose end is at 120: 120 >= 100 and 120 > 0, so it stays the
            // target and the list scrolls back to show it; with its end at 80 the next item
            // becomes the target.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {

                if (linearLayoutManager
                        .findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    // The item after the first visible one becomes the target and is scrolled to
                    // the start.
                    return layoutManager.findViewByPosition(firstChild + 1);
                }

            }
        }

        return super.findSnapView(layoutManager);
    }


    /*
     * Return verticalHelper for layoutManager
     * */
    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }
}
