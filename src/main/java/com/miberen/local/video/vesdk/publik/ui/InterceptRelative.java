package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Panel (RelativeLayout) laid over the camera preview, e.g. the filter list: touches inside it go
 * to its own views and never fall through to the preview beneath.
 */
public class InterceptRelative extends RelativeLayout {

    public InterceptRelative(Context context) {
        super(context);
    }

    public InterceptRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}
