package com.miberen.local.video.litesdk.demo.ae;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.miberen.local.video.oldSdkPackage.ae.model.AETextLayerInfo;
import com.miberen.local.video.oldSdkPackage.utils.AEText2Bitmap;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Text step of the lite template editor: turns the text entered for a template text layer into
 * the picture that replaces the layer.
 */
public final class AETextActivity {

    private static final String TAG = "AETextActivity";

    private AETextActivity() {
    }

    /**
     * Draws text into a picture of the layer's size and style (with the font file ttf, or the
     * layer's font when null) and saves it as a PNG.
     *
     * @return the PNG's path, or null when it could not be saved
     */
    public static String fixAEText(AETextLayerInfo layer, CharSequence text, String ttf) {
        Bitmap bitmap = new AEText2Bitmap().fixAEText(layer, text != null ? text.toString() : null, ttf,
                Color.TRANSPARENT);
        String path = PathUtils.getTempFileNameForSdcard("aetext", "png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return path;
        } catch (IOException e) {
            Log.e(TAG, "fixAEText: " + e);
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
