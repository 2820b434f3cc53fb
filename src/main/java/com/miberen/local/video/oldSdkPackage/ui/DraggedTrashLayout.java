package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The delete area shown while an item is dragged: a bin that lights up when the dragged item is
 * over it ({@link #isOver(float, float)} / {@link #setOver(boolean)}).
 */
public class DraggedTrashLayout extends FrameLayout {

    private final ImageView mBin;
    private boolean mOver;

    public DraggedTrashLayout(Context context) {
        this(context, null);
    }

    public DraggedTrashLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBin = new ImageView(context);
        mBin.setImageResource(android.R.drawable.ic_menu_delete);
        addView(mBin, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOver(false);
    }

    /** Whether the screen point (raw coordinates) is over this area. */
    public boolean isOver(float rawX, float rawY) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return isShown() && rawX >= location[0] && rawX <= location[0] + getWidth()
                && rawY >= location[1] && rawY <= location[1] + getHeight();
    }

    /** Lights the area up while a dragged item is over it. */
    public void setOver(boolean over) {
        mOver = over;
        setBackgroundColor(over ? 0xCCE53935 : 0x66000000);
        mBin.setColorFilter(over ? Color.WHITE : Color.LTGRAY);
    }

    public boolean isOverState() {
        return mOver;
    }
}
