package com.miberen.local.video.vesdk.publik.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * What the device's camera app returned to a recorder screen (AbstractRecordActivity,
 * RecorderActivity): the file the take was written to, copied from the URI the camera app hands
 * back when it did not write to the requested place.
 */
public final class CameraCapture {

    private static final String TAG = "CameraCapture";

    private CameraCapture() {
    }

    /**
     * The non-empty file at outputPath after the camera app finished with resultCode and data, or
     * null (an empty file left there is deleted) when nothing was taken.
     */
    public static File taken(Context context, int resultCode, Intent data, String outputPath) {
        File out = outputPath == null ? null : new File(outputPath);
        if (resultCode != Activity.RESULT_OK || out == null) {
            deleteEmpty(out);
            return null;
        }
        if ((!out.isFile() || out.length() == 0) && data != null && data.getData() != null) {
            copyFrom(context, data.getData(), out);
        }
        if (!out.isFile() || out.length() == 0) {
            deleteEmpty(out);
            return null;
        }
        return out;
    }

    private static void copyFrom(Context context, Uri uri, File out) {
        InputStream in = null;
        OutputStream os = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return;
            }
            os = new FileOutputStream(out);
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "copyFrom " + uri, e);
            if (os != null && !out.delete()) {
                Log.w(TAG, "cannot delete " + out);
            }
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                Log.w(TAG, "close", e);
            }
        }
    }

    private static void deleteEmpty(File file) {
        if (file != null && file.isFile() && file.length() == 0 && !file.delete()) {
            Log.w(TAG, "cannot delete " + file);
        }
    }
}
