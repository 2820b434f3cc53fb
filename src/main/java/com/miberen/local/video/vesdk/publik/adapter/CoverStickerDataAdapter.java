/*
 * Drives a sticker row on top of CheckedRowAdapter: bind draws each sticker's icon, check border
 * and loading bar, and onTap either reports the sticker or starts its download. Downloads are
 * tracked per row position in two maps. bind reads them and finish empties them, so a row shows
 * its bar only while its position is in mProgress and mShowProgress is set. A finished download
 * unzips into a folder named from the code's hash, marks the item downloaded and then selects it
 * as a tap would. Replacing the list or calling closeDown resets what is drawn.
 */
package com.miberen.local.video.vesdk.publik.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.miberen.local.video.databinding.VepubItemStickerDataLayoutBinding;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownListener;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sticker list of the picture editor. Each sticker shows its icon; tapping one that is not on
 * the device yet downloads its zip (from {@link StyleInfo#code}) into the sticker folder and
 * unpacks it, showing the progress on the item, and then reports it; a downloaded one is reported
 * at once. {@link #closeDown()} stops running downloads.
 */
public class CoverStickerDataAdapter extends CheckedRowAdapter<StyleInfo, VepubItemStickerDataLayoutBinding> {

    private static final String TAG = "CoverStickerAdapter";

    private final Context mContext;
    private final boolean mShowProgress;
    /**
     * Running download per row position. It is used to ignore a second tap on a row that is
     * already loading and to cancel everything in closeDown. Keys are positions, not items, so a
     * key refers to whatever sticker sits at that row.
     */
    private final Map<Integer, DownLoadUtils> mDownloads = new HashMap<>();
    /**
     * Latest reported percent per row position; bind only checks whether a key is present.
     */
    private final Map<Integer, Integer> mProgress = new HashMap<>();
    private OnItemClickListener<StyleInfo> mListener;

    /**
     * @param showProgress true to show the download progress on the items
     */
    public CoverStickerDataAdapter(Context context, boolean showProgress) {
        // -1 starts with no row checked.
        super(-1);
        mContext = context;
        mShowProgress = showProgress;
    }

    public void setOnItemClickListener(OnItemClickListener<StyleInfo> listener) {
        mListener = listener;
    }

    /** Replaces the stickers and checks the one at checked (-1 for none). */
    public void addStyles(ArrayList<StyleInfo> list, int checked) {
        // Skipped when the caller passes this adapter's own list, because clearing first would
        // leave nothing to copy back.
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
        mChecked = checked;
        notifyDataSetChanged();
    }

    /** Cancels the running downloads. */
    public void closeDown() {
        // Each download is told to cancel and both maps are emptied at once, so every bar
        // disappears on the following redraw.
        for (DownLoadUtils download : mDownloads.values()) {
            download.setCancel();
        }
        mDownloads.clear();
        mProgress.clear();
        notifyDataSetChanged();
    }

    @Override
    protected VepubItemStickerDataLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return VepubItemStickerDataLayoutBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(VepubItemStickerDataLayoutBinding binding, int position) {
        StyleInfo info = mList.get(position);
        Glide.with(mContext).load(info.icon).into(binding.icon);
        binding.itemBorder.setSelected(position == mChecked);
        // A sticker is dimmed (alpha 0.7) only when it is neither downloaded nor loading. For
        // example, a fresh sticker shows at 0.7 and goes to 1 as soon as its download starts.
        boolean loading = mShowProgress && mProgress.containsKey(position);
        binding.ttfPbar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.icon.setAlpha(loading || info.isdownloaded ? 1f : 0.7f);
    }

    @Override
    protected void onTap(int position) {
        StyleInfo item = mList.get(position);
        // An item without a code has nothing to fetch, so it is reported as if it were already
        // downloaded.
        if (item.isdownloaded || TextUtils.isEmpty(item.code)) {
            select(position, item);
        } else {
            download(position, item);
        }
    }

    private void select(int position, StyleInfo item) {
        check(position);
        if (mListener != null) {
            mListener.onItemClick(position, item);
        }
    }

    private void download(final int position, final StyleInfo item) {
        // A second tap on a row that is still loading does nothing.
        if (mDownloads.containsKey(position)) {
            return;
        }
        String root = PathUtils.getRdSpecialPath();
        // The zip and the folder share a name built from the absolute hash of the code, so the
        // same sticker always downloads to the same place.
        final File zip = new File(root, "sticker_" + Math.abs(item.code.hashCode()) + ".zip");
        final File dir = new File(root, "sticker_" + Math.abs(item.code.hashCode()));
        DownLoadUtils download = new DownLoadUtils(mContext, position, item.code, zip.getAbsolutePath());
        mDownloads.put(position, download);
        // Putting 0 here makes bind show the bar right away, before the first progress report
        // arrives.
        mProgress.put(position, 0);
        notifyItemChanged(position);
        download.DownFile(new IDownListener() {
            @Override
            public void onFailed(long id, int error) {
                finish(position);
                Log.e(TAG, "download failed " + item.code + " " + error);
            }

            @Override
            public void onProgress(long id, int progress) {
                // The value is only stored; no row is redrawn here.
                mProgress.put(position, progress);
            }

            @Override
            public void Finished(long id, String path) {
                // The row is freed before unzipping. A failed unzip still clears the bar, and
                // because isdownloaded stays false, a later tap downloads again.
                finish(position);
                try {
                    item.mlocalpath = FileUtils.unzip(new File(path), dir);
                    item.isdownloaded = true;
                    new File(path).delete();
                    // The list may have been replaced by addStyles during the download. The item's
                    // fields are updated either way, but it is selected only if it still sits at
                    // the same row.
                    if (position < mList.size() && mList.get(position) == item) {
                        select(position, item);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "unzip failed " + path, e);
                }
            }

            @Override
            public void Canceled(long id) {
                finish(position);
            }
        });
    }

    private void finish(int position) {
        mDownloads.remove(position);
        mProgress.remove(position);
        // Skips the redraw for a position that no longer exists after the list shrank.
        if (position < mList.size()) {
            notifyItemChanged(position);
        }
    }
}
