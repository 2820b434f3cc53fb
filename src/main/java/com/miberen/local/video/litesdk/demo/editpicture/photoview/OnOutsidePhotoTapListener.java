/*
 * Callback for a tap outside the photo, given the ImageView.
 */
package com.miberen.local.video.litesdk.demo.editpicture.photoview;

import android.widget.ImageView;

/**
 * 外部点击的监听者位置
 *
 */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
