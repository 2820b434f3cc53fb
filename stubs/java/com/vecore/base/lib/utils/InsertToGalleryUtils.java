// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.lib.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Adds a saved picture to the system gallery (MediaStore).
 */
public final class InsertToGalleryUtils {

    private InsertToGalleryUtils() {
    }

    /**
     * Adds the image file at filePath to the gallery. From Android 10 its bytes are copied into a
     * new entry under relativePath (for example "Pictures/App"); before that the entry points at
     * the file itself. appName is stored as the entry's description. Returns the new entry's
     * URI, or null when it could not be added.
     */
    @SuppressWarnings("deprecation")
    public static Uri insertImageToGallery(Context context, String filePath, String appName, String relativePath) {
        if (context == null || filePath == null) {
            return null;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return null;
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        if (mime == null) {
            mime = "image/jpeg";
        }
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        values.put(MediaStore.Images.Media.DATE_ADDED, now / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, now);
        if (!TextUtils.isEmpty(appName)) {
            values.put(MediaStore.Images.Media.DESCRIPTION, appName);
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!TextUtils.isEmpty(relativePath)) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
                }
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                try {
                    copyInto(resolver, uri, file);
                } catch (IOException | RuntimeException e) {
                    resolver.delete(uri, null, null);
                    return null;
                }
                ContentValues done = new ContentValues();
                done.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
                return uri;
            }
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void copyInto(ContentResolver resolver, Uri uri, File file) throws IOException {
        OutputStream out = resolver.openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
            }
        } finally {
            out.close();
        }
    }
}
