package com.miberen.local.video.vesdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.miberen.local.video.vesdk.api.callback.IExportCallBack;
import com.miberen.local.video.vesdk.publik.AbstractRecordActivity;
import com.vecore.VECore;

import java.io.File;

/**
 * Entry point of the editor package: the app initialises it once at start (engine keys, the
 * folder where recordings and exports are saved, the export callback), reads the shared
 * {@link SdkService} with the export/UI/camera configuration from it, and starts the camera
 * recorder through {@link #record(Activity, int)}.
 */
public final class BaseSdkEntry {

    private static final String TAG = "BaseSdkEntry";

    private static volatile boolean sInitialized;
    private static SdkService sSdkService;
    private static String sSavePath;
    private static IExportCallBack sExportCallBack;

    private static String sTencentSecretId;
    private static String sTencentSecretKey;
    private static String sAliAppKey;
    private static String sAliAccessKeyId;
    private static String sAliAccessKeySecret;

    private BaseSdkEntry() {
    }

    /**
     * Initialises the editor with the default save folder (the app's external files folder,
     * or its internal one when there is no external storage).
     */
    public static void initialize(Context context, String appKey, String appSecret, IExportCallBack callBack) {
        initialize(context, null, appKey, appSecret, callBack);
    }

    /**
     * Initialises the engine and the editor. May be called again: the later save folder and
     * callback replace the earlier ones, the configuration service is kept.
     *
     * @param savePath folder for recordings and exported files; null or empty for the default
     */
    public static synchronized void initialize(Context context, String savePath, String appKey, String appSecret,
                                               IExportCallBack callBack) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        VECore.init(appContext, appKey, appSecret);
        if (TextUtils.isEmpty(savePath)) {
            File base = appContext.getExternalFilesDir(null);
            if (base == null) {
                base = appContext.getFilesDir();
            }
            savePath = new File(base, "vesdk").getAbsolutePath();
        }
        File dir = new File(savePath);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "initialize: cannot create " + savePath);
        }
        sSavePath = dir.getAbsolutePath();
        getSdkService();
        if (callBack != null) {
            sExportCallBack = callBack;
        }
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    /**
     * The configuration service. It is created on first use, so configuration given before
     * {@link #initialize} is kept by it.
     */
    public static synchronized SdkService getSdkService() {
        if (sSdkService == null) {
            sSdkService = new SdkService();
        }
        return sSdkService;
    }

    /** Folder where recordings and exports are saved, or null before {@link #initialize}. */
    public static String getSavePath() {
        return sSavePath;
    }

    /**
     * Opens the camera recorder. When recording ends the activity's onActivityResult receives
     * requestCode with RESULT_OK and the recorded file's path in the extra
     * {@link AbstractRecordActivity#INTENT_KEY_VIDEO_PATH}; RESULT_CANCELED when nothing was recorded.
     */
    public static void record(Activity activity, int requestCode) {
        if (!sInitialized) {
            throw new IllegalStateException("BaseSdkEntry.initialize must run before record");
        }
        Intent intent = new Intent(activity, AbstractRecordActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Passes an export result to the callback given to {@link #initialize}. */
    public static void onExportResult(Context context, int retValue) {
        IExportCallBack callBack = sExportCallBack;
        if (callBack != null) {
            callBack.onExport(context, retValue);
        }
    }

    /** Keys for the cloud speech service used by the caption recognition. */
    public static synchronized void setTencentKey(String secretId, String secretKey) {
        sTencentSecretId = secretId;
        sTencentSecretKey = secretKey;
    }

    /** Keys for the cloud text-to-speech service. */
    public static synchronized void setALIKey(String appKey, String accessKeyId, String accessKeySecret) {
        sAliAppKey = appKey;
        sAliAccessKeyId = accessKeyId;
        sAliAccessKeySecret = accessKeySecret;
    }
}
