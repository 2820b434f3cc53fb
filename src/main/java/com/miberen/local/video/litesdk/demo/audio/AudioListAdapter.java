/*
 * Shows recordings in a RecyclerView as rows with a name and a formatted duration, taken from a
 * private copy that addAll fills. Each row view is created with a ViewClickListener as its tag.
 * onBindViewHolder stores the row's position in that listener. A click then records the position
 * as lastCheck and passes it, with its item, to the listener set on the base adapter.
 */
package com.miberen.local.video.litesdk.demo.audio;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.demo.audio.bean.RecordAudioInfo;
import com.miberen.local.video.vesdk.publik.adapter.BaseRVAdapter;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Recorded audio list
 */
public class AudioListAdapter extends BaseRVAdapter<AudioListAdapter.ViewHolder> {

    private String TAG = "AEModeAdapter";
    private LayoutInflater mLayoutInflater;
    Resources mResources;
    private List<RecordAudioInfo> list;

    public AudioListAdapter(Context context) {
        mResources = context.getResources();
        list = new ArrayList<>();
    }

    /**
     * Replaces the rows rather than appending; a null or empty argument just clears them.
     */
    public void addAll(List<RecordAudioInfo> items) {
        list.clear();
        if (items != null && items.size() > 0)
            list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns null for any position outside 0..size-1 instead of throwing.
     */
    public RecordAudioInfo getItem(int position) {
        if (position < 0 || position > getItemCount() - 1)
            return null;
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void recycle() {
        list.clear();
    }

    @Override
    public void onBindViewHolder(AudioListAdapter.ViewHolder holder, final int position) {
        ((AudioListAdapter.ViewClickListener) holder.itemView.getTag()).setPosition(position);
        RecordAudioInfo info = list.get(position);
        holder.mText.setText(info.getName());
        // The formatted duration is inserted into the resource format with a leading space.
        holder.tvDuration.setText(mResources.getString(R.string.velite_audio_duration,
                " " + DateTimeUtils.stringForMillisecondTime(info.getDuration(), true, true)));
    }

    @Override
    public AudioListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken once, from the first parent's context, and reused for later rows.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        View view = mLayoutInflater.inflate(R.layout.velite_item_audio_list_layout, parent,
                false);
        ViewClickListener listener = new ViewClickListener();
        view.setOnClickListener(listener);
        view.setTag(listener);
        return new AudioListAdapter.ViewHolder(view);
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mText;
        TextView tvDuration;

        ViewHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.tvName);
            tvDuration = itemView.findViewById(R.id.tvDuration);
        }
    }

    class ViewClickListener extends BaseRVAdapter.BaseItemClickListener {

        @Override
        public void onClick(View v) {
            // position is the value onBindViewHolder set for this row.
            lastCheck = position;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, getItem(position));
            }
        }
    }
}
