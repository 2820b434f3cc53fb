package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontally scrolling row (its content is one linear layout of items) without the scroll
 * bar, used for style and transition lists.
 */
public class HorizontalListViewEx extends HorizontalScrollView {

    public HorizontalListViewEx(Context context) {
        this(context, null);
    }

    public HorizontalListViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
    }
}
