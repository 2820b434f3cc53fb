package com.miberen.local.video.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ListView;

/**
 * ListView for bottom sheets: while the list can still scroll up, its parents (the sheet) are kept
 * from taking the drag, so the list scrolls first and the sheet moves only from the top of the list.
 */
public class BottomSheetLIstView extends ListView {

    public BottomSheetLIstView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public BottomSheetLIstView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public BottomSheetLIstView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        keepDragIfScrollable();
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        keepDragIfScrollable();
        return super.onTouchEvent(event);
    }

    private void keepDragIfScrollable() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(canScrollVertically(-1));
        }
    }
}
