package com.miberen.local.video.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shrinks photos picked for a post or comment before they are uploaded: the image is decoded at
 * a reduced size and saved again as a JPEG in the app's cache, keeping its EXIF orientation so
 * the caller can still rotate the preview.
 */
public class BitmapUtils {

    private static final String TAG = BitmapUtils.class.getSimpleName();
    /** Longest side, in pixels, of a compressed image. */
    private static final int MAX_SIZE = 1280;
    private static final int JPEG_QUALITY = 80;

    private BitmapUtils() {
    }

    /**
     * Returns the path of a compressed copy of the image at path (a file path or a content:// URI),
     * or path itself when the image cannot be read or written.
     */
    public static String compressImage(Context context, ContentResolver resolver, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return path;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(resolver, path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return path;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = decode(resolver, path, options);
            if (bitmap == null) {
                return path;
            }
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longest > MAX_SIZE) {
                float scale = (float) MAX_SIZE / longest;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            File dir = new File(context.getCacheDir(), "compressed");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
                stream.flush();
            } finally {
                bitmap.recycle();
                stream.close();
            }
            copyOrientation(resolver, path, out.getAbsolutePath());
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "Unable to compress " + path + " " + e);
            return path;
        }
    }

    private static boolean isContentUri(String path) {
        return path.startsWith(ContentResolver.SCHEME_CONTENT + ":") || path.startsWith(ContentResolver.SCHEME_FILE + ":");
    }

    private static Bitmap decode(ContentResolver resolver, String path, BitmapFactory.Options options) throws IOException {
        if (isContentUri(path) && resolver != null) {
            InputStream in = resolver.openInputStream(Uri.parse(path));
            if (in == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private static int sampleSize(int width, int height) {
        int sample = 1;
        while (Math.max(width, height) / (sample * 2) >= MAX_SIZE) {
            sample *= 2;
        }
        return sample;
    }

    private static void copyOrientation(ContentResolver resolver, String from, String to) {
        try {
            String orientation;
            if (isContentUri(from) && resolver != null) {
                InputStream in = resolver.openInputStream(Uri.parse(from));
                if (in == null) {
                    return;
                }
                try {
                    orientation = new ExifInterface(in).getAttribute(ExifInterface.TAG_ORIENTATION);
                } finally {
                    in.close();
                }
            } else {
                orientation = new ExifInterface(from).getAttribute(ExifInterface.TAG_ORIENTATION);
            }
            if (orientation != null) {
                ExifInterface target = new ExifInterface(to);
                target.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                target.saveAttributes();
            }
        } catch (Exception e) {
            Log.w(TAG, "Unable to keep the orientation of " + from + " " + e);
        }
    }
}
