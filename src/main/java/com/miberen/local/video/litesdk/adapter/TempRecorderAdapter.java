/*
 * Shows the templates of one category as a grid, with each cell's progress overlay and choice
 * frame following a template download. mList and mProgress are parallel lists: addAEData sets both
 * to the same length, and upItem and setProgress only replace entries inside it. The download
 * calls setdownStart, setdownProgress and then setdownEnd or setdownFailed all pass through
 * setProgress, which bounds-checks and redraws one cell. lastCheck is the chosen position, written
 * by setdownEnd, clearChecked and taps, and read while binding. Each cell view keeps its
 * ClickListener as its tag, so binding can point the listener at the cell's current position.
 */
package com.miberen.local.video.litesdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.litesdk.ae.model.AETemplateInfo;
import com.miberen.local.video.vesdk.publik.adapter.BaseRVAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Grid of recording templates of one category: icon and name, the download progress while a
 * template downloads, and a frame around the chosen one. A tap reports the template to the item
 * click listener.
 */
public class TempRecorderAdapter extends BaseRVAdapter<TempRecorderAdapter.ViewHolder> {

    /**
     * Hides a cell's progress overlay; real progress is clamped to 0-100, so it never equals this
     * value.
     */
    private static final int NOT_DOWNLOADING = -1;

    /**
     * Index i here and in mProgress is the same template; only addAEData changes the sizes of the
     * two lists.
     */
    private final ArrayList<AETemplateInfo> mList = new ArrayList<>();
    /** Download progress (0-100) per position, or NOT_DOWNLOADING. */
    private final ArrayList<Integer> mProgress = new ArrayList<>();

    /** Shows the templates; nothing is chosen. */
    public void addAEData(ArrayList<AETemplateInfo> list) {
        mList.clear();
        mProgress.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // One entry per template keeps the two lists the same length; with a null list both stay
        // empty.
        for (int i = 0; i < mList.size(); i++) {
            mProgress.add(NOT_DOWNLOADING);
        }
        // The old chosen position would point into the previous list, so nothing is chosen after a
        // reload.
        lastCheck = -1;
        notifyDataSetChanged();
    }

    /** Replaces the template at position (e.g. by the one read from its downloaded package). */
    public void upItem(AETemplateInfo info, int position) {
        // A null template or an out-of-range position is ignored, e.g. position 5 with three
        // templates does nothing.
        if (info != null && position >= 0 && position < mList.size()) {
            mList.set(position, info);
            notifyItemChanged(position);
        }
    }

    /** Unchooses the chosen template. */
    public void clearChecked() {
        // Redraws the whole grid only when a template was chosen, since the old chosen position is
        // not remembered apart from lastCheck.
        if (lastCheck != -1) {
            lastCheck = -1;
            notifyDataSetChanged();
        }
    }

    public void setdownStart(int position) {
        setProgress(position, 0);
    }

    public void setdownProgress(int position, int progress) {
        // Clamps the reported value, e.g. 120 becomes 100 and -5 becomes 0, so it can never hide
        // the overlay by matching NOT_DOWNLOADING.
        setProgress(position, Math.max(0, Math.min(100, progress)));
    }

    /** The download ended; the template becomes the chosen one. */
    public void setdownEnd(int position) {
        // The whole grid is redrawn, not one cell, so the frame of the previously chosen template
        // disappears too.
        setProgress(position, NOT_DOWNLOADING);
        lastCheck = position;
        notifyDataSetChanged();
    }

    public void setdownFailed(int position) {
        // A failure only hides the overlay; the chosen template stays as it was.
        setProgress(position, NOT_DOWNLOADING);
    }

    private void setProgress(int position, int progress) {
        if (position >= 0 && position < mProgress.size()) {
            mProgress.set(position, progress);
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Cells are 64dp tall and a sixteenth of that is padding, e.g. 192px at density 3 gives
        // 12px, the width of the choice frame.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
                context.getResources().getDisplayMetrics());
        int pad = size / 16;
        FrameLayout item = new FrameLayout(context);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        item.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        name.setSingleLine(true);
        name.setBackgroundColor(0x66000000);
        name.setGravity(Gravity.CENTER);
        item.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        TextView progress = new TextView(context);
        progress.setTextColor(Color.WHITE);
        progress.setGravity(Gravity.CENTER);
        progress.setBackgroundColor(0x99000000);
        // Added last so the progress overlay covers the icon and the name.
        item.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ClickListener listener = new ClickListener();
        item.setOnClickListener(listener);
        // The tag lets onBindViewHolder reach this listener when the view is reused for another
        // position.
        item.setTag(listener);
        return new ViewHolder(item, icon, name, progress);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((ClickListener) holder.itemView.getTag()).setPosition(position);
        AETemplateInfo info = mList.get(position);
        Glide.with(holder.icon.getContext()).load(info.getIconPath()).into(holder.icon);
        holder.name.setText(info.getName());
        // Reads the progress with a bounds check; for NOT_DOWNLOADING the text shows 0% but the
        // overlay is hidden.
        int progress = position < mProgress.size() ? mProgress.get(position) : NOT_DOWNLOADING;
        holder.progress.setVisibility(progress == NOT_DOWNLOADING ? View.GONE : View.VISIBLE);
        holder.progress.setText(String.format(Locale.US, "%d%%", Math.max(0, progress)));
        // The white background shows through the padding as the frame around the chosen cell.
        holder.itemView.setBackgroundColor(position == lastCheck ? Color.WHITE : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView progress;

        ViewHolder(View itemView, ImageView icon, TextView name, TextView progress) {
            super(itemView);
            this.icon = icon;
            this.name = name;
            this.progress = progress;
        }
    }

    private class ClickListener extends BaseItemClickListener {
        @Override
        public void onClick(View v) {
            // Only the previously chosen cell and the tapped cell are redrawn; old is -1 when
            // nothing was chosen.
            int old = lastCheck;
            lastCheck = position;
            if (old >= 0) {
                notifyItemChanged(old);
            }
            notifyItemChanged(position);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, mList.get(position));
            }
        }
    }
}
