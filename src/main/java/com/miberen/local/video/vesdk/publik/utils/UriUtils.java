package com.miberen.local.video.vesdk.publik.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

/**
 * Turns media-store URIs into file paths.
 */
public final class UriUtils {

    private static final String TAG = "UriUtils";

    private UriUtils() {
    }

    /**
     * File path of uri: the path itself for a file URI, the media store's DATA column for a
     * content URI; when no path can be found, the URI's text is returned unchanged.
     */
    @SuppressWarnings("deprecation")
    public static String getAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) && context != null) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (!TextUtils.isEmpty(path)) {
                        return path;
                    }
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "getAbsolutePath: " + uri + " " + e.getMessage());
            }
        }
        return uri.toString();
    }

    /**
     * As {@link #getAbsolutePath(Context, Uri)} for a path or URI given as text; a plain path is
     * returned unchanged.
     */
    public static String getAbsolutePath(Context context, String uriOrPath) {
        if (!RUtils.isUri(uriOrPath)) {
            return uriOrPath;
        }
        return getAbsolutePath(context, Uri.parse(uriOrPath));
    }
}
