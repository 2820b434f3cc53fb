package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (recording and processing progress of the editor screens).
 */
public class ExtProgressBar extends ProgressBar {

    public ExtProgressBar(Context context) {
        this(context, null);
    }

    public ExtProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}
