package com.miberen.local.video.vesdk.publik.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.miberen.local.video.oldSdkPackage.videoeditor.widgets.IViewTouchListener;
import com.miberen.local.video.oldSdkPackage.videoeditor.widgets.ScrollViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal scroller of the editor's timeline. Its content is the time line (setLineWidth px for
 * setDuration ms) with half a screen of margin on each side (setHalfParentWidth), so the scroll
 * position maps to a play position: getProgress() = scrollX / lineWidth * duration. Scrolls are
 * reported to ScrollViewListeners (begin, progress, end; fromUser tells a drag from appScrollTo),
 * touches to an IViewTouchListener. User scrolling can be turned off.
 */
public class TimelineHorizontalScrollView extends HorizontalScrollView {

    /** Time without scroll change after which a scroll counts as ended. */
    private static final long END_DELAY_MS = 100;

    private final List<ScrollViewListener> mScrollListeners = new ArrayList<>();
    private IViewTouchListener mTouchListener;
    private boolean mUserScrolling = true;
    private boolean mTouching;
    private boolean mFromUser;
    private boolean mScrolling;
    private int mHalfParentWidth;
    private int mLineWidth;
    private int mDuration;

    private final Runnable mCheckEnd = new Runnable() {
        @Override
        public void run() {
            if (mTouching || !mScrolling) {
                return;
            }
            mScrolling = false;
            for (ScrollViewListener listener : new ArrayList<>(mScrollListeners)) {
                listener.onScrollEnd(TimelineHorizontalScrollView.this, getScrollX(), getScrollY(), mFromUser);
            }
        }
    };

    public TimelineHorizontalScrollView(Context context) {
        this(context, null);
    }

    public TimelineHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void addScrollListener(ScrollViewListener listener) {
        if (listener != null && !mScrollListeners.contains(listener)) {
            mScrollListeners.add(listener);
        }
    }

    public void removeScrollListener(ScrollViewListener listener) {
        mScrollListeners.remove(listener);
    }

    public void setViewTouchListener(IViewTouchListener listener) {
        mTouchListener = listener;
    }

    /** Whether the user may scroll the timeline by dragging. */
    public void enableUserScrolling(boolean enable) {
        mUserScrolling = enable;
    }

    /** Margin before the time line (px): the scroll position of time 0 lies this far in. */
    public void setHalfParentWidth(int halfParentWidth) {
        mHalfParentWidth = halfParentWidth;
    }

    public int getHalfParentWidth() {
        return mHalfParentWidth;
    }

    /** Width of the time line in px. */
    public void setLineWidth(int lineWidth) {
        mLineWidth = Math.max(0, lineWidth);
    }

    /** Duration of the time line in ms. */
    public void setDuration(int duration) {
        mDuration = Math.max(0, duration);
    }

    /** Play position (ms) at the current scroll position. */
    public int getProgress() {
        if (mLineWidth <= 0) {
            return 0;
        }
        long progress = (long) getScrollX() * mDuration / mLineWidth;
        return (int) Math.max(0, Math.min(progress, mDuration));
    }

    /** Scrolls to x (px) from code, smoothly or at once; listeners get fromUser false. */
    public void appScrollTo(int x, boolean smooth) {
        mFromUser = false;
        if (smooth) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
    }

    /** Stops a running fling, so the timeline stays where it is. */
    public void resetForce() {
        fling(0);
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mUserScrolling && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                mFromUser = true;
                if (mTouchListener != null) {
                    mTouchListener.onActionDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchListener != null) {
                    mTouchListener.onActionMove();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                if (mTouchListener != null) {
                    mTouchListener.onActionUp();
                }
                removeCallbacks(mCheckEnd);
                postDelayed(mCheckEnd, END_DELAY_MS);
                break;
            default:
                break;
        }
        if (!mUserScrolling) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        List<ScrollViewListener> listeners = new ArrayList<>(mScrollListeners);
        if (!mScrolling) {
            mScrolling = true;
            for (ScrollViewListener listener : listeners) {
                listener.onScrollBegin(this, l, t, mFromUser);
            }
        }
        for (ScrollViewListener listener : listeners) {
            listener.onScrollProgress(this, l, t, mFromUser);
        }
        removeCallbacks(mCheckEnd);
        postDelayed(mCheckEnd, END_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mCheckEnd);
        super.onDetachedFromWindow();
    }
}
