package com.miberen.local.video.oldSdkPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.oldSdkPackage.callback.ICompressVideoCallback;
import com.miberen.local.video.oldSdkPackage.manager.CompressConfiguration;
import com.miberen.local.video.oldSdkPackage.manager.VEOSDBuilder;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.SdkService;
import com.miberen.local.video.vesdk.api.callback.IExportCallBack;
import com.vecore.VirtualVideo;
import com.vecore.listener.ExportListener;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;
import com.vecore.models.VideoConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * Entry point of the video editor used by the app's post, story and template screens. It shares
 * the engine, the save folder, the export callback and the configuration service
 * ({@link SdkService}: export, UI, camera and compression settings) with
 * {@link BaseSdkEntry}, and opens the editor screens: media selection and editing
 * ({@link VideoEditActivity}), the camera overlay builder, compression before upload, drafts.
 * Screens started for a result answer with RESULT_OK and the exported file in the extra
 * {@link #EDIT_RESULT}.
 */
public final class SdkEntry {

    private static final String TAG = "SdkEntry";

    /** Result extra with the path of the exported or chosen file. */
    public static final String EDIT_RESULT = "edit_result";

    private static volatile boolean sDebugLog;
    private static Class<? extends VEOSDBuilder> sOSDBuilderClass;
    private static VirtualVideo sRunningExport;

    private SdkEntry() {
    }

    /** Turns the editor's debug logging on or off. */
    public static void enableDebugLog(boolean enable) {
        sDebugLog = enable;
    }

    public static boolean isDebugLog() {
        return sDebugLog;
    }

    /**
     * Initialises the engine and the editor (see {@link BaseSdkEntry#initialize}).
     *
     * @param savePath folder for exported, recorded and compressed files (null for the default)
     * @param callBack told of the result of every export made by the editor screens
     */
    public static void initialize(Context context, String savePath, String appKey, String appSecret,
                                  IExportCallBack callBack) {
        BaseSdkEntry.initialize(context, savePath, appKey, appSecret, callBack);
        if (sDebugLog) {
            Log.d(TAG, "initialize: save folder " + BaseSdkEntry.getSavePath());
        }
    }

    public static boolean isInitialized() {
        return BaseSdkEntry.isInitialized();
    }

    /** The configuration service shared with {@link BaseSdkEntry}. */
    public static SdkService getSdkService() {
        return BaseSdkEntry.getSdkService();
    }

    /** Folder where the editor saves its files; the app's files folder before initialisation. */
    public static String getSavePath(Context context) {
        String path = BaseSdkEntry.getSavePath();
        if (TextUtils.isEmpty(path)) {
            File base = context.getExternalFilesDir(null);
            if (base == null) {
                base = context.getFilesDir();
            }
            path = new File(base, "vesdk").getAbsolutePath();
        }
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + path);
        }
        return path;
    }

    /**
     * Folder for finished videos and pictures: the app's saved-videos folder (listed by its saved
     * files screen), or the save folder when that cannot be used.
     */
    public static String getOutputFolder(Context context) {
        String folder = Utils.getAppRootDirectory(context, "LocalStar Videos");
        if (TextUtils.isEmpty(folder) || !(new File(folder).isDirectory() || new File(folder).mkdirs())) {
            return getSavePath(context);
        }
        return folder;
    }

    /** A new file name for an export in the save folder (or in folder when given). */
    public static String newExportPath(Context context, String folder, String prefix) {
        File dir = new File(TextUtils.isEmpty(folder) ? getSavePath(context) : folder);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
        }
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /** Sets the class that draws the camera's on-screen display; made with its (Context) constructor. */
    public static void registerOSDBuilder(Class<? extends VEOSDBuilder> builderClass) {
        sOSDBuilderClass = builderClass;
    }

    /** A new display builder of the registered class, or null when none is registered or it cannot be made. */
    public static VEOSDBuilder createOSDBuilder(Context context) {
        Class<? extends VEOSDBuilder> cls = sOSDBuilderClass;
        if (cls == null) {
            return null;
        }
        try {
            return cls.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.e(TAG, "createOSDBuilder: " + cls, e);
            return null;
        }
    }

    /**
     * Exports video to outPath and remembers it as the running export, so that
     * {@link #cancelExport()} can stop it. The listener is called on the main thread; the
     * export callback given to initialize is told the result.
     */
    public static void startExport(final Context context, final VirtualVideo video, String outPath,
                                   final ExportListener listener) {
        startExport(context, video, outPath, new VideoConfig(), listener);
    }

    /** As {@link #startExport(Context, VirtualVideo, String, ExportListener)}, writing with config. */
    public static void startExport(final Context context, final VirtualVideo video, String outPath,
                                   VideoConfig config, final ExportListener listener) {
        synchronized (SdkEntry.class) {
            if (sRunningExport != null && sRunningExport != video) {
                sRunningExport.cancelExport();
            }
            sRunningExport = video;
        }
        video.export(context, outPath, config, new ExportListener() {
            @Override
            public void onExportStart() {
                if (listener != null) {
                    listener.onExportStart();
                }
            }

            @Override
            public boolean onExporting(int progress, int max) {
                return listener == null || listener.onExporting(progress, max);
            }

            @Override
            public void onExportEnd(int result, int extra, String info) {
                synchronized (SdkEntry.class) {
                    if (sRunningExport == video) {
                        sRunningExport = null;
                    }
                }
                BaseSdkEntry.onExportResult(context, result);
                if (listener != null) {
                    listener.onExportEnd(result, extra, info);
                }
            }
        });
    }

    /** Stops the export started through {@link #startExport}, if one is running. */
    public static void cancelExport() {
        VirtualVideo running;
        synchronized (SdkEntry.class) {
            running = sRunningExport;
            sRunningExport = null;
        }
        if (running != null) {
            running.cancelExport();
        }
    }

    /** Deletes a stored template draft; returns whether a row was removed. */
    public static boolean deleteDraft(Context context, IShortVideoInfo info) {
        if (info == null) {
            return false;
        }
        return new TemplateDBProvider().deleteTemplateDraft(info.getId()) > 0;
    }

    /**
     * Writes a compressed copy of the video at path, with the settings last given to the
     * service's initCompressConfiguration (target bit rate and size, folder; the copy goes to a
     * "compressed" folder inside it). The callback is called on the main thread; on success it
     * gets the new file's path, and the source is deleted when deleteSource is set.
     */
    public static void onCompressVideo(final Context context, final String path, final boolean deleteSource,
                                       final ICompressVideoCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onCompressError("No video at " + path);
                    }
                }
            });
            return;
        }
        SdkService service = getSdkService();
        CompressConfiguration config = service != null ? service.getCompressConfig() : null;
        String folder = config != null && !TextUtils.isEmpty(config.getSavePath())
                ? config.getSavePath() : getSavePath(context);
        File dir = new File(folder, "compressed");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        final String outPath = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + "_"
                + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        if (sDebugLog && config != null) {
            Log.d(TAG, "compress " + path + " to " + config.getVideoWidth() + "x" + config.getVideoHeight()
                    + " at " + config.getBitRate() + " Mbps");
        }
        // A size or bit rate of 0 keeps the source's, so only set values are passed on.
        final VideoConfig exportConfig = new VideoConfig();
        if (config != null && config.getVideoWidth() > 0 && config.getVideoHeight() > 0) {
            exportConfig.setVideoSize(config.getVideoWidth(), config.getVideoHeight());
        }
        if (config != null && config.getBitRate() > 0) {
            exportConfig.setVideoEncodingBitRate((int) (config.getBitRate() * 1000 * 1000));
        }
        final VirtualVideo video = new VirtualVideo();
        try {
            Scene scene = VirtualVideo.createScene();
            scene.addMedia(new MediaObject(context, path));
            video.addScene(scene);
        } catch (RuntimeException e) {
            Log.e(TAG, "onCompressVideo: " + path, e);
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onCompressError("Cannot read " + path);
                    }
                }
            });
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                startExport(context, video, outPath, exportConfig, new ExportListener() {
                    @Override
                    public void onExportStart() {
                        if (callback != null) {
                            callback.onCompressStart();
                        }
                    }

                    @Override
                    public boolean onExporting(int progress, int max) {
                        if (callback != null) {
                            callback.onProgress(progress, max);
                        }
                        return true;
                    }

                    @Override
                    public void onExportEnd(int result, int extra, String info) {
                        video.release();
                        if (result >= VirtualVideo.RESULT_SUCCESS && new File(outPath).isFile()) {
                            if (deleteSource && !new File(path).delete()) {
                                Log.w(TAG, "cannot delete " + path);
                            }
                            if (callback != null) {
                                callback.onCompressComplete(outPath);
                            }
                        } else {
                            new File(outPath).delete();
                            if (callback != null) {
                                callback.onCompressError(result == VirtualVideo.WHAT_EXPORT_CANCEL
                                        ? "Compression cancelled" : "Compression failed (" + result + ")"
                                        + (TextUtils.isEmpty(info) ? "" : ": " + info));
                            }
                        }
                    }
                });
            }
        });
    }

    /** Opens the editor with media chosen in the app's own album (file paths). */
    public static void onCustomizeAlbum(Activity activity, ArrayList<String> media) {
        if (media == null || media.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, VideoEditActivity.class);
        intent.putStringArrayListExtra(VideoEditActivity.EXTRA_MEDIA_PATHS, media);
        activity.startActivity(intent);
    }

    /**
     * Lets the user pick a video and edit it; the exported file returns to activity under
     * requestCode in {@link #EDIT_RESULT}.
     */
    public static void selectMedia(Activity activity, int requestCode, String postType) {
        Intent intent = new Intent(activity, VideoEditActivity.class);
        intent.putExtra(VideoEditActivity.EXTRA_MODE, VideoEditActivity.MODE_SELECT_AND_EDIT);
        intent.putExtra(VideoEditActivity.EXTRA_POST_TYPE, postType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Lets the user pick a video to post as it is (no editing); a copy in the save folder returns
     * to activity under requestCode in {@link #EDIT_RESULT}.
     *
     * @param formatType what may be picked: 1 videos, 2 pictures, other values both
     * @param minCount   fewest items to pick
     * @param maxCount   most items to pick (only the first is returned)
     */
    public static void selectMediaDirectUpload(Activity activity, int formatType, int minCount, int maxCount,
                                               int requestCode, String postType) {
        Intent intent = new Intent(activity, VideoEditActivity.class);
        intent.putExtra(VideoEditActivity.EXTRA_MODE, VideoEditActivity.MODE_DIRECT_UPLOAD);
        intent.putExtra(VideoEditActivity.EXTRA_FORMAT_TYPE, formatType);
        intent.putExtra(VideoEditActivity.EXTRA_MIN_COUNT, minCount);
        intent.putExtra(VideoEditActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(VideoEditActivity.EXTRA_POST_TYPE, postType);
        activity.startActivityForResult(intent, requestCode);
    }

    /** As {@link #selectMedia} for a story: the result also carries "is.story" = true. */
    public static void selectStoryMedia(FragmentActivity activity, int requestCode) {
        Intent intent = new Intent(activity, VideoEditActivity.class);
        intent.putExtra(VideoEditActivity.EXTRA_MODE, VideoEditActivity.MODE_SELECT_AND_EDIT);
        intent.putExtra("is.story", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Lets the user pick a video and trim it; the result returns to an activity under requestCode.
     *
     * @param returnType  0: the trimmed video is exported ({@link #EDIT_RESULT}); 1: only the chosen
     *                    range is returned ("trim_start" / "trim_end", seconds)
     * @param requestCode below 0 when the caller reads no result
     */
    public static void videoTrim(Context context, int returnType, int requestCode) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra(VideoEditActivity.EXTRA_MODE, returnType == 1
                ? VideoEditActivity.MODE_TRIM_TIME : VideoEditActivity.MODE_SELECT_AND_EDIT);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }
}
