/*
 * Seek bar that draws a translucent white halo behind its thumb while a finger is down on it.
 * onTouchEvent tracks the press in mPressed and redraws after every event, and onDraw paints the
 * halo before the bar itself.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Player progress bar of the editor screens; while it is dragged a halo is drawn around the
 * thumb so the seek position stands out over the video.
 */
public class HighLightSeekBar extends AppCompatSeekBar {

    private final Paint mHaloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mPressed;

    public HighLightSeekBar(Context context) {
        this(context, null);
    }

    public HighLightSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public HighLightSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHaloPaint.setColor(Color.argb(80, 255, 255, 255));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mPressed = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mPressed = false;
        }
        // The flag is set before the base class handles the event and the redraw follows, so the
        // halo appears on touch and vanishes on release or cancel.
        boolean handled = super.onTouchEvent(event);
        invalidate();
        return handled;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (mPressed && isEnabled() && getThumb() != null) {
            Rect b = getThumb().getBounds();
            // E.g. a 40×40 px thumb gets a 36 px radius, a halo 72 px across.
            float radius = Math.max(b.width(), b.height()) * 0.9f;
            canvas.save();
            // The thumb's bounds are relative to the padded track shifted by the thumb offset;
            // this translate puts the halo centre on the thumb as it is drawn.
            canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, mHaloPaint);
            canvas.restore();
        }
        // The base drawing comes after the halo so the track and thumb sit on top of it.
        super.onDraw(canvas);
    }
}
