/*
 * Shows its visible children as full-size pages side by side and lets the user drag between them
 * horizontally, settling on a page when the finger lifts. onMeasure and onLayout give each visible
 * child one page-width slot, and onLayout scrolls to mCurrentPage. onInterceptTouchEvent takes the
 * gesture from the children once a horizontal drag passes the touch slop. onTouchEvent then
 * scrolls with the finger and, on release, calls snapToPage, which starts mScroller. computeScroll
 * advances that animation frame by frame until it finishes.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Pages laid side by side, each as large as the layout: swipe left or right to move to the next
 * or previous page; on release it settles on the nearest page (or the one flung to).
 */
public class ScrollLayout extends ViewGroup {

    private static final int SNAP_VELOCITY = 600;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private VelocityTracker mVelocityTracker;
    private int mCurrentPage;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Each child gets exactly the inner width; its height follows its own layout params, and
        // the layout takes the tallest visible child plus vertical padding.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(),
                MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only visible children take a slot, so page N is the Nth visible child, matching
        // pageCount().
        int pageWidth = r - l;
        int page = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = page * pageWidth + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
            page++;
        }
        // Re-applies the current page after every layout so a size change keeps the same page in
        // view.
        scrollTo(mCurrentPage * pageWidth, 0);
    }

    private int pageCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    private void snapToPage(int page) {
        // Clamps to the visible pages; with no pages, min(page, -1) is -1 and max gives 0.
        int target = Math.max(0, Math.min(page, pageCount() - 1));
        // Set before the animation runs, so a fling during the settle is judged from the target
        // page.
        mCurrentPage = target;
        int dx = target * getWidth() - getScrollX();
        // Duration is two ms per pixel, capped at 500: a 150 px move takes 300 ms, a 1080 px move
        // takes 500 ms.
        mScroller.startScroll(getScrollX(), 0, dx, 0, Math.min(Math.abs(dx) * 2, 500));
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's next position and asks for another frame until the
        // animation is done.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mLastX = mDownX;
                // A touch that lands while a page is still settling is taken at once, so the
                // finger catches the moving page.
                mDragging = !mScroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pageCount() > 1 && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    // Resetting mLastX here stops the first drag step from jumping by the slop
                    // distance.
                    mLastX = ev.getX();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    // Stops the settle where it is so dragging continues from the current scroll
                    // position.
                    mScroller.abortAnimation();
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive dx and scrolls toward later pages. With 3
                // pages 1080 px wide, the scroll is held between 0 and 2160.
                int dx = (int) (mLastX - event.getX());
                mLastX = event.getX();
                int max = Math.max(0, (pageCount() - 1) * getWidth());
                scrollTo(Math.max(0, Math.min(getScrollX() + dx, max)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second, so SNAP_VELOCITY means 600 px/s; a positive
                // value means the finger moved right.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                if (velocity > SNAP_VELOCITY && mCurrentPage > 0) {
                    snapToPage(mCurrentPage - 1);
                } else if (velocity < -SNAP_VELOCITY && mCurrentPage < pageCount() - 1) {
                    snapToPage(mCurrentPage + 1);
                } else if (getWidth() > 0) {
                    // Rounds to the nearest page. With width 1080 and scrollX 1700, (1700 + 540) /
                    // 1080 = 2. The width check avoids dividing by zero.
                    snapToPage((getScrollX() + getWidth() / 2) / getWidth());
                }
                mVelocityTracker.recycle();
                // Recycled and cleared so the next gesture obtains a fresh tracker.
                mVelocityTracker = null;
                mDragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
