/*
 * Shows a strip of video frames that is reloaded whenever the video or the view's size changes.
 * Both setVideo and onSizeChanged call loadFrames. loadFrames starts a background thread that
 * reads frames with MediaMetadataRetriever, scales each one to a square as high as the view, and
 * posts the list back to the main thread. onDraw then draws the frames left to right. A generation
 * counter, shared between the two threads, makes an older load stop early and lets its results be
 * discarded.
 */
package com.miberen.local.video.videotrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip of video frames across the trimmer: frames taken at even intervals of the video are drawn
 * side by side, each as high as the view.
 */
public class TimeLineView extends View {

    private final List<Bitmap> frames = new ArrayList<>();
    private final Rect destination = new Rect();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Uri videoUri;
    private int loadGeneration;

    public TimeLineView(Context context) {
        super(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows frames of the given video (loaded in the background once the view has a size). */
    public void setVideo(Uri uri) {
        videoUri = uri;
        loadFrames();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            loadFrames();
        }
    }

    private void loadFrames() {
        final int width = getWidth();
        final int height = getHeight();
        final Uri uri = videoUri;
        // No load runs before layout has given the view a size, and none runs without a video. The
        // onSizeChanged call starts the load once the view is laid out.
        if (uri == null || width <= 0 || height <= 0) {
            return;
        }
        // Each new load raises the counter. Any older thread then leaves its loop at the next
        // frame check, and its posted list is ignored at the check in the posted runnable.
        final int generation = ++loadGeneration;
        // The background thread keeps the application context rather than the view's own context.
        final Context context = getContext().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> loaded = new ArrayList<>();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, uri);
                    String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // The duration metadata is in milliseconds, while getFrameAtTime takes
                    // microseconds. If the duration is missing, it becomes 0, and every frame is
                    // taken at time 0.
                    long durationUs = (durationText != null ? Long.parseLong(durationText) : 0L) * 1000L;
                    int frameWidth = height;
                    // Each frame is as wide as the view is high. For example, a width of 1000 and
                    // a height of 120 gives ceil(8.33) = 9 frames, and the last one is clipped
                    // when drawn. At least one frame is always loaded.
                    int count = Math.max(1, (int) Math.ceil(width / (double) frameWidth));
                    for (int i = 0; i < count && generation == loadGeneration; i++) {
                        // Multiplying before dividing keeps the precision. For example, in a
                        // 10,000,000 µs video with 9 frames, frame 1 is taken at 1,111,111 µs.
                        long timeUs = durationUs * i / count;
                        Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null) {
                            Bitmap scaled = Bitmap.createScaledBitmap(frame, frameWidth, height, true);
                            // createScaledBitmap can return the same bitmap when it already has
                            // the target size, so the frame is recycled only when it is a separate
                            // copy.
                            if (scaled != frame) {
                                frame.recycle();
                            }
                            loaded.add(scaled);
                        }
                    }
                } catch (RuntimeException e) {
                    // Unreadable video: the strip stays empty.
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                        // Nothing left to free.
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != loadGeneration) {
                            return;
                        }
                        frames.clear();
                        frames.addAll(loaded);
                        invalidate();
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = 0;
        for (Bitmap frame : frames) {
            // The frame is stretched to the current height, and the Rect is reused so that drawing
            // allocates nothing.
            destination.set(x, 0, x + frame.getWidth(), getHeight());
            canvas.drawBitmap(frame, null, destination, null);
            x += frame.getWidth();
            // Drawing stops once the strip reaches the view's width.
            if (x >= getWidth()) {
                break;
            }
        }
    }
}
