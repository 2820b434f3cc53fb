package com.miberen.local.video.vesdk.publik.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads media that may be given either as a file path or as a content/file URI string.
 */
public final class RUtils {

    private static final String TAG = "RUtils";

    private RUtils() {
    }

    /** Whether path is a URI ("content://", "file://", "android.resource://") rather than a path. */
    public static boolean isUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("content://") || lower.startsWith("file://")
                || lower.startsWith("android.resource://");
    }

    /**
     * Decodes the picture at path (a file path or a URI string).
     *
     * @param options decoding options, or null for the defaults
     * @return the picture, or null when it cannot be read
     */
    public static Bitmap decodeFile(Context context, String path, BitmapFactory.Options options) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (!isUri(path)) {
            return BitmapFactory.decodeFile(path, options);
        }
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "decodeFile: " + path + " " + e.getMessage());
            return null;
        }
    }
}
