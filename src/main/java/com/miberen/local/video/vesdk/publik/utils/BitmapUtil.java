package com.miberen.local.video.vesdk.publik.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Loads pictures scaled down to the size they are shown at, and saves pictures to files.
 */
public final class BitmapUtil {

    private static final String TAG = "BitmapUtil";

    private BitmapUtil() {
    }

    /**
     * Decodes the picture at path (file path or URI string) with the largest power-of-two
     * reduction that keeps it at least reqWidth x reqHeight.
     *
     * @return the picture, or null when it cannot be read
     */
    public static Bitmap decodeSampledBitmap(Context context, String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        RUtils.decodeFile(context, path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return RUtils.decodeFile(context, path, options);
    }

    /**
     * Saves bitmap to path: PNG when the name ends in ".png", otherwise JPEG (quality 95).
     *
     * @return true when the file was written
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        boolean png = path.toLowerCase(Locale.ROOT).endsWith(".png");
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap: " + path, e);
            return false;
        }
    }
}
