package com.miberen.local.video.detailed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that scales its picture like centerCrop but keeps the picture's top edge at the top
 * of the view, so a tall article or post image shows its top (faces, headlines) when it is cut
 * to the view's (maximum) height.
 */
public class TopAlignedImageView extends AppCompatImageView {

    public TopAlignedImageView(Context context) {
        super(context);
        init();
    }

    public TopAlignedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopAlignedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    /**
     * Scales the drawable to cover the padded view and anchors it top-left horizontally centred.
     */
    private void updateMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || getScaleType() != ScaleType.MATRIX) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (dw <= 0 || dh <= 0 || vw <= 0 || vh <= 0) {
            return;
        }
        float scale = Math.max((float) vw / dw, (float) vh / dh);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(Math.round((vw - dw * scale) / 2f), 0);
        setImageMatrix(matrix);
    }
}
