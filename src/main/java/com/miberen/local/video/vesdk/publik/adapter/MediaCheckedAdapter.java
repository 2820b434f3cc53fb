package com.miberen.local.video.vesdk.publik.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.databinding.VepubItemMediaCheckedLayoutBinding;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Horizontal strip of the clips of a project (thumbnail, number, length), in which one clip is
 * checked, clips can be deleted and, with {@code RecycItemTouchHelperCallback}, reordered by
 * dragging. Taps, deletes and finished moves are reported to the {@link OnItemClickListener}.
 */
public class MediaCheckedAdapter extends RecyclerView.Adapter<MediaCheckedAdapter.ViewHolder> {

    /** Told about the user's actions on the strip. */
    public interface OnItemClickListener {
        void onItemClick(int index);

        void onDelete(int index);

        /** A drag ended; {@link #getList()} holds the new order. */
        void onMove();
    }

    private final ArrayList<MediaObject> mList = new ArrayList<>();
    private int mLastCheck = 0;
    private boolean mGif;
    private boolean mShowSS;
    private boolean mHideDelete;
    private boolean mHideMediaType;
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Replaces the clips. */
    public void addAll(ArrayList<MediaObject> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The clips in their current order (a copy). */
    public ArrayList<MediaObject> getList() {
        return new ArrayList<>(mList);
    }

    /** Replaces the clip at index. */
    public void update(int index, MediaObject media) {
        if (index >= 0 && index < mList.size()) {
            mList.set(index, media);
            notifyItemChanged(index);
        }
    }

    /** Checks the clip at index. */
    public void setLastCheck(int index) {
        int old = mLastCheck;
        mLastCheck = index;
        notifyItemChanged(old);
        notifyItemChanged(index);
    }

    /** Frames of a GIF: every clip shows its display time rather than its media length. */
    public void setGif(boolean gif) {
        mGif = gif;
        notifyDataSetChanged();
    }

    /** Shows times with tenths of a second ("1.5s") instead of "mm:ss". */
    public void setShowSS(boolean showSS) {
        mShowSS = showSS;
        notifyDataSetChanged();
    }

    public void setHideDelete(boolean hide) {
        mHideDelete = hide;
        notifyDataSetChanged();
    }

    /** Hides the video/picture mark of the clips. */
    public void setHideMediaType(boolean hide) {
        mHideMediaType = hide;
        notifyDataSetChanged();
    }

    /** Moves a clip while it is dragged (called by the touch helper). */
    public void onItemMove(int from, int to) {
        if (from < 0 || to < 0 || from >= mList.size() || to >= mList.size()) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        if (mLastCheck == from) {
            mLastCheck = to;
        } else if (from < mLastCheck && mLastCheck <= to) {
            mLastCheck--;
        } else if (to <= mLastCheck && mLastCheck < from) {
            mLastCheck++;
        }
        notifyItemMoved(from, to);
    }

    /**
     * A clip was swiped off (called by the touch helper): the row is restored and the listener
     * decides about the delete.
     */
    public void onItemDismiss(int index) {
        notifyItemChanged(index);
        if (mListener != null && index >= 0 && index < mList.size()) {
            mListener.onDelete(index);
        }
    }

    /** A drag ended (called by the touch helper). */
    public void onMoveEnd() {
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onMove();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(VepubItemMediaCheckedLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        MediaObject media = mList.get(position);
        VepubItemMediaCheckedLayoutBinding b = holder.mBinding;
        Glide.with(b.cover.getContext()).load(media.getMediaPath()).centerCrop().into(b.cover);
        b.tvMediaNum.setText(String.valueOf(position + 1));
        float seconds = mGif ? media.getDuration() : media.getIntrinsicDuration();
        b.itemDuration.setText(format(seconds));
        boolean video = media.getMediaType() == MediaType.MEDIA_VIDEO_TYPE;
        b.ivItemType.setVisibility(mHideMediaType || !video ? View.GONE : View.VISIBLE);
        b.partDelete.setVisibility(mHideDelete ? View.GONE : View.VISIBLE);
        b.getRoot().setBackgroundColor(position == mLastCheck ? Color.rgb(255, 92, 48) : Color.TRANSPARENT);
        int pad = position == mLastCheck ? Math.round(2 * b.getRoot().getResources().getDisplayMetrics().density) : 0;
        b.getRoot().setPadding(pad, pad, pad, pad);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && mListener != null) {
                    mListener.onItemClick(pos);
                }
            }
        });
        b.partDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && mListener != null) {
                    mListener.onDelete(pos);
                }
            }
        });
    }

    private String format(float seconds) {
        if (mShowSS) {
            return String.format(Locale.US, "%.1fs", seconds);
        }
        int s = Math.round(seconds);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final VepubItemMediaCheckedLayoutBinding mBinding;

        ViewHolder(VepubItemMediaCheckedLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
