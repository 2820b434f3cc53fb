/*
 * Receives drag deltas, fling start and velocity, and scale factor with its focus point.
 */
package com.miberen.local.video.litesdk.demo.editpicture.photoview;

/**
 * 屏幕手势监听
 *
 */
interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
