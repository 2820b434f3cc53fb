package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that is always square: its height follows its measured width (grid cells of
 * stickers and album items).
 */
public class ExtSquareImageView extends AppCompatImageView {

    public ExtSquareImageView(Context context) {
        super(context);
    }

    public ExtSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }
}
