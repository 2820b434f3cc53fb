/*
 * Turns the stream of scroll changes into begin, progress and end callbacks. The first change
 * after a quiet period reports begin, and every change reports progress. Each change also reposts
 * a delayed end task, so end fires once the position has stayed still for END_DELAY_MS. The finger
 * flag tracked in onTouchEvent is passed along, so a fling that continues after lift-off reports
 * false.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.miberen.local.video.oldSdkPackage.videoeditor.widgets.ScrollViewListener;

/**
 * A horizontal scroll view that reports the start, progress and end of scrolling to a
 * {@link ScrollViewListener}, telling whether the user's finger moved it.
 */
public class HorizontalScrollViewEx extends HorizontalScrollView {

    /**
     * Example: changes every 16 ms keep pushing the end back; it fires 100 ms after the last one.
     */
    private static final long END_DELAY_MS = 100;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ScrollViewListener mListener;
    private boolean mTouching;
    private boolean mScrolling;

    private final Runnable mEnd = new Runnable() {
        @Override
        public void run() {
            mScrolling = false;
            if (mListener != null) {
                mListener.onScrollEnd(HorizontalScrollViewEx.this, getScrollX(), getScrollY(), mTouching);
            }
        }
    };

    public HorizontalScrollViewEx(Context context) {
        this(context, null);
    }

    public HorizontalScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            if (!mScrolling) {
                mScrolling = true;
                mListener.onScrollBegin(this, l, t, mTouching);
            }
            mListener.onScrollProgress(this, l, t, mTouching);
        }
        // Removing before posting keeps a single pending end task and restarts its delay.
        mHandler.removeCallbacks(mEnd);
        mHandler.postDelayed(mEnd, END_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending end task so no callback reaches the listener after detach.
        mHandler.removeCallbacks(mEnd);
        super.onDetachedFromWindow();
    }
}
