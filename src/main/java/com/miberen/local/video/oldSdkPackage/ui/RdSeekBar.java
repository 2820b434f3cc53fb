package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The editor's seek bar (play position, volume, strength). While the user drags it, the parent
 * is kept from scrolling so the drag is not lost.
 */
public class RdSeekBar extends AppCompatSeekBar {

    public RdSeekBar(Context context) {
        super(context);
    }

    public RdSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RdSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
