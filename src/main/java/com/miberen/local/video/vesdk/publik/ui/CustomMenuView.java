package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal mode switch (e.g. video / photo / template / album under the record button): a row
 * of labels of which one is selected (white, with a dot under it unless
 * {@link #setUserPoint(boolean)} turned the dot off); tapping a label selects it and tells the
 * {@link OnMenuListener}.
 */
public class CustomMenuView extends LinearLayout {

    /** Told the index of the label the user selected. */
    public interface OnMenuListener {
        void onMenu(int index);
    }

    private final List<TextView> mItems = new ArrayList<>();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mIndex = 0;
    private boolean mUserPoint = true;
    private OnMenuListener mListener;

    public CustomMenuView(Context context) {
        this(context, null);
    }

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        mDotPaint.setColor(Color.WHITE);
    }

    public void setListener(OnMenuListener listener) {
        mListener = listener;
    }

    /** Whether a dot is drawn under the selected label. */
    public void setUserPoint(boolean userPoint) {
        mUserPoint = userPoint;
        invalidate();
    }

    /** Replaces the labels and selects index (without telling the listener). */
    public void addMenu(ArrayList<String> menus, int index) {
        removeAllViews();
        mItems.clear();
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics()));
        for (int i = 0; i < menus.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(menus.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad / 2, pad, pad);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != mIndex) {
                        select(position);
                        if (mListener != null) {
                            mListener.onMenu(position);
                        }
                    }
                }
            });
            mItems.add(tv);
            addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        select(index);
    }

    /** Selects index (without telling the listener). */
    public void setIndex(int index) {
        select(index);
    }

    private void select(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        mIndex = index;
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setTextColor(i == index ? Color.WHITE : Color.argb(150, 255, 255, 255));
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mUserPoint && mIndex < mItems.size()) {
            TextView tv = mItems.get(mIndex);
            float r = 2.5f * getResources().getDisplayMetrics().density;
            canvas.drawCircle((tv.getLeft() + tv.getRight()) / 2f, tv.getBottom() - r * 2, r, mDotPaint);
        }
    }
}
