/*
 * Callback for a fling with its two MotionEvents and velocities, returning a boolean.
 */
package com.miberen.local.video.litesdk.demo.editpicture.photoview;

import android.view.MotionEvent;

/**
 * 滑动的监听事件首位置
 *
 */
public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
