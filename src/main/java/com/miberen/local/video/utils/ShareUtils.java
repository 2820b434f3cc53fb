/*
 * Tells the user that a downloaded video is ready and offers to share it, after an optional
 * watermark export step. share() picks a path. If the watermark setting is on, addWatermarkToVideo
 * builds a scene list and starts an export through ExportHandler. When the export ends, the inner
 * VExportListener calls shareDownloadedVideo with the exported file. Otherwise
 * shareDownloadedVideo runs at once on the original file. The handler and listener fields live
 * only for one export and are cleared once it finishes and the user has been notified.
 */
package com.miberen.local.video.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.snackbar.Snackbar;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.vesdk.publik.TempVideoParams;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.vesdk.publik.model.CollageInfo;
import com.miberen.local.video.oldSdkPackage.utils.ExportHandler;
import com.miberen.local.video.vesdk.publik.utils.IParamDataImp;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.listener.ExportListener;
import com.vecore.models.DewatermarkObject;
import com.vecore.models.EffectInfo;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;
import com.vecore.models.caption.CaptionLiteObject;
import com.vecore.models.caption.CaptionObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {

    private String filePath;
    private String fileName;
    private String PVLink;
    private String postId;
    private String chainId;
    private boolean isChain;
    private String title;
    private Context context;
    private final View snackbarRootLayoutView;
    private ExportHandler mExportHandler;
    /**
     * Its callback reads this class's context and sharing fields, which is why it is an inner
     * class rather than a static one.
     */
    private VExportListener mVExportListener;

    public ShareUtils(String filePath, String fileName, String PVLink, String postId, Context context, View snackbarRootLayoutView, boolean isChain, String chainId, String title) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.PVLink = PVLink;
        this.postId = postId;
        this.context = context;
        this.snackbarRootLayoutView = snackbarRootLayoutView;
        this.isChain = isChain;
        this.chainId = chainId;
        this.title = title;
    }

    /**
     * Builds the scene list for export: the source video first, then optionally a trailer appended
     * after it.
     */
    private void addWatermarkToVideo(final String filePath) {
        ArrayList<Scene> srcScenes = new ArrayList<>();
        Scene videoScene = Util.getScene(filePath);
        srcScenes.add(videoScene);
        // Both stay zero if the scene has no media. Otherwise they come from the first media
        // object, and are later divided to give the export aspect ratio.
        float videoHeight = 0;
        float videoWidth = 0;
        List<MediaObject> objects = videoScene.getAllMedia();
        if (!CollectionUtils.isEmpty(objects)) {
            MediaObject videoMediaObject = objects.get(0);
            videoHeight = videoMediaObject.getHeight();
            videoWidth = videoMediaObject.getWidth();
        }

        if (Util.isAppendTrailerToDownloadedVideo()) {
            String defaultTrailerPath = null;
            // Landscape and square videos share the landscape trailer, and portrait videos get the
            // portrait trailer. If no orientation check matches, the path stays null and the
            // emptiness check below skips the trailer.
            if (Util.isLandScape(videoScene) || Util.isSquare(videoScene)) {
                defaultTrailerPath = Util.getDefaultLandscapeTrailerPath();
            } else if (Util.isPortrait(videoScene)) {
                defaultTrailerPath = Util.getDefaultPortraitTrailerPath();
            }
            // The trailer is appended only when its path is non-empty, the file exists and a scene
            // can be built from it. If any of these fails, the export carries just the source
            // video.
            if (!TextUtils.isEmpty(defaultTrailerPath) && FileUtils.isExist(defaultTrailerPath)) {
                Scene trailerScene = Util.getScene(defaultTrailerPath);
                if (trailerScene != null) {
                    srcScenes.add(trailerScene);
                }
            }
        }

        ExportConfiguration exportConfiguration = SdkEntry.getSdkService().getExportConfig();
        UIConfiguration uiConfiguration = SdkEntry.getSdkService().getUIConfig();

        IParamDataImp iParamData = new IParamDataImp();
        ArrayList<CaptionObject> captionObjects = new ArrayList<>();
        ArrayList<CaptionLiteObject> captionLiteObjects = new ArrayList<>();
        ArrayList<EffectInfo> effectInfos = new ArrayList<>();
        mExportHandler = new ExportHandler(context);
        mVExportListener = new VExportListener();

        ArrayList<CollageInfo> collageInfos = new ArrayList<>();
        ArrayList<DewatermarkObject> dewatermarkObjects = new ArrayList<>();
        // The export call returns the output file path, which is stored on the listener so
        // onExportEnd can share or delete that file. The ratio passed is width over height, for
        // example 1920/1080 ≈ 1.78 for a landscape clip. The caption, effect, collage and
        // dewatermark lists are passed empty.
        mVExportListener.setStrSaveMp4FileName(mExportHandler.export(srcScenes, iParamData, uiConfiguration, captionObjects, captionLiteObjects, TempVideoParams.getInstance().getMusic(), TempVideoParams.getInstance().getAudios(), null, null, exportConfiguration, videoWidth / videoHeight, mVExportListener, true, effectInfos, dewatermarkObjects,collageInfos, Color.BLACK, iParamData, false, true, true, null, null, true));

    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPVLink() {
        return PVLink;
    }

    public void setPVLink(String PVLink) {
        this.PVLink = PVLink;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public boolean isChain() {
        return isChain;
    }

    public void setChain(boolean chain) {
        isChain = chain;
    }

    /**
     * Posts a share notification, then shows a snackbar with a Share action. Both use the same
     * notification number, so the action and the notification refer to the same entry.
     */
    private void shareDownloadedVideo(final String filePath) {
        final int notificationNumber = AppMetrics.getInstance().getNotificationNumber();
        Utils.showNotificationShare(context, getFileName(), filePath, notificationNumber, getPVLink(), getPostId(), isChain(), getChainId(), getTitle());
        // The snackbar stays visible for 25000 ms, and its message is the success text followed by
        // the file name.
        Snackbar mySnackbar = Snackbar.make(snackbarRootLayoutView, context.getResources().getString(R.string.video_download_success) + getFileName(), 25000)
                .setAction(context.getResources().getString(R.string.share), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.shareVideo(context, filePath, notificationNumber, getPVLink(), getPostId(), isChain(), getChainId(), getTitle());
                    }
                }).setActionTextColor(context.getResources().getColor(android.R.color.holo_red_light));
        // The cast requires the snackbar to sit in a CoordinatorLayout. Otherwise it throws, and
        // the exception is caught and printed by share() or onExportEnd.
        ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mySnackbar.getView().getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 100);
        mySnackbar.getView().setLayoutParams(layoutParams);
        mySnackbar.show();
        // Fonts are applied after show() to the snackbar's own message and action text views.
        TypefaceUtils.setFontRegular((TextView) mySnackbar.getView().findViewById(R.id.snackbar_text), context);
        TypefaceUtils.setFontRegular((TextView) mySnackbar.getView().findViewById(R.id.snackbar_action), context);
        // Clears the export listener reference for both paths, so a later call starts without it.
        mVExportListener = null;
    }

    /**
     * Exceptions from either path, including those thrown synchronously by the export setup, are
     * only printed, so the caller never sees a failure.
     */
    public void share() {
        try {
            if (Util.isWatermarkEnabledForStoryDownload()) {
                addWatermarkToVideo(getFilePath());
            } else {
                shareDownloadedVideo(getFilePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts only to the end of the export. Start does nothing, and progress always returns true,
     * so the export is never asked to stop.
     */
    public class VExportListener implements ExportListener {
        private String mStrSaveMp4FileName;

        @Override
        public void onExportStart() {
        }

        @Override
        public boolean onExporting(int progress, int total) {
            return true;
        }

        @Override
        public void onExportEnd(int result, int subCode, String outputPath) {
            // Any result at or above the success code counts as success. The path saved from
            // export() is shared, rather than the outputPath argument of the callback.
            if (result >= VirtualVideo.RESULT_SUCCESS) {
                String videoPath = mStrSaveMp4FileName;
                try {
                    shareDownloadedVideo(videoPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On failure the partially written output file is removed, and no notification or
                // snackbar appears.
                new File(mStrSaveMp4FileName).delete();
            }
            // Runs after both branches, so the handler is released whether the export succeeded or
            // not.
            mExportHandler = null;
        }

        public void setStrSaveMp4FileName(String strSaveMp4FileName) {
            this.mStrSaveMp4FileName = strSaveMp4FileName;
        }

    }
}
