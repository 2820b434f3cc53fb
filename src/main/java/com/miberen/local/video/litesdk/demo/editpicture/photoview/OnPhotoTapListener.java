/*
 * Callback for a tap on the photo, with its ImageView and coordinates.
 */
package com.miberen.local.video.litesdk.demo.editpicture.photoview;

import android.widget.ImageView;

/**
 * 图片点击事件的监听者位置
 *
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
