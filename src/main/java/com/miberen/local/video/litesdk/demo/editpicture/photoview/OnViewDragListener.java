/*
 * Callback for a drag, given the x and y deltas.
 */
package com.miberen.local.video.litesdk.demo.editpicture.photoview;

/**
 * 拖拽状态的监听位置
 *
 */
public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
