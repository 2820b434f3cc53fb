package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of colour swatches, each as wide as the view is high. Tapping one checks it (it is drawn
 * with a ring) and tells the IColorListener the colour and its index.
 */
public class ColorPicker extends View {

    /** Told which colour was picked. */
    public interface IColorListener {
        /**
         * @param color    the picked colour (ARGB)
         * @param position index of the swatch, or another detail of the picker (e.g. alpha)
         */
        void getColor(int color, int position);
    }

    /** Colours offered, in order. */
    protected static final int[] COLORS = {
            Color.WHITE, 0xffbfbfbf, 0xff7f7f7f, 0xff3f3f3f, Color.BLACK,
            0xffff3b30, 0xffff6600, 0xffff9500, 0xffffcc00, 0xffffe100,
            0xffc7e600, 0xff4cd964, 0xff00b35f, 0xff00c7be, 0xff5ac8fa,
            0xff007aff, 0xff0040dd, 0xff5856d6, 0xffaf52de, 0xffff2d55,
            0xffff85c0, 0xffa2845e, 0xff6d4c2f, 0xff1d3557
    };

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private IColorListener mListener;
    private int mChecked = -1;

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setColorChangedListener(IColorListener listener) {
        mListener = listener;
    }

    /** The checked colour; white when none is checked. */
    public int getColor() {
        return mChecked >= 0 ? COLORS[mChecked] : Color.WHITE;
    }

    /** Checks the swatch of color (none when it is not offered). */
    public void setChecked(int color) {
        mChecked = -1;
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == color) {
                mChecked = i;
                break;
            }
        }
        invalidate();
    }

    /** Left edge of swatch index. */
    protected float swatchLeft(int index) {
        return getPaddingLeft() + index * swatchSize();
    }

    protected float swatchSize() {
        return Math.max(1, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (36 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        int inner = height - getPaddingTop() - getPaddingBottom();
        int width = resolveSize(getPaddingLeft() + getPaddingRight() + inner * COLORS.length, widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = swatchSize();
        float inset = size * 0.15f;
        for (int i = 0; i < COLORS.length; i++) {
            float left = swatchLeft(i);
            mRect.set(left + inset, getPaddingTop() + inset, left + size - inset, getPaddingTop() + size - inset);
            mPaint.setColor(COLORS[i]);
            canvas.drawOval(mRect, mPaint);
            if (i == mChecked) {
                mRingPaint.setColor(COLORS[i] == Color.WHITE ? Color.LTGRAY : Color.WHITE);
                mRect.inset(-inset / 2f, -inset / 2f);
                canvas.drawOval(mRect, mRingPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) ((event.getX() - getPaddingLeft()) / swatchSize());
            if (index >= 0 && index < COLORS.length) {
                mChecked = index;
                invalidate();
                performClick();
                if (mListener != null) {
                    mListener.getColor(COLORS[index], index);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
