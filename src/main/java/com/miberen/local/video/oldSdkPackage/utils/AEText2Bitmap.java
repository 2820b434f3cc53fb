package com.miberen.local.video.oldSdkPackage.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.miberen.local.video.oldSdkPackage.ae.model.AETextLayerInfo;

import java.io.File;

/**
 * Draws the text of a template text layer into a picture of the layer's size: the layer's font
 * file (or the default font), colour, weight and alignment, inside its padding, shrinking the font
 * size until the text fits the box and the layer's line limit.
 */
public class AEText2Bitmap {

    private static final String TAG = "AEText2Bitmap";
    private static final int MIN_TEXT_SIZE = 8;

    /**
     * The text drawn for the layer.
     *
     * @param layer           size, font size, colour, alignment, weight, padding, line limit
     * @param text            the text (the layer's own text when null); cut to the layer's
     *                        character limit
     * @param fontPath        font file, or null/missing for the layer's font or the default
     * @param backgroundColor colour behind the text (0 = transparent)
     */
    public Bitmap fixAEText(AETextLayerInfo layer, String text, String fontPath, int backgroundColor) {
        int width = Math.max(1, layer.getWidth());
        int height = Math.max(1, layer.getHeight());
        String content = text != null ? text : layer.getTextContent();
        if (content == null) {
            content = "";
        }
        if (layer.getMaxNum() > 0 && content.length() > layer.getMaxNum()) {
            content = content.substring(0, layer.getMaxNum());
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (backgroundColor != 0) {
            bitmap.eraseColor(backgroundColor);
        }
        if (content.length() == 0) {
            return bitmap;
        }
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(layer.getTextColor());
        Typeface typeface = loadTypeface(TextUtils.isEmpty(fontPath) ? layer.getTtf() : fontPath);
        paint.setTypeface(layer.isBold() ? Typeface.create(typeface, Typeface.BOLD) : typeface);
        if (layer.isBold()) {
            paint.setFakeBoldText(typeface != Typeface.DEFAULT && typeface.getStyle() != Typeface.BOLD);
        }
        int boxWidth = Math.max(1, width - layer.getPaddingLeft() - layer.getPaddingRight());
        int boxHeight = Math.max(1, height - layer.getPaddingTop() - layer.getPaddingBottom());
        Layout.Alignment alignment = alignmentOf(layer.getAlignment());

        int size = Math.max(MIN_TEXT_SIZE, layer.getFontSize() > 0 ? layer.getFontSize() : boxHeight);
        StaticLayout textLayout;
        while (true) {
            paint.setTextSize(size);
            textLayout = new StaticLayout(content, paint, boxWidth, alignment, 1.0f, 0f, false);
            boolean fits = textLayout.getHeight() <= boxHeight
                    && textLayout.getLineCount() <= Math.max(1, layer.getLineNum());
            if (fits || size <= MIN_TEXT_SIZE) {
                break;
            }
            size = Math.max(MIN_TEXT_SIZE, size - Math.max(1, size / 10));
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        float top = layer.getPaddingTop() + Math.max(0, (boxHeight - textLayout.getHeight()) / 2f);
        canvas.translate(layer.getPaddingLeft(), top);
        canvas.clipRect(0, 0, boxWidth, boxHeight);
        textLayout.draw(canvas);
        canvas.restore();
        return bitmap;
    }

    private static Layout.Alignment alignmentOf(String alignment) {
        if ("left".equalsIgnoreCase(alignment)) {
            return Layout.Alignment.ALIGN_NORMAL;
        }
        if ("right".equalsIgnoreCase(alignment)) {
            return Layout.Alignment.ALIGN_OPPOSITE;
        }
        return Layout.Alignment.ALIGN_CENTER;
    }

    private static Typeface loadTypeface(String fontPath) {
        if (!TextUtils.isEmpty(fontPath) && new File(fontPath).isFile()) {
            try {
                return Typeface.createFromFile(fontPath);
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot read font " + fontPath, e);
            }
        }
        return Typeface.DEFAULT;
    }
}
