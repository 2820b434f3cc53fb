/*
 * Tracks whether a touch gesture is in progress. Only during one does it draw the progress number
 * centred over the thumb, in the top padding reserved at construction.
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
 * Seek bar of the settings screens (bit rate, size) that shows its current value above the thumb
 * while it is being dragged. Leaves room above the track for the value.
 */
public class ExtSeekBar extends AppCompatSeekBar {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private boolean mDragging;

    public ExtSeekBar(Context context) {
        this(context, null);
    }

    public ExtSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public ExtSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // Reserves 1.6 times the text size above the track, e.g. 24 px text at scaled density 2
        // needs 38 px; a larger existing padding is kept.
        int textRoom = (int) (mTextPaint.getTextSize() * 1.6f);
        setPadding(getPaddingLeft(), Math.max(getPaddingTop(), textRoom), getPaddingRight(), getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        // Dragging starts only on an enabled bar, but up or cancel always clears it, so the number
        // never stays visible after a gesture.
        if (action == MotionEvent.ACTION_DOWN && isEnabled()) {
            mDragging = true;
            invalidate();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mDragging = false;
            invalidate();
        }
        return handled;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mDragging || getThumb() == null) {
            return;
        }
        String text = String.valueOf(getProgress());
        mTextPaint.getTextBounds(text, 0, text.length(), mBounds);
        Rect thumb = getThumb().getBounds();
        // The thumb's bounds are relative to the track, which is drawn shifted by the left padding
        // minus the thumb offset, so the same shift puts the text over the thumb.
        float x = getPaddingLeft() - getThumbOffset() + thumb.centerX();
        float y = getPaddingTop() - mBounds.height() / 2f;
        // The baseline sits half the text height above the padding line, but never higher than the
        // text's own height, so the text is not cut at the top: with padding 10 and 16 px high
        // text, 2 is raised to 16.
        canvas.drawText(text, x, Math.max(mBounds.height(), y), mTextPaint);
    }
}
