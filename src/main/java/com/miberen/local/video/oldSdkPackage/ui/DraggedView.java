package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of an item that follows the finger while it is dragged: {@link #start} with the
 * item's picture, {@link #moveTo} on each move, {@link #stop} when dropped.
 */
public class DraggedView extends AppCompatImageView {

    public DraggedView(Context context) {
        super(context);
    }

    public DraggedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows picture centred on x, y (coordinates in the parent). */
    public void start(Bitmap picture, float x, float y) {
        setImageBitmap(picture);
        setAlpha(0.8f);
        setVisibility(View.VISIBLE);
        moveTo(x, y);
    }

    public void moveTo(float x, float y) {
        setTranslationX(x - getWidth() / 2f);
        setTranslationY(y - getHeight() / 2f);
    }

    public void stop() {
        setVisibility(View.GONE);
        setImageDrawable(null);
    }
}
