package com.miberen.local.video.vesdk.publik.utils;

import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.miberen.local.video.oldSdkPackage.model.FrameInfo;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

/**
 * Reads the config.json of a downloaded caption or sticker package into a StyleInfo: its name,
 * size in the 640-wide reference space, centre and frames, and works out where it is shown on
 * the preview (set with init).
 */
public final class CommonStyleUtils {

    private static final String TAG = "CommonStyleUtils";
    /** Width of the reference space the style sizes are given in. */
    private static final float REFERENCE_WIDTH = 640f;

    private static int sPreviewWidth;
    private static int sPreviewHeight;

    private CommonStyleUtils() {
    }

    /** Size of the preview the styles are placed on (px). */
    public static void init(int previewWidth, int previewHeight) {
        sPreviewWidth = previewWidth;
        sPreviewHeight = previewHeight;
    }

    /**
     * Fills info from configFile. Known keys: name, width/w, height/h, centerX/centerY (0..1) or
     * centerxy [x, y], and frameArray/frames (objects read into FrameInfo, keyed by their "time"
     * or by their index). Values missing from the file keep what info already has. A missing or
     * unreadable file leaves info unchanged.
     */
    public static void getConfig(File configFile, StyleInfo info) {
        if (configFile == null || info == null || !configFile.exists()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(readText(configFile));
            String name = json.optString("name", null);
            if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(info.code)) {
                info.code = name;
            }
            info.w = json.optInt("width", json.optInt("w", info.w));
            info.h = json.optInt("height", json.optInt("h", info.h));
            JSONArray center = json.optJSONArray("centerxy");
            if (center != null && center.length() >= 2) {
                info.centerxy = new float[]{(float) center.optDouble(0, 0.5), (float) center.optDouble(1, 0.5)};
            } else if (json.has("centerX") || json.has("centerY")) {
                float x = info.centerxy != null && info.centerxy.length > 0 ? info.centerxy[0] : 0.5f;
                float y = info.centerxy != null && info.centerxy.length > 1 ? info.centerxy[1] : 0.5f;
                info.centerxy = new float[]{(float) json.optDouble("centerX", x), (float) json.optDouble("centerY", y)};
            }
            JSONArray frames = json.optJSONArray("frameArray");
            if (frames == null) {
                frames = json.optJSONArray("frames");
            }
            if (frames != null) {
                Gson gson = new Gson();
                SparseArray<FrameInfo> array = new SparseArray<>();
                for (int i = 0; i < frames.length(); i++) {
                    JSONObject frame = frames.optJSONObject(i);
                    if (frame != null) {
                        array.put(frame.optInt("time", i), gson.fromJson(frame.toString(), FrameInfo.class));
                    }
                }
                info.frameArray = array;
            }
            info.mShowRectF = getShowRect(info);
        } catch (JSONException | IOException | RuntimeException e) {
            Log.e(TAG, "getConfig: " + configFile, e);
        }
    }

    /**
     * Where the style sits on the preview, normalised 0..1: its reference size scaled to the
     * preview around its centre. Null until a preview size is known.
     */
    private static RectF getShowRect(StyleInfo info) {
        if (sPreviewWidth <= 0 || sPreviewHeight <= 0 || info.w <= 0 || info.h <= 0 || info.centerxy == null
                || info.centerxy.length < 2) {
            return info.mShowRectF;
        }
        float width = info.w / REFERENCE_WIDTH;
        float height = info.h / (REFERENCE_WIDTH * sPreviewHeight / sPreviewWidth);
        float left = info.centerxy[0] - width / 2f;
        float top = info.centerxy[1] - height / 2f;
        return new RectF(left, top, left + width, top + height);
    }

    private static String readText(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
