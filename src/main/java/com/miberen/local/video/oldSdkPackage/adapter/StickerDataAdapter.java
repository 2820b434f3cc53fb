/*
 * Backs a RecyclerView of sticker or caption styles: it holds the StyleInfo list, binds each row's
 * name, icon, selection border and download progress, and fetches style packages on demand. A tap
 * on a row's icon goes through onDownLoadListener, which either reuses an unpacked config.json or
 * calls onDown, and onDown resolves a Template from TemplateDBProvider and starts downloadFile.
 * Download callbacks update the shared maps table of running downloads, which drives partial row
 * refreshes with the PROGRESS payload and the loading broadcast from sendLoading. When a file
 * lands, onItemDownloaded moves or unzips it under the sub path, writes paths and the serialized
 * StyleInfo to the database, replaces the item in SubData or StickerData and broadcasts its
 * position.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.oldSdkPackage.R;
import com.miberen.local.video.vesdk.publik.adapter.BaseRVAdapter;
import com.miberen.local.video.vesdk.publik.database.StickerData;
import com.miberen.local.video.vesdk.publik.database.SubData;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBar;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;
import com.miberen.local.video.oldSdkPackage.ui.SimpleDraweeViewUtils;
import com.miberen.local.video.vesdk.publik.utils.CommonStyleUtils;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.oldSdkPackage.utils.apng.ApngDrawable;
import com.miberen.local.video.oldSdkPackage.utils.apng.ApngImageLoader;
import com.miberen.local.video.oldSdkPackage.utils.apng.assist.ApngListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.vecore.base.cache.ImageCache;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StickerDataAdapter extends BaseRVAdapter<StickerDataAdapter.StickerDataHolder> {

    /**
     * Backing list for every row; addStyles replaces its contents and addNewStyles appends without
     * notifying the RecyclerView.
     */
    private ArrayList<StyleInfo> mArrStyleInfo = new ArrayList<>();
    /**
     * Chooses between the caption path (SubData, "Caption_download_success") and the sticker path
     * (StickerData, "Sticker_download_success") after a download.
     */
    private boolean mIsSub = false;
    public boolean isCustomApi = false;
    /**
     * Always the opposite of isCustomApi; when true, rows show the SimpleDraweeView icon and hide
     * the plain ImageView and its loading spinner.
     */
    private boolean mIsXinHuaApp = false;
    private Activity mContext;
    /**
     * PROGRESS and BACKGROUND are payload values for notifyItemChanged, so a partial bind
     * refreshes only the progress ring or only the selection border.
     */
    private int PROGRESS = 100;
    private int BACKGROUND = 101;

    /**
     * Created in onDown; onItemDownloaded and updateStyleInfo use it, so they rely on a download
     * having been started through onDown.
     */
    private TemplateDBProvider dbProvider;
    private int videoWidth;
    private int videoHeight;

    /**
     * Running downloads keyed by template id, each holding the row position and last reported
     * percent; its size limits concurrent downloads and decides when the loading broadcast turns
     * off.
     */
    private HashMap<Long, LineProgress> maps = new HashMap<>();

    public StickerDataAdapter(Activity context, boolean isSub, boolean isCustomApi) {
        super();
        // lastCheck comes from BaseRVAdapter and is the selected row; the first row starts
        // selected.
        lastCheck = 0;
        this.isCustomApi = isCustomApi;
        // Follows directly from isCustomApi, so it is fixed for the adapter's lifetime.
        mIsXinHuaApp = !isCustomApi;
        mIsSub = isSub;
        this.mContext = context;
        if (this.mContext != null) {
            ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(this.mContext, "style_cache_dir");
            cacheParams.setMemCacheSizePercent(0.05f);
            cacheParams.setFormat(Bitmap.CompressFormat.PNG);
        }
    }

    public void addNewStyles(StyleInfo styleInfo) {
        mArrStyleInfo.add(styleInfo);
    }

    /**
     * Copies the given items into the existing list rather than keeping the caller's list, and
     * resets the selection to row 0 before a full refresh.
     */
    public void addStyles(ArrayList<StyleInfo> styles) {
        lastCheck = 0;
        this.mArrStyleInfo.clear();

        for (StyleInfo item : styles) {
            this.mArrStyleInfo.add(item);
        }

        notifyDataSetChanged();

    }

    /**
     * Only when something is in flight does it empty the table and cancel every DownLoadUtils
     * download, so progress rings vanish on the next bind.
     */
    public void clearDownloading() {
        if (maps != null && maps.size() > 0) {
            maps.clear();
            // cancel all downloads
            DownLoadUtils.forceCancelAll();
        }
    }

    public int getCheckId() {
        return lastCheck;
    }

    /**
     * Returns null for an empty list or a position at or past the end, so callers can probe
     * without a size check.
     */
    public StyleInfo getItem(int position) {

        if (CollectionUtils.isEmpty(mArrStyleInfo)) {
            return null;
        }

        if (position >= mArrStyleInfo.size()) {
            return null;
        }

        return mArrStyleInfo.get(position);
    }

    @Override
    public int getItemCount() {
        return mArrStyleInfo.size();
    }

    /**
     * Linear scan by pid; when nothing matches it returns 0, which cannot be told apart from a
     * match on the first row.
     */
    public int getPosition(int pid) {
        int ret = 0;
        int nCount = getItemCount();
        for (int i = 0; i < nCount; i++) {
            if (getItem(i).pid == pid) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    /**
     * Returns the adapter's own list, so changes made by the caller change the rows without any
     * notify call.
     */
    public ArrayList<StyleInfo> getStickers() {
        return mArrStyleInfo;
    }

    public StyleInfo getStyleInfo(int pid) {
        if (CollectionUtils.isEmpty(mArrStyleInfo)) {
            return null;
        }
        for (StyleInfo tempStyInfo : mArrStyleInfo) {
            if (tempStyInfo.pid == pid) {
                return tempStyInfo;
            }
        }

        return null;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Empties the rows and cancels running downloads; the adapter is not refreshed here.
     */
    public void onDestory() {
        if (mArrStyleInfo != null) {
            mArrStyleInfo.clear();
        }

        clearDownloading();
    }

    /**
     * Starts the downloads for one row. The template comes from the database or, if absent, is
     * built from the item: its caption becomes the package URL and its icon the icon. The profile
     * sticker id also gets an image URL and the config URL from Util.getProfileSticker().
     */
    public void onDown(int position, CircleProgressBarView pbar) {

        StyleInfo item = getItem(position);
        if (item == null) {
            return;
        }

        // Keeps the provider in the field because the download callbacks use it later through
        // onItemDownloaded.
        dbProvider = new TemplateDBProvider();
        Template template = dbProvider.getTemplate(item.getTemplateId());

        if (template == null) {
            template = new Template();
            template.setId(item.getTemplateId());
            template.setTemplateUrl(item.caption);
            template.setIcon(item.icon);
            template.setType("Stickers");

            if (item.getTemplateId().equals("9999999")) {
                template.setImageUrl(item.icon);
                template.setConfigFileUrl(Util.getProfileSticker().getConfigFileUrl());
            }
        }

        // Template ids must be numeric; the same number is the download id and the key in maps.
        long templateId = Long.parseLong(template.getId());
        // At most two entries may be in maps: with downloads 12 and 34 running, a third tap only
        // shows the limit toast.
        if (maps.size() < 2) {
            if (CoreUtils.checkNetworkInfo(mContext) == 0) {
                Utils.autoToastNomal(mContext, R.string.please_check_network);
            } else {
                // A template already in maps is not started again, so repeated taps show the
                // downloading toast instead.
                if (item != null && !maps.containsKey(templateId)) {

                    // A non-empty template URL is fetched as a zip into a temp file named after
                    // the id; without storage permission the permission request (code 170) is made
                    // and nothing is downloaded.
                    if (!TextUtils.isEmpty(template.getTemplateUrl())) {
                        if (checkStoragePermission()) {
                            String tempPath = PathUtils.getTempFileNameForSdcard("temp_" + template.getId(), "zip");
                            downloadFile(template, pbar, position, item, template.getId(), template.getTemplateUrl(), tempPath, template.getIcon(), template.getType(), template.getImageUrl(), null);
                        } else {
                            com.miberen.local.video.utils.Utils.requestStoragePermission(mContext, 170);
                        }
                    }

                    // The profile sticker also fetches its icon as a png; that download chains the
                    // config json in Finished, so both run under the same maps key.
                    if (template.getId().equals("9999999")) {
                        if (checkStoragePermission()) {
                            String tempPath = PathUtils.getTempFileNameForSdcard("temp_" + template.getId(), "png");
                            downloadFile(template, pbar, position, item, template.getId(), template.getIcon(), tempPath, template.getIcon(), template.getType(), template.getImageUrl(), null);
                        }
                    }


                } else {
                    Log.e(TAG, "onDown: isdownloading " + templateId);
                    Utils.autoToastNomal(mContext, R.string.dialog_download_ing);
                }
            }
        } else {
            Utils.autoToastNomal(mContext, R.string.download_thread_limit_msg);
        }
    }

    /**
     * Rebinds only the old and new rows with the BACKGROUND payload, so their borders swap without
     * reloading icons; selecting the current row does nothing.
     */
    public void setCheckItem(int position) {
        if (position != lastCheck) {
            int oldLastCheck = lastCheck;
            lastCheck = position;
            notifyItemChanged(oldLastCheck, BACKGROUND);
            notifyItemChanged(lastCheck, BACKGROUND);
        }
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void updateIcon() {
        notifyDataSetChanged();
    }

    /**
     * Passes when either the write or the read storage permission is granted.
     */
    private boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Starts one DownLoadUtils transfer whose id is the template id, records it in maps at 0
     * percent, shows the passed progress ring and announces that a download is running. The
     * callbacks close over template, position and styleItem, so they update the row that was
     * tapped even if the list has changed since.
     */
    private void downloadFile(Template template, CircleProgressBarView pbar, int position, StyleInfo styleItem, String id, String templateUrl, String destPath, String icon, String type, String imageUrl, String tailleFilePath) {

        DownLoadUtils downLoadUtils = new DownLoadUtils(mContext, Long.parseLong(id), templateUrl, destPath);
        downLoadUtils.setMethod(false);
        downLoadUtils.setConfig(0, 20, 500);
        downLoadUtils.DownFile(new IDownFileListener() {

            @Override
            public void Canceled(long downloadId) {
                // A cancelled download loses its maps entry and its row rebinds with the ring
                // hidden; the loading broadcast turns off when it was the last one.
                maps.remove(downloadId);
                notifyItemChanged(position, PROGRESS);
                if (maps.size() == 0) {
                    sendLoading(mContext, false);
                }
            }

            @Override
            public void Finished(long downloadId, String localFile) {
                // the profile sticker image is followed by its config file
                if (localFile.endsWith(".png") && id.equals("9999999") && template != null) {
                    String tempPath = PathUtils.getTempFileNameForSdcard("temp_9999999", "json");
                    // The config json reuses the profile sticker id, so its entry replaces the
                    // png's entry in maps and keeps the row's ring on until the json finishes.
                    downloadFile(template, pbar, position, styleItem, "9999999", template.getConfigFileUrl(), tempPath, template.getIcon(), template.getType(), template.getImageUrl(), null);
                }

                onItemDownloaded(id, styleItem, position, downloadId, localFile, icon, type, imageUrl, null);

            }

            @Override
            public void onProgress(long downloadId, int progress) {
                // Progress is only applied to downloads that have an entry in maps; the entry is
                // updated in place and its stored row is rebound.
                LineProgress fileProgress = maps.get(downloadId);
                if (fileProgress != null) {
                    fileProgress.setProgress(progress);
                    maps.put(downloadId, fileProgress);
                    updateProgress(downloadId);
                }
            }
        });

        maps.put(Long.parseLong(id), new LineProgress(position, 0));
        if (pbar != null) {
            pbar.setVisibility(View.VISIBLE);
            pbar.setProgress(0);
        }

        notifyItemChanged(position, PROGRESS);
        sendLoading(mContext, true);
    }

    /**
     * Fetches a single file with the same DownLoadUtils settings as downloadFile but without
     * touching maps, progress rings or the loading broadcast; the finished file goes straight to
     * onItemDownloaded.
     */
    private void downloadImageUrl(String id, final String imageUrl, String destPath, final StyleInfo styleItem, final int position, final String icon, final String type) {

        DownLoadUtils downLoadUtils = new DownLoadUtils(mContext, Long.parseLong(id), imageUrl, destPath);
        downLoadUtils.setMethod(false);
        downLoadUtils.setConfig(0, 20, 500);
        downLoadUtils.DownFile(new IDownFileListener() {
            @Override
            public void Canceled(long downloadId) {
            }

            @Override
            public void Finished(long downloadId, String localFile) {
                onItemDownloaded(id, styleItem, position, downloadId, localFile, icon, type, imageUrl, null);
            }

            @Override
            public void onProgress(long downloadId, int progress) {

            }
        });
    }

    /**
     * Returns the given path unless it is null or empty, in which case it falls back to
     * PathUtils.getRdSubPath().
     */
    private String getRootPath(String defultPath) {
        String rootPath;
        if (!TextUtils.isEmpty(defultPath)) {
            rootPath = defultPath;
        } else {
            rootPath = PathUtils.getRdSubPath();
        }
        return rootPath;
    }

    /**
     * Parses every stored "Stickers" StyleInfo JSON until one has the given pid; if none matches,
     * the last parsed entry is returned, and null only when the list is empty.
     */
    private StyleInfo getStyleInfoFromStyleId(int styleId) {
        TemplateDBProvider provider = new TemplateDBProvider();
        List<String> list = provider.getStyleInfoOfType("Stickers");
        StyleInfo info = null;
        for (String item : list) {
            Gson gson = new Gson();
            info = gson.fromJson(item, StyleInfo.class);
            if (info.pid == styleId) {
                break;
            }
        }
        return info;

    }

    /**
     * Handles a finished file by its extension. A .json becomes config.json in a folder named
     * after the template id, a .png becomes profile0.png there, and a .zip is unpacked under the
     * sub path. The json and zip branches record paths in the database, update the StyleInfo,
     * publish it to SubData or StickerData and broadcast the row position.
     */
    private void onItemDownloaded(String name, StyleInfo styleItem, int position, long id, String localFile, String icon, String type, String imageUrl, String tailleFilePath) {
        // Both arguments resolve to the sub path, so template folders sit directly under
        // PathUtils.getRdSubPath().
        String rootPath = getRootPath(PathUtils.getRdSubPath());

        String templateConfigFolder = rootPath + "/" + name;
        File folder = new File(templateConfigFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        //config.json file
        if (localFile.endsWith(".json")) {
            File sourceFile = new File(localFile);

            File configFile = new File(templateConfigFolder, "config.json");
            // mlocalpath is the template folder, which is where CommonStyleUtils.getConfig and
            // later uses look for the style's files.
            styleItem.mlocalpath = configFile.getParent();
            CommonStyleUtils.getConfig(configFile, styleItem);
            styleItem.isdownloaded = true;
            if (configFile.exists()) {
                configFile.delete();
            }

            // Any existing config.json is deleted first so renameTo can move the downloaded temp
            // file into its place; a leftover source is then deleted.
            sourceFile.renameTo(configFile);
            if (sourceFile.exists()) {
                sourceFile.delete();
            }

            //update paths
            dbProvider.updateTemplateConfigFilePath(name, configFile.getAbsolutePath());
            // Writes the serialized item to the database in addition to the config path stored on
            // the line above.
            updateStyleInfo(position, name, configFile.getAbsolutePath(), configFile.getParent(), icon, imageUrl, type, styleItem);

            Intent intent;
            if (mIsSub) {
                intent = new Intent("Caption_download_success");
                SubData.getInstance().replace(styleItem);
            } else {
                intent = new Intent("Sticker_download_success");
                StickerData.getInstance().replace(styleItem);
            }
            styleItem.isdownloaded = true;


            // Receivers of the success broadcast get the row position through the
            // "downloaded_item_position" extra.
            intent.putExtra("downloaded_item_position", position);
            mContext.sendBroadcast(intent);

            // The json is the last step of a download, so only here is the maps entry removed and
            // the row's ring cleared.
            maps.remove(id);
            notifyItemChanged(position, PROGRESS);
            if (maps.size() == 0) {
                sendLoading(mContext, false);
            }

        } else if (localFile.endsWith(".png")) {

            File sourceFile = new File(localFile);
            File destFile = new File(templateConfigFolder, "profile0.png");

            //delete if destFile exists
            if (destFile.exists()) {
                destFile.delete();
            }

            // The png branch leaves the maps entry in place because the profile sticker's config
            // json download, started in Finished, still has to complete.
            sourceFile.renameTo(destFile);

            if (sourceFile.exists()) {
                sourceFile.delete();
            }

            //update paths
            dbProvider.updateTemplateImageFilePath(name, destFile.getAbsolutePath());
        }

        //zip
        if (localFile.endsWith(".zip")) {
            File file = new File(localFile);
            if (FileUtils.isExist(file)) {
                try {
                    // unzip extracts into the sub path and returns the folder that holds
                    // config.json; an empty result skips the database update and the broadcast.
                    String configFilePath = FileUtils.unzip(file, new File(PathUtils.getRdSubPath()));
                    if (!TextUtils.isEmpty(configFilePath)) {
                        File configFoler = new File(configFilePath);
                        File config = new File(configFoler, "config.json");
                        styleItem.mlocalpath = config.getParent();
                        CommonStyleUtils.getConfig(config, styleItem);
                        styleItem.isdownloaded = true;

                        // Paths are stored only when config.json exists in the unpacked folder,
                        // but the zip is deleted and the success broadcast sent either way.
                        if (FileUtils.isExist(config)) {
                            //update database urls
                            dbProvider.updateTemplateConfigFilePath(name, config.getAbsolutePath());
                            updateStyleInfo(position, name, config.getAbsolutePath(), config.getParent(), icon, imageUrl, type, styleItem);
                        }

                        file.delete();

                        Intent intent;
                        if (mIsSub) {
                            intent = new Intent("Caption_download_success");
                            SubData.getInstance().replace(styleItem);
                        } else {
                            intent = new Intent("Sticker_download_success");
                            StickerData.getInstance().replace(styleItem);
                        }

                        styleItem.isdownloaded = true;

                        intent.putExtra("downloaded_item_position", position);
                        mContext.sendBroadcast(intent);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reached also after an IOException, so a failed unzip still clears the entry and
                // hides the ring.
                maps.remove(id);
                notifyItemChanged(position, PROGRESS);
            }
        }

        // The loading broadcast is turned off once no download remains in maps.
        if (maps.size() == 0) {
            sendLoading(mContext, false);
        }

    }

    /**
     * Sends the "at least 1 downloading" action with item_is_downloading set to true when a
     * download starts and false when maps becomes empty.
     */
    private void sendLoading(Context ctx, boolean isDownload) {
        Intent intent = new Intent("at least 1 downloading");
        intent.putExtra("item_is_downloading", isDownload);
        ctx.sendBroadcast(intent);
    }

    /**
     * Rebinds the row stored with the download when it started, using the PROGRESS payload.
     */
    private void updateProgress(long id) {
        notifyItemChanged(maps.get(id).getPosition(), PROGRESS);
    }

    /**
     * Matches by comparing the decimal form of each key with the item's template id string: key 12
     * matches template id "12".
     */
    private LineProgress getProgressOf(StyleInfo info) {
        for (Long key : maps.keySet()) {
            if (String.valueOf(key).equals(info.getTemplateId())) {
                return maps.get(key);
            }
        }
        return null;
    }

    /**
     * Marks the item downloaded, points it at its folder and icon, reloads its settings from the
     * config file, then stores the whole item as JSON under the template id.
     */
    private void updateStyleInfo(int position, String template_id, String config_file_path, String parentPath, String icon, String imageUrl, String type, StyleInfo item) {

        item.mlocalpath = parentPath;
        item.isdownloaded = true;
        item.icon = icon;
        item.templateId = template_id;
        CommonStyleUtils.getConfig(new File(config_file_path), item);
        Gson gson = new Gson();
        String json = gson.toJson(item);
        dbProvider.updateTemplateSubStyleInfo(template_id, json);
    }

    /**
     * Each row view gets one ViewClickListener, kept in the view's tag so binds can update its
     * position and onDownLoadListener can reuse it.
     */
    @Override
    public StickerDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.miberen.local.video.R.layout.item_sticker_data_layout, parent, false);
        ViewClickListener listener = new ViewClickListener();
        view.setOnClickListener(listener);
        view.setTag(listener);
        return new StickerDataHolder(view);
    }

    /**
     * Full bind: sets the icon tap handler, the row position for selection clicks, visibility of
     * the two icon views, the selection border, the name and the progress ring.
     */
    @Override
    public void onBindViewHolder(StickerDataHolder holder, int position) {
        // A new icon tap listener is made on every bind so it captures this position and this
        // holder's progress ring.
        onDownLoadListener listener = new onDownLoadListener();
        listener.setP(position, holder.mProgressBarView, holder);
        holder.mIcon.setOnClickListener(listener);
        ((ViewClickListener) holder.itemView.getTag()).setPosition(position);
        if (mIsXinHuaApp) {
            holder.mIcon.setVisibility(View.GONE);
            holder.mSdvIcon.setOnClickListener(listener);
            holder.mLoad.setVisibility(View.GONE);
        } else {
            holder.mSdvIcon.setVisibility(View.GONE);
        }
        holder.mBorderView.setSelected(lastCheck == position);

        StyleInfo info = mArrStyleInfo.get(position);
        if (info != null) {

            holder.styleName.setText(info.code);

            if (isCustomApi) {
                if (mIsXinHuaApp) {
                    SimpleDraweeViewUtils.setCover(holder.mSdvIcon, info.icon);
                } else {
                    String imageUrl = info.icon;
                    if (imageUrl != null) {
                        // Local paths are turned into file URIs for the image loaders; .jpg icons
                        // go through ImageLoader, everything else is treated as APNG and the
                        // spinner hides once the animation starts.
                        if (!imageUrl.startsWith("http")) {
                            imageUrl = "file://" + info.icon;
                        }
                        holder.mLoad.setVisibility(View.VISIBLE);
                        if (imageUrl.endsWith(".jpg")) {
                            ImageLoader.getInstance().displayImage(imageUrl, holder.mIcon);
                            holder.mLoad.setVisibility(View.GONE);
                        } else {
                            ApngImageLoader.getInstance().displayApng(imageUrl, holder.mIcon, new ApngImageLoader.ApngConfig(0,
                                    true, false), new ApngListener() {
                                @Override
                                public void onAnimationStart(ApngDrawable drawable) {
                                    holder.mLoad.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }
            } else {
                if (mIsXinHuaApp) {
                    SimpleDraweeViewUtils.setCover(holder.mSdvIcon, info.icon);
                } else {
                    String imageUrl = info.icon;
                    // A local icon is shown only when the file exists; otherwise the row keeps
                    // whatever image the recycled view had.
                    File file = new File(imageUrl);
                    if (file.exists()) {
                        holder.mLoad.setVisibility(View.VISIBLE);
                        ApngImageLoader.getInstance().displayApng("file://" + file.getAbsolutePath(), holder.mIcon,
                                new ApngImageLoader.ApngConfig(0,
                                        true, false),
                                new ApngListener() {
                                    @Override
                                    public void onAnimationStart(ApngDrawable drawable) {
                                        holder.mLoad.setVisibility(View.GONE);
                                    }
                                });
                    }
                }
            }

            // A downloaded item never shows the ring; otherwise the ring shows the percent stored
            // in maps, or is hidden when nothing is running for it.
            if (info.isdownloaded) {
                holder.mProgressBarView.setVisibility(View.GONE);
            } else {
                LineProgress lineProgress = getProgressOf(info);
                if (lineProgress != null) {
                    holder.mProgressBarView.setVisibility(View.VISIBLE);
                    holder.mProgressBarView.setProgress(lineProgress.getProgress());
                } else {
                    holder.mProgressBarView.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Partial bind: an empty payload list falls back to the full bind, otherwise the first payload
     * picks whether the progress ring or the selection border is refreshed; the name is reset in
     * both cases.
     */
    @Override
    public void onBindViewHolder(StickerDataHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int what = (int) payloads.get(0);
            StyleInfo info = mArrStyleInfo.get(position);
            if (info != null) {
                holder.styleName.setText(info.code);
            }

            if (what == PROGRESS) {
                LineProgress lineProgress = getProgressOf(info);
                if (lineProgress != null) {
                    holder.mProgressBarView.setVisibility(View.VISIBLE);
                    holder.mProgressBarView.setProgress(lineProgress.getProgress());
                } else {
                    holder.mProgressBarView.setVisibility(View.GONE);
                }
            } else if (what == BACKGROUND) {
                holder.mBorderView.setSelected(lastCheck == position);
            }
        }
    }

    /**
     * Progress record for one download: the row position fixed when it started and the latest
     * percent from onProgress.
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

    /**
     * Caches the row's views and applies the regular typeface to the name once per holder.
     */
    class StickerDataHolder extends RecyclerView.ViewHolder {

        private ExtListItemStyle mBorderView;
        private CircleProgressBarView mProgressBarView;
        private ImageView mIcon;
        private CircleProgressBar mLoad;
        private SimpleDraweeView mSdvIcon;
        private TextView styleName;

        StickerDataHolder(View v) {
            super(v);

            mBorderView = v.findViewById(com.miberen.local.video.R.id.item_border);
            mProgressBarView = v.findViewById(com.miberen.local.video.R.id.ttf_pbar);
            mIcon = v.findViewById(R.id.icon);
            mLoad = v.findViewById(com.miberen.local.video.R.id.tv_loading);
            // The loading spinner runs without a value; it is shown and hidden around icon
            // loading.
            mLoad.setIndeterminate(true);
            mSdvIcon = v.findViewById(com.miberen.local.video.R.id.sdv_icon);

            styleName = v.findViewById(com.miberen.local.video.R.id.style_title);
            TypefaceUtils.setFontRegular(styleName, mContext, "1");
        }
    }

    /**
     * Row click handler: a click on a row that is not already selected moves the selection and
     * reports the row and its item to the item click listener; clicking the selected row does
     * nothing.
     */
    class ViewClickListener extends BaseItemClickListener {

        @Override
        public void onClick(View v) {
            if (lastCheck != position) {
                setCheckItem(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, getItem(position));
                }
            }
        }
    }

    /**
     * Icon tap handler bound to one row: undownloaded items are loaded from disk if already
     * unpacked, otherwise selected and downloaded; downloaded items are passed on as a normal row
     * click.
     */
    private class onDownLoadListener implements View.OnClickListener {
        private int position;
        private CircleProgressBarView pbar;
        private StickerDataHolder holder;

        @Override
        public void onClick(View v) {
            if (!getItem(position).isdownloaded) {
                StyleInfo item = getItem(position);
                if (item == null) {
                    return;
                }

                String rootPath = "";
                // Items whose code is "sticker" live in a folder named after the template id; any
                // other item uses a folder named after its code.
                if (!TextUtils.isEmpty(item.code) && item.code.equals("sticker")) {
                    rootPath = getRootPath(PathUtils.getRdSubPath()) + "/" + item.getTemplateId();
                } else {
                    rootPath = getRootPath(PathUtils.getRdSubPath()) + "/" + item.code;
                }
                // If config.json is already there, the item is marked downloaded and announced
                // with the caption or sticker action without network access. Otherwise it is selected and
                // fetched.
                if (FileUtils.isExist(rootPath)) {
                    File configFile = new File(rootPath, "config.json");
                    String configFilePath = configFile.getAbsolutePath();
                    if (FileUtils.isExist(configFilePath)) {
                        item.mlocalpath = configFile.getParent();
                        CommonStyleUtils.getConfig(configFile, item);
                        Intent intent;
                        if (mIsSub) {
                            intent = new Intent("Caption_download_success");
                            SubData.getInstance().replace(item);
                        } else {
                            intent = new Intent("Sticker_download_success");
                            StickerData.getInstance().replace(item);
                        }
                        item.isdownloaded = true;
                        intent.putExtra("downloaded_item_position", position);
                        mContext.sendBroadcast(intent);
                    } else {
                        setCheckItem(position);
                        onDown(position, pbar);
                    }
                } else {
                    setCheckItem(position);
                    onDown(position, pbar);
                }
            } else {
                // Reuses the row's ViewClickListener with this position, so tapping a downloaded
                // item's icon selects it like tapping the row.
                ViewClickListener tag = (ViewClickListener) holder.itemView.getTag();
                tag.setPosition(position);
                tag.onClick(holder.itemView);
            }
        }

        /**
         * Called from each bind to point the listener at the current position, progress ring and
         * holder.
         */
        public void setP(int position, CircleProgressBarView pbar, StickerDataHolder holder) {
            this.position = position;
            this.pbar = pbar;
            this.holder = holder;
        }
    }
}
