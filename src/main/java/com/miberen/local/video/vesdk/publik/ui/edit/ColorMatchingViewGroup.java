/*
 * Builds a row of six adjustment items, one for each entry of NAMES. mNumbers holds the value for
 * each item and mCurrent the selected index. Tapping an Item makes it current, re-marks the
 * selection through refresh() and passes the listener that item's stored value. setCurrentNumber
 * writes only the current item's value and redraws it. Each Item paints its own ring, arc and
 * number from mNumbers in onDraw.
 */
package com.miberen.local.video.vesdk.publik.ui.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miberen.local.video.vesdk.publik.R;

/**
 * Row of the toning adjustments (brightness, contrast, saturation, sharpness, white balance,
 * vignette). Each item shows its name and a ring with its current value (-100..100); one item is
 * current. Tapping an item makes it current and tells the {@link OnClickListenner} its index and
 * stored value; {@link #setCurrentNumber(int)} updates the current item's value.
 */
public class ColorMatchingViewGroup extends LinearLayout {

    /** Told which item was tapped and the value stored for it. */
    public interface OnClickListenner {
        /**
         * index is the item's position in NAMES, 0 to 5; number is the value stored for it.
         */
        void onClick(int index, int number);
    }

    /**
     * The order here fixes each item's index, which is used both in mNumbers and in the listener.
     */
    private static final int[] NAMES = {
            R.string.filter_config_brightness, R.string.filter_config_contrast, R.string.filter_config_saturation,
            R.string.filter_config_sharpness, R.string.filter_config_white_balance, R.string.filter_config_vignette
    };

    /**
     * Every value starts at 0, which onDraw shows as an empty ring.
     */
    private final int[] mNumbers = new int[NAMES.length];
    private int mCurrent = 0;
    private OnClickListenner mListener;

    public ColorMatchingViewGroup(Context context) {
        this(context, null);
    }

    public ColorMatchingViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NAMES.length; i++) {
            // A zero width with equal weights makes the six items share the row width evenly.
            addView(new Item(context, i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Marks item 0 as current when the row is built.
        refresh();
    }

    public void setOnClickListenner(OnClickListenner listener) {
        mListener = listener;
    }

    /** Sets the value (-100..100) of the current item. */
    public void setCurrentNumber(int number) {
        // Out-of-range input is clamped, so 150 is stored as 100; only the current item is
        // redrawn.
        mNumbers[mCurrent] = Math.max(-100, Math.min(100, number));
        getChildAt(mCurrent).invalidate();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // The selected state is what Item.onDraw reads to choose bright or dimmed colours.
            getChildAt(i).setSelected(i == mCurrent);
            getChildAt(i).invalidate();
        }
    }

    /** One adjustment: a value ring above its name. */
    private final class Item extends LinearLayout {

        private final int mIndex;
        private final Paint mRing = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mArc = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mOval = new RectF();
        private final int mRingSize;
        private final TextView mName;

        Item(Context context, int index) {
            super(context);
            mIndex = index;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            // A LinearLayout skips onDraw unless this flag is cleared, and the ring is painted
            // there.
            setWillNotDraw(false);
            float d = getResources().getDisplayMetrics().density;
            mRingSize = Math.round(40 * d);
            // An empty view reserves the ring's square above the name; the ring itself is drawn by
            // the Item.
            View space = new View(context);
            addView(space, new LayoutParams(mRingSize, mRingSize));
            mName = new TextView(context);
            mName.setText(NAMES[index]);
            mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            mName.setGravity(Gravity.CENTER);
            mName.setSingleLine(true);
            addView(mName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mRing.setStyle(Paint.Style.STROKE);
            mRing.setStrokeWidth(2 * d);
            mArc.setStyle(Paint.Style.STROKE);
            mArc.setStrokeWidth(2 * d);
            mText.setTextAlign(Paint.Align.CENTER);
            mText.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is updated before the listener runs, so the listener sees the
                    // tapped item as current.
                    mCurrent = mIndex;
                    refresh();
                    if (mListener != null) {
                        mListener.onClick(mIndex, mNumbers[mIndex]);
                    }
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            boolean current = isSelected();
            int color = current ? Color.WHITE : Color.argb(140, 255, 255, 255);
            mName.setTextColor(color);
            mRing.setColor(Color.argb(60, 255, 255, 255));
            mArc.setColor(Color.rgb(255, 92, 48));
            mText.setColor(color);
            float stroke = mRing.getStrokeWidth();
            float cx = getWidth() / 2f;
            float top = getPaddingTop();
            // The oval sits in the ring-size square centred horizontally at the top, inset by the
            // stroke width.
            mOval.set(cx - mRingSize / 2f + stroke, top + stroke, cx + mRingSize / 2f - stroke, top + mRingSize - stroke);
            canvas.drawOval(mOval, mRing);
            int number = mNumbers[mIndex];
            if (number != 0) {
                // The sweep starts at 12 o'clock and is proportional to the value: 50 gives 180°
                // clockwise, and -25 gives 90° the other way.
                canvas.drawArc(mOval, -90, 360f * number / 100f, false, mArc);
            }
            // Shifting the baseline by half of ascent plus descent centres the digits vertically
            // on the ring.
            canvas.drawText(String.valueOf(number), cx, mOval.centerY() - (mText.ascent() + mText.descent()) / 2f, mText);
        }
    }
}
