// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vecore.internal.MediaProbe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The preview of a VirtualVideo. It keeps the playback state (duration, position, playing) on a
 * clock, reports it to its PlayerListener on the main thread, and shows the frame at the current
 * position (read in the background from the media files). The stand-in plays no sound and shows
 * a few frames per second while playing rather than full-rate video.
 */
public class VirtualVideoView extends FrameLayout {

    private static final long TICK_MS = 40;
    private static final long FRAME_INTERVAL_MS = 250;
    private static final int DEFAULT_PREVIEW_MAX = 1280;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ImageView mFrameView;
    private ExecutorService mFrameExecutor;
    private VirtualVideo mVideo;
    private PlayerControl.PlayerListener mListener;
    private float mDuration;
    private float mPosition;
    private boolean mPrepared;
    private boolean mPlaying;
    private boolean mStartWhenPrepared;
    private boolean mAutoRepeat;
    private float mPreviewAspectRatio;
    private long mLastTick;
    private long mLastFrameRequest;
    private volatile int mFrameGeneration;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            mPosition += (now - mLastTick) / 1000f;
            mLastTick = now;
            if (mPosition >= mDuration) {
                if (mAutoRepeat && mDuration > 0) {
                    mPosition = 0f;
                } else {
                    mPosition = mDuration;
                    mPlaying = false;
                    requestFrame();
                    if (mListener != null) {
                        mListener.onGetCurrentPosition(mPosition);
                        mListener.onPlayerCompletion();
                    }
                    return;
                }
            }
            if (mListener != null) {
                mListener.onGetCurrentPosition(mPosition);
            }
            if (now - mLastFrameRequest >= FRAME_INTERVAL_MS) {
                requestFrame();
            }
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    public VirtualVideoView(Context context) {
        super(context);
        init(context);
    }

    public VirtualVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VirtualVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        MediaProbe.remember(context);
        setBackgroundColor(Color.BLACK);
        mFrameView = new ImageView(context);
        mFrameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mFrameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void bind(VirtualVideo video) {
        stopTicking();
        mVideo = video;
        mPrepared = false;
        mPlaying = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mVideo == null) {
                    return;
                }
                mDuration = Frames.totalDuration(mVideo.getScenes());
                mPosition = Math.max(0f, Math.min(mPosition, mDuration));
                mPrepared = true;
                requestFrame();
                if (mListener != null) {
                    mListener.onPlayerPrepared();
                }
                if (mStartWhenPrepared) {
                    mStartWhenPrepared = false;
                    start();
                }
            }
        });
    }

    void unbind(VirtualVideo video) {
        if (mVideo == video) {
            reset();
        }
    }

    public void setOnPlaybackListener(PlayerControl.PlayerListener listener) {
        mListener = listener;
    }

    /** Whether playback starts over at the end instead of stopping there. */
    public void setAutoRepeat(boolean autoRepeat) {
        mAutoRepeat = autoRepeat;
    }

    /** Width/height of the rendered video; 0 or less uses that of the first media. */
    public void setPreviewAspectRatio(float aspectRatio) {
        mPreviewAspectRatio = aspectRatio > 0 ? aspectRatio : 0f;
        requestFrame();
    }

    /** Longest side the preview renders at: the view's longer side once laid out. */
    public int getPreviewMaxWH() {
        int max = Math.max(getWidth(), getHeight());
        if (max > 0) {
            return max;
        }
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return Math.min(DEFAULT_PREVIEW_MAX, Math.max(dm.widthPixels, dm.heightPixels));
    }

    /** Width of the rendered video in pixels (0 before a video is built). */
    public int getVideoWidth() {
        return mVideo == null ? 0 : Frames.outSize(mVideo.getScenes(), mPreviewAspectRatio, 0)[0];
    }

    /** Height of the rendered video in pixels (0 before a video is built). */
    public int getVideoHeight() {
        return mVideo == null ? 0 : Frames.outSize(mVideo.getScenes(), mPreviewAspectRatio, 0)[1];
    }

    /** Length in seconds. */
    public float getDuration() {
        return mDuration;
    }

    /** Position in seconds. */
    public float getCurrentPosition() {
        return mPosition;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void start() {
        if (!mPrepared) {
            mStartWhenPrepared = mVideo != null;
            return;
        }
        if (mPlaying) {
            return;
        }
        if (mPosition >= mDuration) {
            mPosition = 0f;
        }
        mPlaying = true;
        mLastTick = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, TICK_MS);
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (mPlaying) {
            stopTicking();
            requestFrame();
        }
    }

    /** Stops playing and goes back to the start. */
    public void stop() {
        mStartWhenPrepared = false;
        stopTicking();
        mPosition = 0f;
        requestFrame();
    }

    /** Moves to the given second (kept inside the video). */
    public void seekTo(float seconds) {
        float max = mPrepared ? mDuration : Float.MAX_VALUE;
        mPosition = Math.max(0f, Math.min(seconds, max));
        requestFrame();
    }

    /** Re-reads the video's scenes (length and current frame) after they changed. */
    public void refresh() {
        if (mVideo == null) {
            return;
        }
        mDuration = Frames.totalDuration(mVideo.getScenes());
        mPosition = Math.min(mPosition, mDuration);
        requestFrame();
    }

    /** Stops and forgets the video; build must be called again. */
    public void reset() {
        mStartWhenPrepared = false;
        stopTicking();
        mVideo = null;
        mPrepared = false;
        mDuration = 0f;
        mPosition = 0f;
        mFrameGeneration++;
        mFrameView.setImageDrawable(null);
    }

    /** Resets and frees the background resources; call when the view is no longer used. */
    public void cleanUp() {
        reset();
        mHandler.removeCallbacksAndMessages(null);
        if (mFrameExecutor != null) {
            mFrameExecutor.shutdownNow();
            mFrameExecutor = null;
        }
    }

    private void stopTicking() {
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
    }

    /** Reads the frame for the current position in the background and shows it when ready. */
    private void requestFrame() {
        if (mVideo == null || !mPrepared) {
            return;
        }
        mLastFrameRequest = SystemClock.uptimeMillis();
        final Frames.Request r = Frames.locate(mVideo.getScenes(), mPosition);
        if (r == null) {
            return;
        }
        if (mFrameExecutor == null) {
            mFrameExecutor = Executors.newSingleThreadExecutor();
        }
        final int generation = ++mFrameGeneration;
        final int maxSide = getPreviewMaxWH();
        mFrameExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (generation != mFrameGeneration) {
                    return;
                }
                final Bitmap frame = Frames.render(r, maxSide);
                if (frame == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation == mFrameGeneration) {
                            setBackgroundColor(r.backgroundColor);
                            mFrameView.setImageBitmap(frame);
                        }
                    }
                });
            }
        });
    }
}
