/*
 * Builds one TextView per label in addMenu, each with weight 1 and zero width so the options share
 * the row evenly. The checked index lives in mChecked, and refresh repaints every option from it:
 * the checked one gets a new rounded background and full white text, the rest no background and
 * dimmer text. A click on an unchecked option updates the index, repaints, then tells the
 * listener. Clicking the checked one again does nothing.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of equally wide options of which exactly one is checked (e.g. the recording speeds); the
 * checked one gets a rounded background in {@link #setCheckedColor(int)}; taps are reported to
 * the {@link IListener}.
 */
public class ExtRadioGroup extends LinearLayout {

    /** Told the index of the option the user checked. */
    public interface IListener {
        void onChecked(int index);
    }

    private final List<TextView> mItems = new ArrayList<>();
    private int mCheckedColor = Color.WHITE;
    /**
     * -1 before any menu is set. An index that matches no option leaves every option
     * unhighlighted.
     */
    private int mChecked = -1;
    private IListener mListener;

    public ExtRadioGroup(Context context) {
        this(context, null);
    }

    public ExtRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Stored even when no options exist yet, so the colour can be set before addMenu.
     */
    public void setCheckedColor(int color) {
        mCheckedColor = color;
        refresh();
    }

    public void setIListener(IListener listener) {
        mListener = listener;
    }

    /** Replaces the options with menus and checks index (without telling the listener). */
    public void addMenu(int index, String[] menus) {
        // Old options are dropped both as child views and from mItems, which refresh relies on to
        // match the children.
        removeAllViews();
        mItems.clear();
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics()));
        for (int i = 0; i < menus.length; i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(menus[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setPadding(0, pad, 0, pad);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != mChecked) {
                        mChecked = position;
                        // Repainted before the listener is called, so the listener already sees
                        // the new state on screen.
                        refresh();
                        if (mListener != null) {
                            mListener.onChecked(position);
                        }
                    }
                }
            });
            mItems.add(tv);
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        mChecked = index;
        refresh();
    }

    private void refresh() {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < mItems.size(); i++) {
            TextView tv = mItems.get(i);
            if (i == mChecked) {
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(radius);
                bg.setColor(mCheckedColor);
                tv.setBackground(bg);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackground(null);
                // About two thirds opaque white (170 of 255).
                tv.setTextColor(Color.argb(170, 255, 255, 255));
            }
        }
    }
}
