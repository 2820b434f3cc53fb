/*
 * Lets the user rearrange children by dragging them. A gesture detector, fed from both touch
 * callbacks, starts a drag on the topmost visible child under a long press. The layout then
 * intercepts the gesture and moves that child by translation. On release it swaps the child's
 * layout parameters with those of the visible child under the finger. Every end of a drag restores
 * the child's translation and opacity.
 */
package com.miberen.local.video.litesdk.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Container of the splice cells: a long press picks a cell up, it follows the finger, and dropped
 * on another cell the two swap places (their layout parameters are exchanged).
 */
public class ExtDragLayout extends FrameLayout {

    private final GestureDetector mGestureDetector;
    private final Rect mRect = new Rect();
    /**
     * The child being dragged; it is non-null exactly while a drag is in progress, and the press
     * point below is where it was picked up.
     */
    private View mDragView;
    private float mDownX;
    private float mDownY;

    public ExtDragLayout(Context context) {
        this(context, null);
    }

    public ExtDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down lets the detector follow the sequence long enough to report a
                // long press.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = childAt(e.getX(), e.getY(), null);
                if (child != null) {
                    mDragView = child;
                    mDownX = e.getX();
                    mDownY = e.getY();
                    // Moving the child last in drawing order draws it over the others and makes
                    // childAt find it first.
                    child.bringToFront();
                    child.setAlpha(0.7f);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    private View childAt(float x, float y, View except) {
        // Walks from the last child, the one drawn on top, so overlapping cells resolve to the
        // visible one; hit rects are in this layout's coordinates, like the event's.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == except || child.getVisibility() != VISIBLE) {
                continue;
            }
            child.getHitRect(mRect);
            if (mRect.contains((int) x, (int) y)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        // An up or cancel seen here ends the drag without a swap and puts the child back in place.
        if (mDragView != null
                && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            endDrag();
            mDragView = null;
            return true;
        }
        // Once a drag has started, intercepting sends the rest of the gesture to onTouchEvent.
        return mDragView != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        if (mDragView == null) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example: pressed at (100, 200) with the finger now at (130, 180), the child is
                // shifted by (30, -20).
                mDragView.setTranslationX(event.getX() - mDownX);
                mDragView.setTranslationY(event.getY() - mDownY);
                return true;
            case MotionEvent.ACTION_UP: {
                View target = childAt(event.getX(), event.getY(), mDragView);
                endDrag();
                if (target != null) {
                    swap(mDragView, target);
                }
                mDragView = null;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                mDragView = null;
                return true;
            default:
                return true;
        }
    }

    private void endDrag() {
        mDragView.setTranslationX(0);
        mDragView.setTranslationY(0);
        mDragView.setAlpha(1f);
    }

    private void swap(View a, View b) {
        // In a frame layout a child's size, margins and gravity place it, so exchanging the
        // parameters exchanges the two cells' places; requestLayout applies the change.
        ViewGroup.LayoutParams pa = a.getLayoutParams();
        ViewGroup.LayoutParams pb = b.getLayoutParams();
        a.setLayoutParams(pb);
        b.setLayoutParams(pa);
        requestLayout();
    }
}
