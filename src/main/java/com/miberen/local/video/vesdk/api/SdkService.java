package com.miberen.local.video.vesdk.api;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.miberen.local.video.oldSdkPackage.manager.CompressConfiguration;
import com.miberen.local.video.vesdk.api.manager.CameraConfiguration;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;

/**
 * Holds the video editor's current settings (export, editor UI, camera and compression), as set
 * by the app through the SDK entry points, and hands them to the editor screens. Settings never
 * set are answered with the builders' defaults, so readers always get an object.
 */
public class SdkService {

    private static final String TAG = "SdkService";

    private ExportConfiguration mExportConfig;
    private UIConfiguration mUIConfig;
    private CameraConfiguration mCameraConfig;
    private CompressConfiguration mCompressConfig;

    /**
     * Sets the export and editor-UI settings. A null argument keeps the current setting of that
     * kind.
     */
    public synchronized void initConfiguration(ExportConfiguration exportConfig, UIConfiguration uiConfig) {
        if (exportConfig != null) {
            mExportConfig = exportConfig;
        }
        if (uiConfig != null) {
            mUIConfig = uiConfig;
        }
    }

    /** Sets the camera settings; null keeps the current ones. */
    public synchronized void initConfiguration(CameraConfiguration cameraConfig) {
        if (cameraConfig != null) {
            mCameraConfig = cameraConfig;
        }
    }

    /** Sets the compression settings; null keeps the current ones. */
    public synchronized void initCompressConfiguration(CompressConfiguration compressConfig) {
        if (compressConfig != null) {
            mCompressConfig = compressConfig;
        }
    }

    public synchronized ExportConfiguration getExportConfig() {
        if (mExportConfig == null) {
            mExportConfig = new ExportConfiguration.Builder().get();
        }
        return mExportConfig;
    }

    public synchronized UIConfiguration getUIConfig() {
        if (mUIConfig == null) {
            mUIConfig = new UIConfiguration.Builder().get();
        }
        return mUIConfig;
    }

    public synchronized CameraConfiguration getCameraConfig() {
        if (mCameraConfig == null) {
            mCameraConfig = new CameraConfiguration.Builder().get();
        }
        return mCameraConfig;
    }

    public synchronized CompressConfiguration getCompressConfig() {
        if (mCompressConfig == null) {
            mCompressConfig = new CompressConfiguration.Builder().get();
        }
        return mCompressConfig;
    }

    /**
     * Reads an object stored as JSON under key in sp, as the class of defaultValue. Returns
     * defaultValue when nothing is stored, the text cannot be read, or defaultValue is null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T restoreObject(SharedPreferences sp, String key, T defaultValue) {
        if (sp == null || TextUtils.isEmpty(key) || defaultValue == null) {
            return defaultValue;
        }
        String json = sp.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return defaultValue;
        }
        try {
            T value = (T) new Gson().fromJson(json, defaultValue.getClass());
            return value != null ? value : defaultValue;
        } catch (JsonSyntaxException e) {
            Log.w(TAG, "restoreObject: unreadable " + key, e);
            return defaultValue;
        }
    }
}
