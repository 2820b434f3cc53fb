/*
 * Records where each gesture starts and watches its moves. Once a move has gone further sideways
 * than the touch slop, and further sideways than down, it stops intercepting for the rest of that
 * gesture, so the child keeps the events. Every other event goes to SwipeRefreshLayout's own
 * interception.
 */
package com.miberen.local.video.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags to its children (carousels, pagers), so
 * that only a downward pull starts a refresh.
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    /**
     * Minimum travel in pixels before a move counts as a drag, scaled for the screen and read once
     * from the context's ViewConfiguration.
     */
    private final int touchSlop;
    /**
     * Down position of the current gesture, in this view's coordinates; the next two fields hold
     * the rest of the per-gesture state.
     */
    private float startX;
    private float startY;
    /**
     * Once set, it stays set until the next down, up or cancel.
     */
    private boolean horizontalDrag;

    public CustomSwipeToRefresh(Context context) {
        this(context, null);
    }

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The masked action ignores the pointer index bits, so multi-touch events still match
        // these cases.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // After a horizontal decision, SwipeRefreshLayout never sees the later moves of
                // this gesture.
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(event.getX() - startX);
                float dy = Math.abs(event.getY() - startY);
                // Example with a slop of 16: moving 30 px sideways and 10 px down is horizontal,
                // but 10 px sideways and 5 px down is still under the slop and falls through to
                // super.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
