package com.miberen.local.video.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows a blurred copy of whatever image it is given, as a soft backdrop behind
 * template previews. The blur is a box blur over a downscaled copy, which keeps it cheap.
 */
public class BlurImageView extends ImageView {

    /** How much the image is shrunk before blurring; the shrink itself adds to the blur. */
    private static final int DOWNSCALE = 8;
    /** Box blur radius in downscaled pixels. */
    private static final int RADIUS = 3;

    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable == null || drawable instanceof BlurredDrawable) {
            super.setImageDrawable(drawable);
            return;
        }
        Bitmap blurred = blur(drawable);
        super.setImageDrawable(blurred != null ? new BlurredDrawable(getResources(), blurred) : drawable);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        setImageDrawable(bm != null ? new BitmapDrawable(getResources(), bm) : null);
    }

    private static Bitmap blur(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        int smallWidth = Math.max(1, width / DOWNSCALE);
        int smallHeight = Math.max(1, height / DOWNSCALE);
        Bitmap small = Bitmap.createBitmap(smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        android.graphics.Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, smallWidth, smallHeight);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);

        int[] pixels = new int[smallWidth * smallHeight];
        small.getPixels(pixels, 0, smallWidth, 0, 0, smallWidth, smallHeight);
        int[] buffer = new int[pixels.length];
        boxBlur(pixels, buffer, smallWidth, smallHeight, true);
        boxBlur(buffer, pixels, smallWidth, smallHeight, false);
        small.setPixels(pixels, 0, smallWidth, 0, 0, smallWidth, smallHeight);
        return small;
    }

    /** One pass of a box blur, along rows when horizontal is true, else along columns. */
    private static void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0;
                int r = 0;
                int g = 0;
                int b = 0;
                int count = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int color = in[horizontal ? line * width + k : k * width + line];
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                    count++;
                }
                out[horizontal ? line * width + i : i * width + line] =
                        ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }

    /** Marks a drawable this view made, so it is not blurred twice. */
    private static final class BlurredDrawable extends BitmapDrawable {
        BlurredDrawable(android.content.res.Resources resources, Bitmap bitmap) {
            super(resources, bitmap);
            setFilterBitmap(true);
        }
    }
}
