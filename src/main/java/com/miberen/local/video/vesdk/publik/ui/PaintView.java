package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Layer of the editor's paint (graffiti) tool: draws finger strokes like DrawingView, with a
 * wider white brush.
 */
public class PaintView extends DrawingView {

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }
}
