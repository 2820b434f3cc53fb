/*
 * Shows a list of lines with one highlighted: the adapter draws each row from mLines and compares
 * its position with mCurrent. setLines replaces the lines and clears the highlight; setCurrent
 * moves the highlight and scrolls to it.
 */
package com.miberen.local.video.oldSdkPackage.demo.zishuo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of text lines (a script or spoken text split into lines) with the current line
 * highlighted and kept in view.
 */
public class ListTextView extends ListView {

    private final List<String> mLines = new ArrayList<>();
    /**
     * -1 means no line is highlighted; any index that matches no row has the same effect.
     */
    private int mCurrent = -1;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mLines.size();
        }

        @Override
        public Object getItem(int position) {
            return mLines.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row may have been the highlighted one, so colour and size are set again
            // on every call.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            tv.setPadding(pad, pad, pad, pad);
            tv.setText(mLines.get(position));
            boolean current = position == mCurrent;
            // Other rows get partly transparent white and a smaller size than the current row.
            tv.setTextColor(current ? Color.WHITE : 0x99FFFFFF);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, current ? 20 : 16);
            return tv;
        }
    };

    public ListTextView(Context context) {
        this(context, null);
    }

    public ListTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setAdapter(mAdapter);
    }

    public void setLines(List<String> lines) {
        mLines.clear();
        if (lines != null) {
            mLines.addAll(lines);
        }
        // The old index may not fit the new lines, so the highlight is cleared.
        mCurrent = -1;
        mAdapter.notifyDataSetChanged();
    }

    /** Highlights the line at index and scrolls it to the middle. */
    public void setCurrent(int index) {
        mCurrent = index;
        mAdapter.notifyDataSetChanged();
        // An out-of-range index is still stored, so nothing is highlighted, but no scroll happens.
        // Otherwise the row's top lands a third of the view's height down, for example 300 px in a
        // 900 px view.
        if (index >= 0 && index < mLines.size()) {
            smoothScrollToPositionFromTop(index, getHeight() / 3);
        }
    }
}
