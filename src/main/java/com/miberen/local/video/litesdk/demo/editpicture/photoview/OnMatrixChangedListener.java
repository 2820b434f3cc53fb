/*
 * Callback told of a matrix change, given a RectF.
 */
package com.miberen.local.video.litesdk.demo.editpicture.photoview;

import android.graphics.RectF;

/**
 * 显示矩阵变化的监听
 *
 */
public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
