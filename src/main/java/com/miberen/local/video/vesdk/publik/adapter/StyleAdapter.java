package com.miberen.local.video.vesdk.publik.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.database.StickerData;
import com.miberen.local.video.vesdk.publik.database.SubData;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;
import com.miberen.local.video.vesdk.publik.utils.CommonStyleUtils;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid or row of caption styles (isSub) or stickers. Each row shows the style's icon and name,
 * and for a style not yet on the device a download button and, while downloading, a progress
 * ring. A finished download is unpacked into the caption or sticker folder, read
 * (CommonStyleUtils), stored (SubData / StickerData) and announced with the broadcast
 * ACTION_SUCCESS_CAPTION or ACTION_SUCCESS_SPECIAL (extra DOWNLOADED_ITEM_POSITION). Tapping a
 * downloaded row checks it and tells the item click listener; tapping one not downloaded starts
 * its download.
 */
public class StyleAdapter extends BaseRVAdapter<StyleAdapter.ViewHolder> {

    private static final String TAG = "StyleAdapter";
    /** Most downloads that may run at once. */
    private static final int MAX_DOWNLOADS = 2;

    public static final String ACTION_SUCCESS_CAPTION = "Caption_download_success";
    public static final String ACTION_SUCCESS_SPECIAL = "Sticker_download_success";
    public static final String DOWNLOADED_ITEM_POSITION = "downloaded_item_position";

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final boolean mIsSub;
    private final ArrayList<StyleInfo> mList = new ArrayList<>();
    /** Running downloads: pid -> row position. */
    private final HashMap<Integer, Integer> mDownloading = new HashMap<>();
    /** Last progress per pid. */
    private final HashMap<Integer, Integer> mProgress = new HashMap<>();
    private RecyclerView mListView;
    private int mVideoWidth;
    private int mVideoHeight;

