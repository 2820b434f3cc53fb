package com.miberen.local.video.oldSdkPackage.videoeditor.widgets;

import android.view.View;

/**
 * Told by a timeline scroll view when it starts, continues and stops scrolling, with the scroll
 * offsets and whether the user's finger moved it.
 */
public interface ScrollViewListener {

    void onScrollBegin(View view, int scrollX, int scrollY, boolean fromUser);

    void onScrollProgress(View view, int scrollX, int scrollY, boolean fromUser);

    void onScrollEnd(View view, int scrollX, int scrollY, boolean fromUser);
}
