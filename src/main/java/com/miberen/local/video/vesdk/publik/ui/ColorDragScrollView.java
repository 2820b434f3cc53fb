package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling row of colour swatches (a ColorPicker): drag to see more colours, tap
 * one to pick it. The picked colour goes to the listener set with setColorChangedListener.
 */
public class ColorDragScrollView extends HorizontalScrollView {

    private final ColorPicker mPicker;

    public ColorDragScrollView(Context context) {
        this(context, null);
    }

    public ColorDragScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorDragScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mPicker = new ColorPicker(context);
        addView(mPicker, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setColorChangedListener(ColorPicker.IColorListener listener) {
        mPicker.setColorChangedListener(listener);
    }

    /** Checks the swatch of color. */
    public void setChecked(int color) {
        mPicker.setChecked(color);
    }

    /** The checked colour. */
    public int getColor() {
        return mPicker.getColor();
    }
}