    /** An empty adapter; isSub chooses captions (true) or stickers (false). */
    public StyleAdapter(Context context, boolean isSub) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mIsSub = isSub;
    }

    /** An adapter holding a copy of list (null: empty). */
    public StyleAdapter(Context context, ArrayList<StyleInfo> list, boolean isSub) {
        this(context, isSub);
        if (list != null) {
            mList.addAll(list);
        }
    }

    /** Replaces the list and checks the row checked (-1: none). */
    public void addAll(ArrayList<StyleInfo> list, int checked) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        lastCheck = checked;
        notifyDataSetChanged();
    }

    /** Appends a style (as downloaded); the caller notifies the insert. */
    public void addStyleInfo(StyleInfo info) {
        if (info != null) {
            mList.add(info);
        }
    }

    public void setListview(RecyclerView listView) {
        mListView = listView;
    }

    /** Size of the video the styles are fitted to (px). */
    public void setVideoWidth(int videoWidth) {
        mVideoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        mVideoHeight = videoHeight;
    }

    /** Position of the checked row, -1 when none. */
    public int getChecked() {
        return lastCheck;
    }

    /** Checks a row (-1: none). */
    public void setCheckItem(int position) {
        if (position != lastCheck) {
            int old = lastCheck;
            lastCheck = position;
            if (old >= 0 && old < mList.size()) {
                notifyItemChanged(old);
            }
            if (position >= 0 && position < mList.size()) {
                notifyItemChanged(position);
            }
        }
    }

    /** The style at position, or null outside the list. */
    public StyleInfo getItem(int position) {
        if (position >= 0 && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    /** Row of the style with this pid; -1 when it is not in the list. */
    public int getPosition(int pid) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).pid == pid) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.vepub_style_item_layout, parent, false);
        ViewClickListener listener = new ViewClickListener();
        view.setOnClickListener(listener);
        view.setTag(listener);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((ViewClickListener) holder.itemView.getTag()).setPosition(position);
        StyleInfo info = mList.get(position);
        holder.mBorder.setSelected(position == lastCheck);
        holder.mTitle.setText(info.code);
        if (!TextUtils.isEmpty(info.icon)) {
            Glide.with(mContext).load(info.icon).into(holder.mIcon);
        } else {
            holder.mIcon.setImageDrawable(null);
        }
        Integer progress = mProgress.get(info.pid);
        if (info.isdownloaded) {
            holder.mState.setVisibility(View.GONE);
            holder.mProgress.setVisibility(View.GONE);
        } else if (mDownloading.containsKey(info.pid)) {
            holder.mState.setVisibility(View.GONE);
            holder.mProgress.setVisibility(View.VISIBLE);
            holder.mProgress.setProgress(progress == null ? 0 : progress);
        } else {
            holder.mState.setVisibility(View.VISIBLE);
            holder.mProgress.setVisibility(View.GONE);
        }
        final int row = position;
        holder.mState.setOnClickListener(v -> onDown(row, holder.mState, holder.mProgress));
    }

    /**
     * Starts downloading the style at position, showing its progress on pbar instead of the
     * download button state. Nothing happens for a downloaded style, one already downloading, or
     * without network (a toast says so), or when MAX_DOWNLOADS run already.
     */
    public void onDown(final int position, final ImageView state, final CircleProgressBarView pbar) {
        final StyleInfo info = getItem(position);
        if (info == null || info.isdownloaded || TextUtils.isEmpty(info.caption)) {
            return;
        }
        if (mDownloading.containsKey(info.pid)) {
            return;
        }
        if (CoreUtils.checkNetworkInfo(mContext) == 0) {
            Toast.makeText(mContext, R.string.please_check_network, Toast.LENGTH_SHORT).show();
            return;
        }
        if (mDownloading.size() >= MAX_DOWNLOADS) {
            Toast.makeText(mContext, R.string.download_thread_limit_msg, Toast.LENGTH_SHORT).show();
            return;
        }
        mDownloading.put(info.pid, position);
        mProgress.put(info.pid, 0);
        if (state != null) {
            state.setVisibility(View.GONE);
        }
        if (pbar != null) {
            pbar.setVisibility(View.VISIBLE);
            pbar.setProgress(0);
        }
        String target = PathUtils.getTempFileNameForSdcard("temp_" + info.pid, "zip");
        DownLoadUtils utils = new DownLoadUtils(mContext, info.pid, info.caption, target);
        utils.setMethod(false);
        utils.DownFile(new IDownFileListener() {
            @Override
            public void onProgress(long uuid, int percent) {
                mProgress.put(info.pid, percent);
                updateProgress(info.pid, percent);
            }

            @Override
            public void Finished(long uuid, String path) {
                onDownloaded(info, path);
            }

            @Override
            public void Canceled(long uuid) {
                mDownloading.remove(info.pid);
                mProgress.remove(info.pid);
                notifyDataSetChanged();
            }
        });
    }

    private void updateProgress(int pid, int percent) {
        Integer position = mDownloading.get(pid);
        if (position == null || mListView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = mListView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).mProgress.setProgress(percent);
        }
    }

    private void onDownloaded(StyleInfo info, String path) {
        Integer position = mDownloading.remove(info.pid);
        mProgress.remove(info.pid);
        File zip = new File(path);
        try {
            File folder = new File(mIsSub ? PathUtils.getRdSubPath() : PathUtils.getRdSpecialPath());
            String unzipped = FileUtils.unzip(zip, folder);
            if (!TextUtils.isEmpty(unzipped)) {
                File config = new File(unzipped, "config.json");
                info.mlocalpath = config.getParent();
                CommonStyleUtils.getConfig(config, info);
                fitToVideo(info);
                info.isdownloaded = true;
                if (mIsSub) {
                    SubData.getInstance().replace(info);
                } else {
                    StickerData.getInstance().replace(info);
                }
                Intent intent = new Intent(mIsSub ? ACTION_SUCCESS_CAPTION : ACTION_SUCCESS_SPECIAL);
                intent.putExtra(DOWNLOADED_ITEM_POSITION, position == null ? -1 : position);
                mContext.sendBroadcast(intent);
            }
        } catch (IOException e) {
            Log.e(TAG, "unzip " + path, e);
        } finally {
            zip.delete();
        }
        notifyDataSetChanged();
    }

    /** Scales the style's height to the video's width, keeping its 640-wide reference ratio. */
    private void fitToVideo(StyleInfo info) {
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || info.w <= 0) {
            return;
        }
        float scale = info.w >= 640 ? mVideoWidth / (float) info.w : mVideoWidth / 640f;
        info.h = (int) (info.h * scale);
    }

    class ViewClickListener extends BaseItemClickListener {

        @Override
        @SuppressWarnings("unchecked")
        public void onClick(View v) {
            StyleInfo info = getItem(position);
            if (info == null) {
                return;
            }
            if (!info.isdownloaded) {
                RecyclerView.ViewHolder holder = mListView != null ? mListView.findViewHolderForAdapterPosition(position) : null;
                if (holder instanceof ViewHolder) {
                    onDown(position, ((ViewHolder) holder).mState, ((ViewHolder) holder).mProgress);
                } else {
                    onDown(position, null, null);
                }
                return;
            }
            setCheckItem(position);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, info);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ExtListItemStyle mBorder;
        final ImageView mIcon;
        final TextView mTitle;
        final CircleProgressBarView mProgress;
        final ImageView mState;

        ViewHolder(View itemView) {
            super(itemView);
            mBorder = itemView.findViewById(R.id.item_border);
            mIcon = itemView.findViewById(R.id.sdv_src);
            mTitle = itemView.findViewById(R.id.style_title);
            mProgress = itemView.findViewById(R.id.ttf_pbar);
            mState = itemView.findViewById(R.id.ttf_state);
        }
    }
}
