/*
 * Callback for a scale change, with the factor and focus point.
 */
package com.miberen.local.video.litesdk.demo.editpicture.photoview;

/**
 * 加 减 缩放的监听事件
 *
 */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
