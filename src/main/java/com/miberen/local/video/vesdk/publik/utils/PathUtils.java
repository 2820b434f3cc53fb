package com.miberen.local.video.vesdk.publik.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Folders and file names used by the video editor and the app's media screens. Everything lives
 * under one root folder: the one given to initialize, or by default the app's "LocalReporter"
 * external files folder (the same one DownloadConfigFilesService initializes with). Thumbnails go
 * to the app's cache folder. Every folder getter creates its folder, so callers can list or
 * write into it straight away.
 */
public final class PathUtils {

    private static final String ROOT_TYPE = "LocalReporter";

    private static Context sContext;
    private static File sRoot;

    private PathUtils() {
    }

    /**
     * Sets the root folder (null keeps the default root) and the context used for the cache
     * folder.
     */
    public static synchronized void initialize(Context context, File rootDir) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (rootDir != null) {
            sRoot = rootDir;
        }
        ensure(getRoot());
    }

    private static synchronized Context getContext() {
        if (sContext == null) {
            sContext = AppContext.getInstance();
        }
        return sContext;
    }

    private static synchronized File getRoot() {
        if (sRoot == null) {
            File root = null;
            try {
                root = Utils.getExternalFilesDirEx(getContext(), ROOT_TYPE);
            } catch (RuntimeException e) {
                // The application is not attached yet; fall back to shared storage below.
            }
            if (root == null) {
                root = new File(Environment.getExternalStorageDirectory(), ROOT_TYPE);
            }
            sRoot = root;
        }
        return sRoot;
    }

    private static String ensure(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static String dir(String name) {
        return ensure(new File(getRoot(), name));
    }

    private static String timeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    /** Downloaded caption (subtitle) styles. */
    public static String getRdSubPath() {
        return dir("subs");
    }

    /** Downloaded stickers. */
    public static String getRdSpecialPath() {
        return dir("specials");
    }

    /** Watermark images used by the editor. */
    public static String getRdWatermarkPath() {
        return dir("watermark");
    }

    /** Downloaded music. */
    public static String getRdMusic() {
        return dir("music");
    }

    /** Downloaded AE templates. */
    public static String getRdAEPath() {
        return dir("ae");
    }

    /** Same folder as getRdAEPath. */
    public static String getAEPath() {
        return getRdAEPath();
    }

    /** Frames grabbed from videos. */
    public static String getRdFramesPath() {
        return dir("frames");
    }

    /** Videos saved by the editor. */
    public static String getRdDCIM() {
        return dir("DCIM");
    }

    /** The app's own watermark images. */
    public static String getAppWatermarkPath() {
        return dir("appwatermark");
    }

    /** The user's profile pictures. */
    public static String getAppProfilePath() {
        return dir("profile");
    }

    /** Logos of the user's organisations. */
    public static String getCustomOrgLogoPath() {
        return dir("orglogo");
    }

    /** Downloaded pictures. */
    public static String getImagesStoragePath() {
        return dir("images");
    }

    /** Downloaded videos. */
    public static String getVideosStoragePath() {
        return dir("videos");
    }

    /** Teaser clips put in front of exported videos. */
    public static String getTeaserVideoPath() {
        return dir("teaser");
    }

    /** Trailer clips put after exported videos. */
    public static String getTrailerVideoPath() {
        return dir("trailer");
    }

    /** Video thumbnail cache, in the app's cache folder. */
    public static String getThumbNail() {
        Context context = getContext();
        File cache = null;
        try {
            cache = context.getExternalCacheDir();
            if (cache == null) {
                cache = context.getCacheDir();
            }
        } catch (RuntimeException e) {
            // not attached yet
        }
        if (cache == null) {
            cache = new File(getRoot(), "cache");
        }
        return ensure(new File(cache, "thumbnail"));
    }

    /** A new file path for an edited picture (JPEG). */
    public static String getEditPicture() {
        return new File(dir("picture"), "picture_" + timeStamp() + ".jpg").getAbsolutePath();
    }

    /** Display name for an exported audio file in the media store. */
    public static String createAudioDisplayName() {
        return "audio_" + timeStamp() + ".mp3";
    }

    /** A new mp3 path in saveDir, or in the root's audio folder when saveDir is empty. */
    public static String getMp3(String saveDir) {
        String folder = TextUtils.isEmpty(saveDir) ? dir("audio") : ensure(new File(saveDir));
        return new File(folder, createAudioDisplayName()).getAbsolutePath();
    }

    /** Absolute path of a file; null for null. */
    public static String getFilePath(File file) {
        return file == null ? null : file.getAbsolutePath();
    }

    /** A new file path in the temp folder: prefix_time.ext. */
    public static String getTempFileNameForSdcard(String prefix, String ext) {
        return getTempFileNameForSdcard(dir("temp"), prefix, ext);
    }

    /** A new file path in folder: prefix_time.ext (the folder is created). */
    public static String getTempFileNameForSdcard(String folder, String prefix, String ext) {
        String base = TextUtils.isEmpty(folder) ? dir("temp") : ensure(new File(folder));
        String name = (TextUtils.isEmpty(prefix) ? "temp" : prefix) + "_" + timeStamp();
        if (!TextUtils.isEmpty(ext)) {
            name += "." + ext;
        }
        return new File(base, name).getAbsolutePath();
    }
}
