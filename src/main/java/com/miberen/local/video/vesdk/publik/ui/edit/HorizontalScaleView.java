package com.miberen.local.video.vesdk.publik.ui.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler for fine adjustments: the scale is dragged under a fixed centre marker, one
 * step per tick, between the minimum and maximum given to {@link #setNumber(int, int)}. Every
 * change of the value under the marker is reported to the {@link OnScrollListener}.
 */
public class HorizontalScaleView extends View {

    /** Told the value under the centre marker whenever it changes by dragging. */
    public interface OnScrollListener {
        void onScaleScroll(int num);
    }

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mStep;
    private int mMax = 100;
    private int mMin = -100;
    private float mValue = 0;
    private float mDownX;
    private float mDownValue;
    private OnScrollListener mListener;

    public HorizontalScaleView(Context context) {
        this(context, null);
    }

    public HorizontalScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mStep = 8 * d;
        mTickPaint.setColor(Color.argb(140, 255, 255, 255));
        mTickPaint.setStrokeWidth(d);
        mMarkPaint.setColor(Color.rgb(255, 92, 48));
        mMarkPaint.setStrokeWidth(2 * d);
        mTextPaint.setColor(Color.argb(180, 255, 255, 255));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    /** Sets the range of the ruler; the current value is kept within it. */
    public void setNumber(int max, int min) {
        mMax = Math.max(max, min);
        mMin = Math.min(max, min);
        mValue = Math.max(mMin, Math.min(mMax, mValue));
        invalidate();
    }

    /** Moves the ruler so that value is under the marker (without telling the listener). */
    public void setCurScale(int value) {
        mValue = Math.max(mMin, Math.min(mMax, value));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownValue = mValue;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int before = Math.round(mValue);
                mValue = Math.max(mMin, Math.min(mMax, mDownValue + (mDownX - event.getX()) / mStep));
                int now = Math.round(mValue);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mValue = now;
                }
                invalidate();
                if (now != before && mListener != null) {
                    mListener.onScaleScroll(now);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float h = getHeight();
        int first = (int) Math.max(mMin, Math.floor(mValue - cx / mStep));
        int last = (int) Math.min(mMax, Math.ceil(mValue + cx / mStep));
        for (int v = first; v <= last; v++) {
            float x = cx + (v - mValue) * mStep;
            boolean major = v % 10 == 0;
            canvas.drawLine(x, h, x, h - (major ? h * 0.45f : h * 0.25f), mTickPaint);
            if (major) {
                canvas.drawText(String.valueOf(v), x, h * 0.4f, mTextPaint);
            }
        }
        canvas.drawLine(cx, h * 0.35f, cx, h, mMarkPaint);
    }
}
