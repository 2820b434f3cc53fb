/*
 * Callback for a tap on the view, given the View and coordinates.
 */
package com.miberen.local.video.litesdk.demo.editpicture.photoview;

import android.view.View;

/**
 * View点击监听的位置
 *
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
