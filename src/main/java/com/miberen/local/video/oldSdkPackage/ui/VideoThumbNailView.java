/*
 * Keeps an array of frame bitmaps sized to the view and fills it on a pool thread with
 * VirtualVideo.getSnapshot, handing each bitmap to the main thread through a Handler. A generation
 * counter marks older loads stale. Each reload and each detach bumps it, so a stale worker stops
 * at its next frame and stale results are recycled instead of stored. reload runs on each new
 * video and each size change, so the frames follow the view's current width and height.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.ThreadPoolUtils;

/**
 * A strip of frames of a video across the view's width (as many as fit at the view's height),
 * read in the background from a {@link VirtualVideo}, with the play position drawn on it.
 */
public class VideoThumbNailView extends View {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mDst = new Rect();
    private Bitmap[] mFrames = new Bitmap[0];
    private VirtualVideo mVideo;
    private float mDuration;
    /**
     * A negative value means no cursor is drawn.
     */
    private float mPosition = -1f;
    /**
     * Each load captures this value, and any later bump marks that load as outdated.
     */
    private int mGeneration;

    public VideoThumbNailView(Context context) {
        this(context, null);
    }

    public VideoThumbNailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCursorPaint.setColor(Color.YELLOW);
        mCursorPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The video to show and its length in seconds. */
    public void setVirtualVideo(VirtualVideo video, float duration) {
        mVideo = video;
        mDuration = Math.max(0f, duration);
        reload();
    }

    /** Play position in seconds (below 0 hides it). */
    public void setPosition(float seconds) {
        mPosition = seconds;
        invalidate();
    }

    protected float getDuration() {
        return mDuration;
    }

    /** x of a time (seconds) on the strip. */
    protected float timeToX(float seconds) {
        // Clamped to the strip, so times before 0 or past the end land on the edges. Example: 5 s
        // of a 20 s video on 400 px gives x = 100.
        return mDuration <= 0 ? 0 : getWidth() * Math.max(0f, Math.min(1f, seconds / mDuration));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reload();
    }

    private void reload() {
        // Bumping first makes any load still running from an earlier call stale before its frames
        // are recycled.
        final int generation = ++mGeneration;
        recycleFrames();
        final VirtualVideo video = mVideo;
        final int width = getWidth();
        final int height = getHeight();
        // Without a video, a size or a length, the strip stays empty; invalidate clears any frames
        // drawn before.
        if (video == null || width <= 0 || height <= 0 || mDuration <= 0) {
            invalidate();
            return;
        }
        // About one frame per view height of width. Example: 1000 by 150 gives ceil(6.67) = 7
        // frames, each ceil(1000 / 7) = 143 px wide.
        final int count = Math.max(1, (int) Math.ceil((float) width / height));
        final Bitmap[] frames = new Bitmap[count];
        // The array is published before loading starts, so onDraw shows slots as they fill and
        // skips the empty ones.
        mFrames = frames;
        // Video, size and duration are copied into locals, so the worker uses this load's values
        // even if the fields change meanwhile.
        final float duration = mDuration;
        final int cell = (int) Math.ceil((float) width / count);
        final Context context = getContext();
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < count; i++) {
                    if (generation != mGeneration) {
                        return;
                    }
                    final int index = i;
                    final Bitmap bitmap = Bitmap.createBitmap(cell, height, Bitmap.Config.ARGB_8888);
                    // Samples the middle of each slot. Example: 10 s with 5 frames reads 1, 3, 5,
                    // 7 and 9 s.
                    final boolean ok = video.getSnapshot(context, duration * (i + 0.5f) / count, bitmap, false);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread. A stale or failed snapshot is recycled and
                            // never stored.
                            if (generation != mGeneration || !ok) {
                                bitmap.recycle();
                                return;
                            }
                            frames[index] = bitmap;
                            invalidate();
                        }
                    });
                }
            }
        });
    }

    private void recycleFrames() {
        for (Bitmap b : mFrames) {
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
        mFrames = new Bitmap[0];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mFrames.length;
        for (int i = 0; i < count; i++) {
            Bitmap b = mFrames[i];
            if (b == null || b.isRecycled()) {
                continue;
            }
            // Slots split the width evenly, and each bitmap is scaled into its slot.
            mDst.set(getWidth() * i / count, 0, getWidth() * (i + 1) / count, getHeight());
            canvas.drawBitmap(b, null, mDst, mPaint);
        }
        if (mPosition >= 0 && mDuration > 0) {
            float x = timeToX(mPosition);
            canvas.drawLine(x, 0, x, getHeight(), mCursorPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Makes any running load stale, so its late bitmaps are recycled rather than kept by a
        // detached view.
        mGeneration++;
        recycleFrames();
        super.onDetachedFromWindow();
    }
}
