/*
 * Shows a RecyclerView grid of caption or sticker styles, each with its cover, code and a download
 * button or progress ring, and downloads a style's zip when the button is tapped. The download
 * path runs from onDown through the IDownFileListener callbacks to onItemDownloaded, which unzips
 * the package, fills the StyleInfo from config.json, rescales it to the video size set through
 * setVideoWidth and setVideoHeight, and stores it in the template database. The shared map `maps`
 * tracks running downloads by template id; binding and progress updates read it to choose between
 * button and ring. Broadcasts report when downloads start, when all have stopped, and which
 * position finished.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.vesdk.publik.adapter.BaseRVAdapter;
import com.miberen.local.video.vesdk.publik.database.StickerData;
import com.miberen.local.video.vesdk.publik.database.SubData;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;
import com.miberen.local.video.oldSdkPackage.ui.SimpleDraweeViewUtils;
import com.miberen.local.video.vesdk.publik.utils.CommonStyleUtils;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class TextStyleAdapter extends BaseRVAdapter<TextStyleAdapter.ViewHolder> {
    /**
     * Chooses the unzip folder (subtitle or special path), the success broadcast action and
     * whether the result goes to SubData or StickerData.
     */
    private boolean mIsSub = false;
    public boolean isCustomApi = false;
    private LayoutInflater mInflater;
    private ArrayList<StyleInfo> mArrStyleInfo = new ArrayList<StyleInfo>();
    /**
     * Holds an adapter position, not a pid; it starts at 0, so the first row is drawn selected
     * until setCheckItem changes it.
     */
    private int mCheckedId = 0;
    private Activity mContext;
    private RecyclerView mListView;
    /**
     * Running downloads keyed by numeric template id, each holding the row position and last
     * percent; onDown admits a new entry only while fewer than two exist.
     */
    private HashMap<Long, LineProgress> maps = new HashMap<>();

    public static final String ACTION_SUCCESS_CAPTION = "Caption_download_success";
    public static final String ACTION_SUCCESS_SPECIAL = "Sticker_download_success";
    public static final String ACTION_HAS_DOWNLOAD_ING = "at least 1 downloading";
    public static final String DOWNLOADED_ITEM_POSITION = "downloaded_item_position";
    public static final String ITEM_IS_DOWNLOADING = "item_is_downloading";

    /**
     * Video size used by getYCoordinate, getRectF and the scaling helpers; if still 0 when a
     * download finishes, fitToScreen and reduceWidth give a height of 0.
     */
    private int videoHeight;
    private int videoWidth;

    /**
     * Copies the given references into the adapter's own list, so later changes to the caller's
     * list are not seen, though the StyleInfo objects are shared; a null list leaves the adapter
     * empty.
     */
    public TextStyleAdapter(final Activity context, final boolean isSub, final boolean isCustom,
        final ArrayList<StyleInfo> arrStyleInfos) {
        this.isCustomApi = isCustom;
        mContext = (context);
        mIsSub = isSub;
        mInflater = LayoutInflater.from(context);
        mArrStyleInfo.clear();
        if (arrStyleInfos != null) {
            for (final StyleInfo styleInfo : arrStyleInfos) {
                mArrStyleInfo.add(styleInfo);
            }
        }
    }

    /**
     * Always runs in subtitle mode, and unlike the other constructor it iterates the list without
     * a null check.
     */
    public TextStyleAdapter(final Activity context, final ArrayList<StyleInfo> arrStyleInfos,final boolean isCustom) {
        this.isCustomApi = isCustom;
        mContext = (context);
        mIsSub = true;
        mInflater = LayoutInflater.from(context);
        mArrStyleInfo.clear();
        for (final StyleInfo styleInfo : arrStyleInfos) {
            mArrStyleInfo.add(styleInfo);
        }
    }

    private String TAG = "TextStyleAdapter";

    public void setListview(final RecyclerView listview) {
        this.mListView = (listview);
    }

    /**
     * Empties the list and cancels downloads; a notifyDataSetChanged call is still needed
     * afterwards for a visible list to redraw empty.
     */
    public void onDestory() {
        if (mArrStyleInfo != null) {
            mArrStyleInfo.clear();
        }

        clearDownloading();
    }

    public void clearDownloading() {
        // forceCancelAll is only called when at least one download is tracked, so an idle adapter
        // leaves other DownLoadUtils work alone.
        if (maps != null && maps.size() > 0) {
            maps.clear();
            DownLoadUtils.forceCancelAll();
        }
    }

    public void updateIcon() {
        notifyDataSetChanged();
    }

    public int getCount() {
        return mArrStyleInfo.size();
    }

    /**
     * Returns null for an index past the end; the returned item is the stored object itself, with
     * disf set as a side effect of getDerivedStyleInfo.
     */
    public StyleInfo getItem(final int arg0) {
        if (!CollectionUtils.isEmpty(mArrStyleInfo)) {
            if (arg0 < mArrStyleInfo.size()) {
                return getDerivedStyleInfo(mArrStyleInfo.get(arg0));
            }
        }
        return null;
    }

    /**
     * Scans for the first item whose pid equals the argument and returns its index; when none
     * matches the result is 0, the same as a match at the first row.
     */
    public int getPosition(int index) {
        int pos = 0;
        int size = getCount();
        for (int i = 0; i < size; i++) {
            int position = getItem(i).pid;
            if (position == index) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Looks up by pid rather than by index, returning the first match or null.
     */
    public StyleInfo getStyleInfo(final int arg0) {
        if (!CollectionUtils.isEmpty(mArrStyleInfo)) {
            for (final StyleInfo styleInfo : mArrStyleInfo) {
                if (styleInfo.pid == arg0) {
                    return getDerivedStyleInfo(styleInfo);
                }
            }
        }
        return null;
    }

    /**
     * Marks the item downloaded before appending, so it binds without a download button; no notify
     * is sent, so callers refresh the list themselves.
     */
    public void addStyleInfo(final StyleInfo styleInfo) {
        styleInfo.isdownloaded = true;
        mArrStyleInfo.add(styleInfo);
    }

    public void setCheckItem(int pos) {
        // Redraws only when the position changes, so selecting the current row again costs
        // nothing.
        if (pos != mCheckedId) {
            mCheckedId = pos;
            notifyDataSetChanged();
        }
    }

    public int getCheckId() {
        return mCheckedId;
    }

    /**
     * The position is an adapter position looked up through the layout manager. It returns null
     * when setListview was never called, because the exception is caught.
     */
    private View getChildAt(final int position) {
        try {
            return mListView.getLayoutManager().findViewByPosition(position);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mArrStyleInfo.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener was stored as the tag in onCreateViewHolder; holders are recycled, so its
        // position must be refreshed on every bind.
        ViewClickListener listener = (ViewClickListener) holder.itemView.getTag();
        listener.setPosition(position);

        // A fresh download listener per bind keeps the button tied to this row's current position
        // and views.
        onDownLoadListener onDownLoadListener = new onDownLoadListener();
        holder.mState.setOnClickListener(onDownLoadListener);
        // The border's selected state is set before the null check, so even an item past the end
        // still shows the right selection.
        holder.mBorderView.setSelected(mCheckedId == position);
        final StyleInfo styleInfo = getItem(position);
        if (styleInfo == null) {
            return;
        }
        SimpleDraweeViewUtils.setCover(holder.mSrc, styleInfo.icon);
        holder.styleTitle.setText(styleInfo.code);
        if (styleInfo.isdownloaded) {
            holder.mProgressBarView.setVisibility(View.GONE);
            holder.mState.setVisibility(View.GONE);

        } else {
            // A null key from a non-numeric template id is never in the map, so such items always
            // show the download button.
            final Long downloadKey = getDownloadKey(styleInfo);
            if (maps.containsKey(downloadKey)) {
                holder.mState.setVisibility(View.GONE);
                holder.mProgressBarView.setVisibility(View.VISIBLE);
                // Restores the ring at its last percent when a row scrolls back into view
                // mid-download.
                holder.mProgressBarView.setProgress(maps.get(downloadKey).getProgress());
            } else {
                holder.mState.setVisibility(View.VISIBLE);
                holder.mProgressBarView.setVisibility(View.GONE);
            }
            // Only items that are not downloaded get a target; on downloaded rows the button is
            // hidden, so its listener is never reached.
            onDownLoadListener.setP(position, holder.mState, holder.mProgressBarView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.style_item_layout, parent, false);
        ViewClickListener listener = new ViewClickListener();
        view.setOnClickListener(listener);
        view.setTag(listener);
        return new ViewHolder(view);
    }

    class ViewClickListener extends BaseItemClickListener {

        @Override
        public void onClick(View view) {
            // Taps on the row matching lastCheck are ignored; otherwise the selection moves and
            // the outer listener gets the position and its item.
            if (lastCheck != position) {
                setCheckItem(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, getItem(position));
                }
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            mBorderView = (ExtListItemStyle) Utils.$(itemView, R.id.item_border);
            mState = (ImageView) Utils.$(itemView, R.id.ttf_state);
            mProgressBarView = (CircleProgressBarView) Utils.$(itemView, R.id.ttf_pbar);
            mSrc = (SimpleDraweeView) Utils.$(itemView, R.id.sdv_src);
            styleTitle = (TextView) Utils.$(itemView, R.id.style_title);
            TypefaceUtils.setFontRegular(styleTitle, mContext, "1");
        }

        private ExtListItemStyle mBorderView;
        private SimpleDraweeView mSrc;
        private ImageView mState;
        private CircleProgressBarView mProgressBarView;
        private TextView styleTitle;
    }

    private class onDownLoadListener implements View.OnClickListener {
        private int position;
        private CircleProgressBarView pbar;
        private ImageView state;

        @Override
        public void onClick(View v) {
            onDown(position, state, pbar);
        }

        public void setP(int position, ImageView state, CircleProgressBarView pbar) {
            this.position = position;
            this.state = state;
            this.pbar = pbar;
        }
    }

    /**
     * Progress record for one download; the position lets updateProgress find the visible row
     * without rebinding.
     */
    private class LineProgress {
        private int position;
        private int progress;

        public LineProgress(int position, int progress) {
            this.position = position;
            this.progress = progress;
        }

        public int getPosition() {
            return position;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }

    public void onDown(final int position, final ImageView tvState, final CircleProgressBarView pbar) {
        // Both names refer to the same item, so the later info null check always passes.
        StyleInfo styleInfo, info = styleInfo = getItem(position);
        if (styleInfo == null) {
            return;
        }
        // The provider created here is also used by onItemDownloaded and updateStyleInfo, so a
        // download must begin through onDown before those run.
        dbProvider = new TemplateDBProvider();
        Template storedTemplate = dbProvider.getTemplate(info.getTemplateId());
        // With no stored template, one is built from the item: its caption becomes the download
        // URL and the type is "Title".
        if (storedTemplate == null) {
            storedTemplate = new Template();
            storedTemplate.setId(info.getTemplateId());
            storedTemplate.setTemplateUrl(info.caption);
            storedTemplate.setIcon(info.icon);
            storedTemplate.setType("Title");
        }
        final Template template = storedTemplate;
        // Template ids must be numeric, as Long.parseLong throws otherwise; the same number keys
        // maps and is passed to DownLoadUtils as its id.
        final long key = Long.parseLong(template.getId()); //using template id as key
        // At most two downloads run at once; a third tap shows the limit message instead.
        if (maps.size() < 2) {
            if (CoreUtils.checkNetworkInfo(mContext) == 0) {
                Utils.autoToastNomal(mContext, com.miberen.local.video.oldSdkPackage.R.string.please_check_network);

            } else {
                // A second tap on an item that is already downloading only logs and shows a toast.
                if (info != null && !maps.containsKey(key)) {
                    if (checkStoragePermission()) {
                        // The zip goes to a temporary file named from the template id and is
                        // deleted once unzipped.
                        String name = PathUtils.getTempFileNameForSdcard("temp_" + template.getId(), "zip");
                        DownLoadUtils mDownLoadUtils = new DownLoadUtils(mContext, Long.parseLong(template.getId()),
                            template.getTemplateUrl(), name);
                        mDownLoadUtils.setMethod(false);
                        mDownLoadUtils.setConfig(0L, 20, 500);
                        mDownLoadUtils.DownFile(new IDownFileListener() {
                            @Override
                            public void onProgress(long uuid, int percent) {
                                // Progress is dropped when the id is not in maps, as after
                                // clearDownloading emptied it.
                                LineProgress vsBean = maps.get(uuid);
                                if (vsBean != null) {
                                    vsBean.setProgress(percent);
                                    maps.put(uuid, vsBean);
                                    updateProgress(uuid);
                                }
                            }

                            @Override
                            public void Finished(long uuid, String path) {
                                // The file path given by the library is passed on to be unzipped;
                                // the null is the color argument.
                                onItemDownloaded(template.getId(), info, position, uuid, path, template.getIcon(), template.getType(),
                                    template.getImageUrl(), null);
                            }

                            @Override
                            public void Canceled(long uuid) {
                                // A canceled download frees its slot and the row returns to the
                                // download button on redraw; when none remain, listeners learn
                                // loading has stopped.
                                maps.remove(uuid);
                                notifyDataSetChanged();
                                if (maps.size() == 0) {
                                    sendLoading(mContext, false);
                                }
                            }
                        });
                        // The entry is added after DownFile is called, so the first progress
                        // callbacks can find it only once this line has run.
                        maps.put(key, new LineProgress(position, 0));
                        tvState.setVisibility(View.GONE);
                        pbar.setVisibility(View.VISIBLE);
                        pbar.setProgress(0);
                        notifyDataSetChanged();
                        // Announces that at least one download is active, even when another was
                        // already running.
                        sendLoading(mContext, true);
                    } else {
                        // Without read or write storage access, the download is not started and
                        // permission is requested with code 890.
                        com.miberen.local.video.utils.Utils.requestStoragePermission(mContext, 890);
                    }
                } else {
                    Log.e(TAG, "onDown: isdownloading " + key);
                    Utils.autoToastNomal(mContext, com.miberen.local.video.oldSdkPackage.R.string.dialog_download_ing);
                }
            }
        } else {
            Utils.autoToastNomal(mContext, com.miberen.local.video.oldSdkPackage.R.string.download_thread_limit_msg);
        }
    }

    /**
     * Updates the visible row's views directly, avoiding a full rebind per percent; off-screen
     * rows pick up the value from maps when bound.
     */
    private void updateProgress(final long uuid) {
        final LineProgress vs = maps.get(uuid);
        if (vs != null) {
            final View child = getChildAt(vs.getPosition());
            if (child != null) {
                Utils.$(child, R.id.ttf_state).setVisibility(View.GONE);
                CircleProgressBarView pbar = (CircleProgressBarView) Utils.$(child, R.id.ttf_pbar);
                pbar.setProgress(vs.getProgress());
                pbar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onItemDownloaded(String styleId, StyleInfo info, int position, long uuid, String path,
        String icon, String defaultStyle, String defaultImgUrl, String color) {
        // If the file is missing, the entry stays in maps and keeps its slot; only the empty-map
        // broadcast check below runs.
        final File file = new File(path);
        if (FileUtils.isExist(file)) {
            try {
                // Unzips into the subtitle or special folder depending on mIsSub; an empty
                // returned path skips all setup but still clears the entry.
                final String filePath = FileUtils.unzip(file,
                    new File(mIsSub ? PathUtils.getRdSubPath() : PathUtils.getRdSpecialPath()));
                if (!TextUtils.isEmpty(filePath)) {
                    File configFile = new File(filePath, "config.json");
                    // The item's local path is the folder holding config.json, and getConfig fills
                    // the rest of the item from that file.
                    info.mlocalpath = configFile.getParent();
                    info.isdownloaded = true;
                    CommonStyleUtils.getConfig(configFile, info);

                    // adapt size and position to the current video size
                    updateStyleBasedOnVideo(info);

                    if (FileUtils.isExist(configFile)) {
                        // The database keeps the config path and a serialized StyleInfo built
                        // fresh from config.json, so the video-based scaling above is not part of
                        // the stored copy.
                        dbProvider.updateTemplateConfigFilePath(styleId, configFile.getAbsolutePath());
                        updateStyleInfo(styleId, configFile.getAbsolutePath(), configFile.getParent(), icon, defaultImgUrl, defaultStyle);
                    }
                    file.delete();
                    Intent intent;
                    if (mIsSub) {
                        intent = new Intent(ACTION_SUCCESS_CAPTION);
                        SubData.getInstance().replace(info);
                    } else {
                        intent = new Intent(ACTION_SUCCESS_SPECIAL);
                        StickerData.getInstance().replace(info);
                    }
                    info.isdownloaded = true;
                    intent.putExtra(DOWNLOADED_ITEM_POSITION, position);
                    // Receivers get the finished row's position in DOWNLOADED_ITEM_POSITION.
                    mContext.sendBroadcast(intent);
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
            maps.remove(uuid);
            notifyDataSetChanged();
        }
        if (maps.size() == 0) {
            sendLoading(mContext, false);
        }
    }

    private TemplateDBProvider dbProvider;
    /**
     * Builds a separate StyleInfo from the config file, gives it an icon when none was passed, and
     * stores its Gson JSON under the template id.
     */
    private void updateStyleInfo(String style, String configPath, String filePath, String icon, String imgPrefix, String type) {
        StyleInfo info = new StyleInfo();
        info.mlocalpath = filePath;
        info.isdownloaded = true;
        info.icon = icon;
        info.templateId = style;

        File jsonFile = new File(configPath);
        CommonStyleUtils.getConfig(jsonFile, info);

        if (TextUtils.isEmpty(icon)) {
            // Icon fallback: template id "9999999" uses code plus "0.png" at the folder root, type
            // "stickers" (any case) uses code.png at the root, and every other type uses
            // icon/code.png.
            if ("9999999".equals(style)) {
                info.icon = new File(filePath, info.code + "0.png").getAbsolutePath();
            } else if ("stickers".equalsIgnoreCase(type)) {
                info.icon = new File(filePath, "/" + info.code + ".png").getAbsolutePath();
            } else {
                info.icon = new File(filePath, "/icon/" + info.code + ".png").getAbsolutePath();
            }
        }
        String data = new Gson().toJson(info);
        dbProvider.updateTemplateSubStyleInfo(style, data);
    }

    /**
     * The boolean extra is true when a download starts and false once no tracked downloads remain.
     */
    private void sendLoading(final Context context, final boolean b) {
        final Intent intent = new Intent(ACTION_HAS_DOWNLOAD_ING);
        intent.putExtra(ITEM_IS_DOWNLOADING, b);
        context.sendBroadcast(intent);
    }

    private boolean checkStoragePermission() {
        // Returns true when either the write or the read permission is granted.
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Returns null instead of throwing for ids that are not numeric, so binding does not fail on
     * such items.
     */
    private Long getDownloadKey(StyleInfo styleInfo) {
        try {
            return Long.parseLong(styleInfo.getTemplateId());
        } catch (final NumberFormatException e) {
            return null;
        }
    }

    private StyleInfo getDerivedStyleInfo(StyleInfo styleInfo) {
        if (styleInfo == null) {
            return null;
        }
        // getStyleDISF returns 0 while the video width is unset, leaving disf as it was; otherwise
        // it returns 640/640, so disf becomes 1.0.
        final float disF = getStyleDISF(styleInfo);
        if (disF > 0) {
            styleInfo.disf = disF;
        }
        return styleInfo;
    }

    private StyleInfo updateStyleBasedOnVideo(final StyleInfo styleInfo) {
        if (styleInfo == null) {
            return null;
        }

        // Styles at least 640 wide span the full width; narrower ones keep their share of the 640
        // reference width.
        if (styleInfo.w >= 640) {
            fitToScreen(styleInfo);
        } else {
            reduceWidth(styleInfo);
        }

        return styleInfo;
    }

    private float getYCoordinate(StyleInfo styleInfo) {
        if (getVideoHeight() == 0) {
            return 0.0f;
        }
        // Puts the center half a style height above the bottom edge: with height 1280 and h 200,
        // (1280 - 100) / 1280 = 0.921875.
        return (float) ((getVideoHeight() - styleInfo.h / 2.0) / getVideoHeight());
    }

    private static final int SIZE_STANDARD_SIDEBAR = 640;
    private static final int SIZE_SIDEBAR_WIDTH_DEFAULT = SIZE_STANDARD_SIDEBAR;

    private float getStyleDISF(StyleInfo styleInfo) {
        if (getVideoWidth() == 0) {
            return 0.0f;
        }
        return SIZE_SIDEBAR_WIDTH_DEFAULT / ((float)SIZE_SIDEBAR_WIDTH_DEFAULT);
    }

    private void reduceWidth(StyleInfo styleInfo) {
        // Scales h by videoWidth / 640; for w 320, h 100 and video width 720, disfWidth is 0.5 and
        // h becomes (int)(720 × 0.5 / 320 × 100) = 112.
        float disfWidth = (float) (styleInfo.w / 640.0);
        styleInfo.h = (int) ((float) (getVideoWidth() * disfWidth / (styleInfo.w * 1.0)) * styleInfo.h);
        // Uses the already rescaled h, so the bottom of the style lands on the frame's bottom
        // edge; a zero result keeps the old center.
        float yy = getYCoordinate(styleInfo);
        if (yy > 0) {
            styleInfo.centerxy = new float[] {styleInfo.centerxy[0], yy};
        }
        styleInfo.mShowRectF = getRectF(styleInfo, false);
    }

    /**
     * Scales the style so that it fills the canvas width.
     */
    private void fitToScreen(StyleInfo styleInfo) {
        // Scales h by videoWidth / w: with video width 720, w 800 and h 100 the factor is 0.9 and
        // h becomes 90.
        styleInfo.h = (int) ((float) (getVideoWidth() / (styleInfo.w * 1.0)) * styleInfo.h);
        float yy = getYCoordinate(styleInfo);
        if (yy > 0) {
            styleInfo.centerxy = new float[] {styleInfo.centerxy[0], yy};
        }
        styleInfo.mShowRectF = getRectF(styleInfo, true);
    }

    /**
     * Returns a rectangle in 0–1 units of the frame; the full-screen form spans the whole width,
     * the other measures width and left edge against 640.
     */
    private RectF getRectF(StyleInfo styleInfo, boolean isNeedFullScreen) {
        if (isNeedFullScreen) {
            float width = 1.0f, height = (float) ((styleInfo.h + 0.0) / getVideoHeight());
            // Since the center comes from getYCoordinate, top is 1 − h / videoHeight; with h 90
            // and height 1280 it is 0.9296875, so the bottom is exactly 1.0.
            float top = (float) (styleInfo.centerxy[1] - styleInfo.h / 2.0 / getVideoHeight());
            return new RectF(0, top, width, top + height);
        } else {
            float width = (float) ((styleInfo.w + 0.0) / 640);
            float height = (float) ((styleInfo.h + 0.0) / getVideoHeight());
            // Horizontal values use 640 as the frame width: w 320 centered at x 0.5 gives left
            // 0.25 and right 0.75.
            float left = (float) (styleInfo.centerxy[0] - styleInfo.w / 2.0 / 640);
            float top = (float) (styleInfo.centerxy[1] - styleInfo.h / 2.0 / getVideoHeight());
            return new RectF(left, top, left + width, top + height);
        }
    }

}
