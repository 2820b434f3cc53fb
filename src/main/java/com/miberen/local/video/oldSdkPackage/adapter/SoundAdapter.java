/*
 * Draws each AudioInfo as a rounded TextView built in code, labelled with its name and its start
 * and end times. The background colour comes from two shared values: the id given to addAll marks
 * the chosen interval, and the position from setDuration marks the interval being played. When
 * both apply, the chosen colour wins. A tap looks up the holder's current position and passes that
 * position and its item to the listener.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.vesdk.publik.fragment.AudioInfo;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;

import java.util.ArrayList;

/**
 * The list of sound intervals added to a video (for example muted parts): each shows its name and
 * time range, the one under the play position is highlighted, and a tap is reported with the
 * interval.
 */
public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.Holder> {

    private final ArrayList<AudioInfo> mItems = new ArrayList<>();
    private OnItemClickListener<AudioInfo> mListener;
    private int mCheckedId = -1;
    /**
     * Starts at -1, so no interval starting at 0 or later is highlighted before the first position
     * arrives.
     */
    private int mProgress = -1;

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView view) {
            super(view);
            text = view;
        }
    }

    public void setOnItemClickListener(OnItemClickListener<AudioInfo> listener) {
        mListener = listener;
    }

    /**
     * Shows items; counter (may be null) is shown only while there are items.
     *
     * @param checkedId id of the interval to mark as chosen, -1 for none
     */
    public void addAll(ArrayList<AudioInfo> items, TextView counter, int checkedId) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mCheckedId = checkedId;
        if (counter != null) {
            counter.setVisibility(mItems.isEmpty() ? View.GONE : View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    /** The play position (ms); the interval containing it is highlighted. */
    public void setDuration(int progressMs) {
        // Redraws only when the position changes, since each redraw rebinds every item.
        if (mProgress != progressMs) {
            mProgress = progressMs;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        // 8 dp converted to pixels, for example 24 px at a density of 3. The side padding is twice
        // this value and the margins are half of it.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                parent.getResources().getDisplayMetrics());
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        tv.setLayoutParams(lp);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final AudioInfo info = mItems.get(position);
        holder.text.setText(info.getName() + "  " + DateTimeUtils.stringForTime(info.getStart()) + " - "
                + DateTimeUtils.stringForTime(info.getEnd()));
        // Both ends count, so a position equal to the start or end highlights the interval. Two
        // intervals sharing a bound are both highlighted at that point.
        boolean playing = mProgress >= info.getStart() && mProgress <= info.getEnd();
        boolean checked = info.getId() == mCheckedId;
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(12f);
        // The chosen colour wins over the playing colour, and the playing colour wins over the
        // plain one.
        bg.setColor(checked ? 0xFFFF5722 : playing ? 0xFF666666 : 0xFF333333);
        holder.text.setBackground(bg);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after items move. A holder
                // with no position is ignored.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(pos, mItems.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
