package com.miberen.local.video.litesdk.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.litesdk.model.AEMediaInfo;

import java.util.List;

/**
 * List of the text items of a template preview: each row shows the item's text. A tap reports the
 * item to the item click listener (to edit its text).
 */
public class AETextMediaAdapter extends TextRowAdapter<AEMediaInfo> {

    private final Activity mActivity;

    public AETextMediaAdapter(Activity activity) {
        mActivity = activity;
    }

    /** Shows these items. */
    public void update(List<AEMediaInfo> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Replaces the item at position. */
    public void update(int position, AEMediaInfo info) {
        if (position >= 0 && position < mList.size()) {
            mList.set(position, info);
            notifyItemChanged(position);
        }
    }

    /** The item at position, or null out of range. */
    public AEMediaInfo getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    protected TextView createRow(ViewGroup parent) {
        TextView textView = new TextView(mActivity);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                mActivity.getResources().getDisplayMetrics());
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @Override
    protected void bindRow(TextView row, int position) {
        CharSequence text = mList.get(position).getText();
        row.setText((position + 1) + ". " + (text != null ? text : ""));
    }

    @Override
    protected void onRowClick(int position) {
        lastCheck = position;
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position, getItem(position));
        }
    }
}
