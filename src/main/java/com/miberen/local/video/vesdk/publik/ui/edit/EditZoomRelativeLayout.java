package com.miberen.local.video.vesdk.publik.ui.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.RelativeLayout;

/**
 * Container of the editor's thumbnail timeline that can be zoomed horizontally with a two-finger
 * pinch (between half and four times), so clips can be cut more precisely; single-finger touches
 * pass through to the children.
 */
public class EditZoomRelativeLayout extends RelativeLayout {

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector mDetector;
    private float mScale = 1f;

    public EditZoomRelativeLayout(Context context) {
        this(context, null);
    }

    public EditZoomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setScaleX(mScale);
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1 || mDetector.isInProgress()) {
            mDetector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
