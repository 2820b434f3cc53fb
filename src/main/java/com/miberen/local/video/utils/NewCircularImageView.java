package com.miberen.local.video.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image cropped to a circle, with an optional border, for channel logos
 * and profile pictures. Every image it is given is wrapped in a {@link SelectableRoundedCornerDrawable},
 * which draws the bitmap centre-cropped into the view's content area.
 */
public class NewCircularImageView extends ImageView {

    private float borderWidthPx;
    private int borderColor = 0xFF000000;

    public NewCircularImageView(Context context) {
        super(context);
    }

    public NewCircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewCircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Border width in dp; 0 draws no border. */
    public void setBorderWidth(int widthDp) {
        borderWidthPx = widthDp * getResources().getDisplayMetrics().density;
        applyBorder(getDrawable());
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        applyBorder(getDrawable());
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(wrap(drawable));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        setImageDrawable(bm != null ? new BitmapDrawable(getResources(), bm) : null);
    }

    @Override
    public void setImageResource(int resId) {
        setImageDrawable(resId != 0 ? getContext().getDrawable(resId) : null);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        Drawable current = getDrawable();
        if (current != null && !(current instanceof SelectableRoundedCornerDrawable)) {
            setImageDrawable(current);
        }
    }

    private Drawable wrap(Drawable drawable) {
        if (drawable == null || drawable instanceof SelectableRoundedCornerDrawable) {
            applyBorder(drawable);
            return drawable;
        }
        Bitmap bitmap = SelectableRoundedCornerDrawable.drawableToBitmap(drawable);
        if (bitmap == null) {
            return drawable;
        }
        SelectableRoundedCornerDrawable rounded = new SelectableRoundedCornerDrawable(bitmap, getResources());
        applyBorder(rounded);
        return rounded;
    }

    private void applyBorder(Drawable drawable) {
        if (drawable instanceof SelectableRoundedCornerDrawable) {
            ((SelectableRoundedCornerDrawable) drawable).setBorder(borderWidthPx, borderColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof SelectableRoundedCornerDrawable) {
            // Drawn straight into the content area: the circle ignores the scale type's matrix.
            drawable.setBounds(getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            drawable.draw(canvas);
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * Draws a bitmap centre-cropped into a circle inside its bounds, with an optional border ring.
     * mBitmap may be set to null to let go of the bitmap early; the drawable then draws nothing.
     */
    public static class SelectableRoundedCornerDrawable extends Drawable {

        Bitmap mBitmap;

        private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix shaderMatrix = new Matrix();
        private final RectF circleRect = new RectF();
        private final int bitmapWidth;
        private final int bitmapHeight;
        private float borderWidth;

        public SelectableRoundedCornerDrawable(Bitmap bitmap, Resources resources) {
            mBitmap = bitmap;
            bitmapWidth = bitmap.getScaledWidth(resources.getDisplayMetrics());
            bitmapHeight = bitmap.getScaledHeight(resources.getDisplayMetrics());
            bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            borderPaint.setStyle(Paint.Style.STROKE);
        }

        void setBorder(float width, int color) {
            borderWidth = width;
            borderPaint.setStrokeWidth(width);
            borderPaint.setColor(color);
            invalidateSelf();
        }

        /** Renders any drawable into a new bitmap of its intrinsic size (or 1x1 for solid colours). */
        static Bitmap drawableToBitmap(Drawable drawable) {
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            try {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                android.graphics.Rect old = drawable.copyBounds();
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
                drawable.setBounds(old);
                return bitmap;
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        public void draw(Canvas canvas) {
            if (mBitmap == null || mBitmap.isRecycled()) {
                return;
            }
            float width = getBounds().width();
            float height = getBounds().height();
            if (width <= 0 || height <= 0) {
                return;
            }
            float diameter = Math.min(width, height);
            float left = getBounds().left + (width - diameter) / 2f;
            float top = getBounds().top + (height - diameter) / 2f;
            circleRect.set(left, top, left + diameter, top + diameter);

            // Centre-crop the bitmap into the circle's square.
            float scale = Math.max(diameter / mBitmap.getWidth(), diameter / mBitmap.getHeight());
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(left + (diameter - mBitmap.getWidth() * scale) / 2f,
                    top + (diameter - mBitmap.getHeight() * scale) / 2f);
            bitmapPaint.getShader().setLocalMatrix(shaderMatrix);
            canvas.drawOval(circleRect, bitmapPaint);

            if (borderWidth > 0) {
                circleRect.inset(borderWidth / 2f, borderWidth / 2f);
                canvas.drawOval(circleRect, borderPaint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return bitmapWidth;
        }

        @Override
        public int getIntrinsicHeight() {
            return bitmapHeight;
        }

        @Override
        public void setAlpha(int alpha) {
            bitmapPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bitmapPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
