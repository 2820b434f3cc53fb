/*
 * Two flags decide when the value is drawn above the track: always, or only while a touch is in
 * progress, which onTouchEvent tracks in mTouching. Turning either flag on grows the top padding
 * by a fixed prompt space, measured from the padding first seen. The drawn value can be divided by
 * a proportion and shown with one decimal.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar of the editor panels that can show its current value above the thumb: while it is
 * being dragged ({@link #setIsShowPrompt(boolean)}) or all the time
 * ({@link #setIsAlwayPrompt(boolean)}).
 */
public class ExtSeekBar2 extends AppCompatSeekBar {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private boolean mShowPrompt = false;
    private boolean mAlwaysPrompt = false;
    private boolean mTouching = false;
    private int mPromptSpace;
    /**
     * Top padding before any prompt space was added, captured on the first flag change; -1 until
     * then.
     */
    private int mBasePaddingTop = -1;
    private int mProportion = 1;

    public ExtSeekBar2(Context context) {
        this(context, null);
    }

    public ExtSeekBar2(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public ExtSeekBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        // 1.6 times the 11 sp text size, e.g. 26 px at scaled density 1.5 (16.5 times 1.6 is
        // 26.4).
        mPromptSpace = (int) (mTextPaint.getTextSize() * 1.6f);
    }

    /** Shows the value above the thumb while the bar is being dragged. */
    public void setIsShowPrompt(boolean show) {
        mShowPrompt = show;
        updatePromptSpace();
        invalidate();
    }

    /** Shows the value above the thumb all the time. */
    public void setIsAlwayPrompt(boolean always) {
        mAlwaysPrompt = always;
        updatePromptSpace();
        invalidate();
    }

    /**
     * Divisor of the shown value: with 10, progress 35 is shown as "3.5"; 1 (the default) shows
     * the progress itself.
     */
    public void setProportion(int proportion) {
        // Values below 1 become 1, so the division in onDraw never uses zero or a negative number.
        mProportion = Math.max(1, proportion);
        invalidate();
    }

    private void updatePromptSpace() {
        if (mBasePaddingTop < 0) {
            mBasePaddingTop = getPaddingTop();
        }
        // Adding to the stored base rather than the current padding keeps repeated calls from
        // stacking the space. With base 8 and space 26 the top is 34 whether one or both flags are
        // on, and 8 when both are off.
        int top = mBasePaddingTop + ((mShowPrompt || mAlwaysPrompt) ? mPromptSpace : 0);
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar leaves the touch flag as it was.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                break;
            default:
                break;
        }
        boolean handled = super.onTouchEvent(event);
        // Redraws on every event so the prompt follows the thumb during a drag.
        invalidate();
        return handled;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!(mAlwaysPrompt || (mShowPrompt && mTouching))) {
            return;
        }
        String text = mProportion == 1 ? String.valueOf(getProgress())
                : String.format(java.util.Locale.US, "%.1f", getProgress() / (float) mProportion);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Placed by the progress fraction across the content width rather than by the thumb's
        // bounds.
        float x = getPaddingLeft() + (getMax() > 0 ? available * (getProgress() / (float) getMax()) : 0);
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        float half = mTextBounds.width() / 2f;
        // Keeps the whole text inside the view: on a 300 px view with 20 px wide text, x stays
        // between 10 and 290.
        x = Math.max(half, Math.min(getWidth() - half, x));
        float y = getPaddingTop() - mPromptSpace * 0.3f;
        canvas.drawText(text, x, Math.max(mTextBounds.height(), y), mTextPaint);
    }
}
