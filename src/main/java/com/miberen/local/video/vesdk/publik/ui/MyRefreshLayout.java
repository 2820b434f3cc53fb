package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout (SwipeRefreshLayout) around a list that also loads more when the list is
 * pulled up at its end: the OnLoadListener is told, a loading row is shown under a ListView until
 * setLoading(false), and noLoad() stops it until onUpPromat() offers loading again.
 */
public class MyRefreshLayout extends SwipeRefreshLayout {

    /** Told that the list was pulled up at its end. */
    public interface OnLoadListener {
        void onLoad();
    }

    private final int mTouchSlop;
    private OnLoadListener mOnLoadListener;
    private View mTarget;
    private FrameLayout mFooter;
    private boolean mLoading;
    private boolean mCanLoad = true;
    private float mDownY;
    private float mLastY;

    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }

    /** Shows (true) or ends (false) the loading row. */
    public void setLoading(boolean loading) {
        mLoading = loading;
        if (findTarget() instanceof ListView) {
            ensureFooter();
            mFooter.setVisibility(loading ? VISIBLE : GONE);
        }
    }

    /** Stops loading more (e.g. the last page was reached). */
    public void noLoad() {
        mCanLoad = false;
    }

    /** Offers loading more again. */
    public void onUpPromat() {
        mCanLoad = true;
    }

    private View findTarget() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof AbsListView || child.canScrollVertically(1) || child.canScrollVertically(-1)
                        || child.getClass().getName().endsWith("RecyclerView")) {
                    mTarget = child;
                    break;
                }
            }
        }
        return mTarget;
    }

    private void ensureFooter() {
        if (mFooter != null) {
            return;
        }
        mFooter = new FrameLayout(getContext());
        ProgressBar bar = new ProgressBar(getContext());
        bar.setIndeterminate(true);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        mFooter.addView(bar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        mFooter.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size * 2));
        mFooter.setVisibility(GONE);
        ((ListView) mTarget).addFooterView(mFooter, null, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                mLastY = event.getY();
                if (mDownY - mLastY > mTouchSlop) {
                    maybeLoad();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /** Loads more when allowed, not already loading or refreshing, and the list is at its end. */
    private void maybeLoad() {
        View target = findTarget();
        if (mOnLoadListener == null || !mCanLoad || mLoading || isRefreshing() || target == null) {
            return;
        }
        if (!target.canScrollVertically(1)) {
            setLoading(true);
            mOnLoadListener.onLoad();
        }
    }
}
