package com.miberen.local.video.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-handle range selector laid over the trimmer's frame strip. The handles hold values in
 * percent (0-100) of the video; the part outside them is shaded. Listeners hear when a drag starts,
 * moves and stops.
 */
public class RangeSeekBarView extends View {

    /** Index of the left (start) handle. */
    public static final int THUMB_START = 0;
    /** Index of the right (end) handle. */
    public static final int THUMB_END = 1;

    /** Told about handle drags; index is THUMB_START or THUMB_END, value in percent. */
    public interface OnRangeSeekBarListener {
        void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value);

        void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value);

        void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value);
    }

    private final float[] values = {0f, 100f};
    private final List<OnRangeSeekBarListener> listeners = new ArrayList<>();
    private final Paint shadePaint = new Paint();
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbWidth;
    private float minGapPercent = 1f;
    private int activeThumb = -1;

    public RangeSeekBarView(Context context) {
        this(context, null);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = 12 * density;
        shadePaint.setColor(0xB2000000);
        thumbPaint.setColor(0xFFFFFFFF);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    public void addOnRangeSeekBarListener(OnRangeSeekBarListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Smallest distance, in percent, kept between the two handles. */
    public void setMinGapPercent(float minGapPercent) {
        this.minGapPercent = Math.max(0f, minGapPercent);
    }

    public float getThumbValue(int index) {
        return values[index];
    }

    /** Moves a handle without telling the listeners. */
    public void setThumbValue(int index, float value) {
        values[index] = clampFor(index, value);
        invalidate();
    }

    private float clampFor(int index, float value) {
        if (index == THUMB_START) {
            return Math.max(0f, Math.min(values[THUMB_END] - minGapPercent, value));
        }
        return Math.min(100f, Math.max(values[THUMB_START] + minGapPercent, value));
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - 2 * thumbWidth);
    }

    private float xOf(int index) {
        return thumbWidth + trackWidth() * values[index] / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startX = xOf(THUMB_START);
        float endX = xOf(THUMB_END);
        float height = getHeight();
        canvas.drawRect(0, 0, startX, height, shadePaint);
        canvas.drawRect(endX, 0, getWidth(), height, shadePaint);
        canvas.drawRect(startX - thumbWidth, 0, startX, height, thumbPaint);
        canvas.drawRect(endX, 0, endX + thumbWidth, height, thumbPaint);
        canvas.drawRect(startX, framePaint.getStrokeWidth() / 2, endX,
                height - framePaint.getStrokeWidth() / 2, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toStart = Math.abs(x - (xOf(THUMB_START) - thumbWidth / 2));
                float toEnd = Math.abs(x - (xOf(THUMB_END) + thumbWidth / 2));
                activeThumb = toStart <= toEnd ? THUMB_START : THUMB_END;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                for (OnRangeSeekBarListener listener : listeners) {
                    listener.onSeekStart(this, activeThumb, values[activeThumb]);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (activeThumb < 0) {
                    return false;
                }
                float edge = activeThumb == THUMB_START ? x + thumbWidth / 2 : x - thumbWidth / 2;
                values[activeThumb] = clampFor(activeThumb, (edge - thumbWidth) * 100f / trackWidth());
                invalidate();
                for (OnRangeSeekBarListener listener : listeners) {
                    listener.onSeek(this, activeThumb, values[activeThumb]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activeThumb >= 0) {
                    for (OnRangeSeekBarListener listener : listeners) {
                        listener.onSeekStop(this, activeThumb, values[activeThumb]);
                    }
                }
                activeThumb = -1;
                return true;
            default:
                return true;
        }
    }
}
