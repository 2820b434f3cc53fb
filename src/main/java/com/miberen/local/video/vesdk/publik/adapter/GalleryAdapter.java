/*
 * Fills a media picker grid from an internal list of ImageItem. addAll replaces or extends the
 * list, and onBindViewHolder loads each thumbnail with Glide and shows a length label for videos.
 * A tap reports the item under the cell at the moment of the click.
 */
package com.miberen.local.video.vesdk.publik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.databinding.VepubItemGalleryLayoutBinding;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.model.ImageItem;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;
import com.vecore.base.cache.GalleryImageFetcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of gallery pictures/videos (thumbnail, and the length of videos) for the editor's media
 * picker; reports the tapped item to its {@link OnItemClickListener}.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * When true, every cell shows a length label, even for items whose isVideo is false.
     */
    private final boolean mVideo;
    private final List<ImageItem> mList = new ArrayList<>();
    private OnItemClickListener<ImageItem> mListener;

    /**
     * @param video   true when the list holds videos (their length is shown)
     * @param fetcher the screen's thumbnail fetcher; thumbnails are loaded with Glide here
     */
    public GalleryAdapter(Context context, boolean video, GalleryImageFetcher fetcher) {
        mContext = context;
        mVideo = video;
    }

    public void setOnItemClickListener(OnItemClickListener<ImageItem> listener) {
        mListener = listener;
    }

    /**
     * @param clear true to replace the current items, false to append
     */
    public void addAll(boolean clear, List<ImageItem> list) {
        // With clear false and a null list, nothing changes, but the whole grid is still redrawn.
        if (clear) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(VepubItemGalleryLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ImageItem item = mList.get(position);
        // The content Uri is preferred; the file path is the fallback when the item has none.
        Glide.with(mContext).load(item.getUri() != null ? item.getUri() : item.getPath())
                .centerCrop()
                .into(holder.mBinding.ivPhotoListThumbnail);
        if (mVideo || item.isVideo()) {
            holder.mBinding.ivVideoDuration.setVisibility(View.VISIBLE);
            holder.mBinding.ivVideoDuration.setText(DateTimeUtils.stringForMillisecondTime(item.getDuration(),
                    false, false));
        } else {
            // Hidden explicitly because cells are reused, and a cell that last showed a video
            // would otherwise keep its label.
            holder.mBinding.ivVideoDuration.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, because a later
                // insert or removal would make a bound value stale. NO_POSITION means the cell is
                // being removed or the data changed before the next layout.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(pos, mList.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final VepubItemGalleryLayoutBinding mBinding;

        ViewHolder(VepubItemGalleryLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
