package com.miberen.local.video.oldSdkPackage.videoeditor.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.miberen.local.video.oldSdkPackage.manager.VEOSDBuilder;

/**
 * Camera watermark: a line of text in the lower right corner of the preview during the whole
 * recording, larger in the opening and closing seconds. The text is set once for the next
 * recording with {@link #setText(String)}; an empty text shows nothing.
 */
public class CameraWatermarkBuilder extends VEOSDBuilder {

    private static volatile String sText = "";

    public CameraWatermarkBuilder(Context context) {
        super(context);
    }

    /** Text drawn by the watermarks built from now on (null or empty for none). */
    public static void setText(String text) {
        sText = text == null ? "" : text;
    }

    @Override
    public Bitmap buildOSD(int width, int height) {
        String text = sText;
        if (TextUtils.isEmpty(text) || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setShadowLayer(3f, 1f, 1f, Color.BLACK);
        boolean large = getOSDState() != OSDState.recording;
        float size = Math.min(width, height) / (large ? 12f : 24f);
        paint.setTextSize(size);
        float margin = size;
        float textWidth = paint.measureText(text);
        float x = large ? (width - textWidth) / 2f : width - textWidth - margin;
        float y = large ? height / 2f : height - margin;
        canvas.drawText(text, Math.max(0f, x), y, paint);
        return bitmap;
    }
}
