package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A linear layout that passes on only the first finger: touches of further fingers are dropped,
 * so two controls of an editor screen cannot be used at the same time.
 */
public class NoneMultiTouchLinearLayout extends LinearLayout {

    public NoneMultiTouchLinearLayout(Context context) {
        super(context);
    }

    public NoneMultiTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            return true;
        }
        if (ev.getPointerCount() > 1 && action == MotionEvent.ACTION_MOVE) {
            MotionEvent single = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), action,
                    ev.getX(0), ev.getY(0), ev.getMetaState());
            boolean handled = super.dispatchTouchEvent(single);
            single.recycle();
            return handled;
        }
        return super.dispatchTouchEvent(ev);
    }
}
