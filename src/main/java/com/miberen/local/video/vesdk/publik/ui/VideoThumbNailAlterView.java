package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.vecore.VirtualVideo;

/**
 * Strip of thumbnails of a video across the view's width, under a trim bar. setVirtualVideo gives
 * the video and its frames' aspect ratio, setStartThumb makes the thumbnails (one per
 * thumbnail-wide slot, each showing the middle of its slot) on a background thread, drawing them
 * as they arrive; recycle frees them.
 */
public class VideoThumbNailAlterView extends View {

    private static final int BACKGROUND = 0xff222222;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mSrc = new Rect();
    private final Rect mDst = new Rect();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Bitmap[] mThumbs = new Bitmap[0];
    private VirtualVideo mVideo;
    private float mAspect = 1f;
    /** Incremented to stop a running generation. */
    private volatile int mGeneration;

    public VideoThumbNailAlterView(Context context) {
        this(context, null);
    }

    public VideoThumbNailAlterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoThumbNailAlterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param aspect width / height of the video's frames (1 when unknown)
     * @param video  the video the thumbnails are taken from
     */
    public void setVirtualVideo(float aspect, VirtualVideo video) {
        mAspect = aspect > 0 && !Float.isInfinite(aspect) ? aspect : 1f;
        mVideo = video;
    }

    /** Makes the thumbnails; call after layout (e.g. from post) so the strip has its size. */
    public void setStartThumb() {
        final VirtualVideo video = mVideo;
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (video == null || height <= 0 || width <= 0) {
            return;
        }
        final int thumbWidth = Math.max(1, Math.round(height * mAspect));
        final int count = (int) Math.ceil(width / (float) thumbWidth);
        final float duration = video.getDuration();
        final int generation = ++mGeneration;
        freeThumbs();
        mThumbs = new Bitmap[count];
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            for (int i = 0; i < count && generation == mGeneration; i++) {
                Bitmap bitmap = Bitmap.createBitmap(thumbWidth, height, Bitmap.Config.ARGB_8888);
                float seconds = duration * (i + 0.5f) / count;
                boolean taken;
                synchronized (video) {
                    taken = generation == mGeneration
                            && video.getSnapshot(context, seconds, bitmap, false);
                }
                if (!taken) {
                    bitmap.recycle();
                    continue;
                }
                final int index = i;
                mMainHandler.post(() -> {
                    if (generation == mGeneration && index < mThumbs.length) {
                        mThumbs[index] = bitmap;
                        invalidate();
                    } else {
                        bitmap.recycle();
                    }
                });
            }
        }, "VideoThumbNail").start();
    }

    /** Stops making thumbnails and frees them. */
    public void recycle() {
        recycle(false);
    }

    /** As recycle(); releaseVideo also releases the video given to setVirtualVideo. */
    public void recycle(boolean releaseVideo) {
        mGeneration++;
        freeThumbs();
        mThumbs = new Bitmap[0];
        if (releaseVideo && mVideo != null) {
            synchronized (mVideo) {
                mVideo.release();
            }
        }
        if (releaseVideo) {
            mVideo = null;
        }
        invalidate();
    }

    private void freeThumbs() {
        for (int i = 0; i < mThumbs.length; i++) {
            if (mThumbs[i] != null) {
                mThumbs[i].recycle();
                mThumbs[i] = null;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        int x = left;
        for (Bitmap thumb : mThumbs) {
            if (thumb != null && !thumb.isRecycled()) {
                mSrc.set(0, 0, thumb.getWidth(), thumb.getHeight());
                mDst.set(x, top, x + thumb.getWidth(), bottom);
                canvas.drawBitmap(thumb, mSrc, mDst, mPaint);
                x += thumb.getWidth();
            } else {
                x += Math.round((bottom - top) * mAspect);
            }
        }
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        mGeneration++;
        super.onDetachedFromWindow();
    }
}
