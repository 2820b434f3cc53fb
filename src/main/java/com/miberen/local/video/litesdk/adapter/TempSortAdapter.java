package com.miberen.local.video.litesdk.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.vesdk.publik.model.ISortApi;

import java.util.ArrayList;

/**
 * Row of template category names above the template pages; the current category is shown in
 * full white. A tap reports the category to the item click listener.
 */
public class TempSortAdapter extends TextRowAdapter<ISortApi> {

    /** Shows the categories with current as the current one. */
    public void addAll(ArrayList<ISortApi> list, int current) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        lastCheck = current;
        notifyDataSetChanged();
    }

    /** Marks another category as the current one. */
    public void setCurrent(int current) {
        if (current != lastCheck) {
            lastCheck = current;
            notifyDataSetChanged();
        }
    }

    @Override
    protected TextView createRow(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        textView.setPadding(pad, pad / 2, pad, pad / 2);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    @Override
    protected void bindRow(TextView row, int position) {
        row.setText(mList.get(position).getName());
        row.setTextColor(position == lastCheck ? Color.WHITE : 0x99FFFFFF);
    }

    @Override
    protected void onRowClick(int position) {
        setCurrent(position);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position, mList.get(position));
        }
    }
}
