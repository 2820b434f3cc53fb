/*
 * Image view that paints bitmap drawables as a centre-cropped circle through a BitmapShader and
 * leaves any other drawable to the default ImageView drawing. Both paths then call drawBorder. The
 * shader is rebuilt only when the bitmap changes, while its matrix is recomputed on every draw
 * from the current size and padding. Subclasses can set mBorderWidth and mBorderPaint; the width
 * starts at 0, so no ring is drawn by default.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its picture cropped to a circle (centre-crop), with an optional ring
 * around it. Pictures that are not bitmaps are drawn as they are.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private Bitmap mShaderBitmap;
    protected float mBorderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderWidth = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // A non-bitmap drawable, or a bitmap drawable without a bitmap, gets the normal ImageView
        // drawing, which is not clipped to a circle.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            super.onDraw(canvas);
            drawBorder(canvas);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no content area or an empty bitmap nothing is drawn, not even the ring, and the
        // scale below is never computed from a zero size.
        if (w <= 0 || h <= 0 || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return;
        }
        // The shader is kept while the same bitmap stays in the view.
        if (bitmap != mShaderBitmap) {
            mShaderBitmap = bitmap;
            mBitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        // The larger of the two ratios fills the area and crops the other side, e.g. a 200x100
        // bitmap in a 100x100 area gives max(0.5, 1) = 1 and is shifted (100 - 200) / 2 = -50 px
        // in x.
        float scale = Math.max(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(getPaddingLeft() + (w - bitmap.getWidth() * scale) / 2f,
                getPaddingTop() + (h - bitmap.getHeight() * scale) / 2f);
        mBitmapPaint.getShader().setLocalMatrix(mMatrix);
        // The circle fits the shorter side of the content area.
        float radius = Math.min(w, h) / 2f;
        canvas.drawCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, radius, mBitmapPaint);
        drawBorder(canvas);
    }

    /** Draws the ring when it has a width. */
    protected void drawBorder(Canvas canvas) {
        if (mBorderWidth <= 0) {
            return;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        mBorderPaint.setStrokeWidth(mBorderWidth);
        // Half the stroke is pulled in so the ring stays inside the circle, e.g. a width of 4 on a
        // 100 px area gives radius 48.
        float radius = Math.min(w, h) / 2f - mBorderWidth / 2f;
        canvas.drawCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, radius, mBorderPaint);
    }
}
