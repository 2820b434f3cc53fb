package com.miberen.local.video.litesdk.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.litesdk.model.AEMediaInfo;
import com.miberen.local.video.vesdk.publik.adapter.BaseRVAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the text items of a template preview: each row shows the item's text. A tap reports the
 * item to the item click listener (to edit its text).
 */
public class AETextMediaAdapter extends BaseRVAdapter<AETextMediaAdapter.ViewHolder> {

    private final Activity mActivity;
    private final ArrayList<AEMediaInfo> mList = new ArrayList<>();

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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mActivity);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                mActivity.getResources().getDisplayMetrics());
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ClickListener listener = new ClickListener();
        textView.setOnClickListener(listener);
        textView.setTag(listener);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((ClickListener) holder.itemView.getTag()).setPosition(position);
        CharSequence text = mList.get(position).getText();
        holder.text.setText((position + 1) + ". " + (text != null ? text : ""));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }

    private class ClickListener extends BaseItemClickListener {
        @Override
        public void onClick(View v) {
            lastCheck = position;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, getItem(position));
            }
        }
    }
}
