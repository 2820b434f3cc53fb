package com.miberen.local.video.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Draws a view (for example a share card) into a bitmap.
 */
public class ScreenshotUtils {

    private ScreenshotUtils() {
    }

    /**
     * A bitmap of the view as currently laid out, on a white background; null when the view has
     * no size yet.
     */
    public static Bitmap getScreenShot(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
