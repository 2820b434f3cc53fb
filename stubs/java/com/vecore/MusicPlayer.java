// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vecore.internal.MediaProbe;

import java.io.IOException;

/**
 * Plays a range of an audio file with android.media.MediaPlayer. Positions given to and reported
 * by this player are relative to the start of the range; listeners are called on the main thread.
 */
public class MusicPlayer {

    private static final long PROGRESS_INTERVAL_MS = 100;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private String mDataSource;
    private int mStartMs;
    private int mEndMs = -1;
    private boolean mPrepared;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnPreparedListener mOnPreparedListener;
    private OnProgressListener mOnProgressListener;

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null || !mPrepared || !mPlayer.isPlaying()) {
                return;
            }
            int pos = mPlayer.getCurrentPosition();
            if (mEndMs > 0 && pos >= mEndMs) {
                mPlayer.pause();
                if (mOnProgressListener != null) {
                    mOnProgressListener.onProgress(MusicPlayer.this, (mEndMs - mStartMs) / 1000f);
                }
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion(MusicPlayer.this);
                }
                return;
            }
            if (mOnProgressListener != null) {
                mOnProgressListener.onProgress(MusicPlayer.this, Math.max(0, pos - mStartMs) / 1000f);
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public MusicPlayer(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
        MediaProbe.remember(context);
    }

    /** The file (path or content URI) to play. */
    public void setDataSource(String path) {
        mDataSource = path;
    }

    /** The range to play, in milliseconds of the file. */
    public void setTimeRange(int startMs, int endMs) {
        mStartMs = Math.max(0, startMs);
        mEndMs = endMs > mStartMs ? endMs : -1;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setProgressListener(OnProgressListener listener) {
        mOnProgressListener = listener;
    }

    /**
     * Prepares the player asynchronously; OnPreparedListener is called when it is ready.
     *
     * @throws IllegalStateException when no data source was set or it cannot be opened
     */
    public void build() {
        if (mDataSource == null) {
            throw new IllegalStateException("No data source");
        }
        releasePlayer();
        final MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        mPrepared = false;
        try {
            if (MediaProbe.isContentUri(mDataSource) && mContext != null) {
                player.setDataSource(mContext, Uri.parse(mDataSource));
            } else {
                player.setDataSource(mDataSource);
            }
        } catch (IOException e) {
            releasePlayer();
            throw new IllegalStateException("Cannot open " + mDataSource, e);
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mPlayer) {
                    return;
                }
                mPrepared = true;
                if (mStartMs > 0) {
                    mp.seekTo(mStartMs);
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(MusicPlayer.this);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mHandler.removeCallbacks(mProgressTick);
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion(MusicPlayer.this);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mHandler.removeCallbacks(mProgressTick);
                return mOnErrorListener != null && mOnErrorListener.onError(MusicPlayer.this, what, extra, null);
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return mOnInfoListener != null && mOnInfoListener.onInfo(MusicPlayer.this, what, extra, null);
            }
        });
        player.prepareAsync();
    }

    public void start() {
        if (mPlayer != null && mPrepared) {
            if (mEndMs > 0 && mPlayer.getCurrentPosition() >= mEndMs) {
                mPlayer.seekTo(mStartMs);
            }
            mPlayer.start();
            mHandler.removeCallbacks(mProgressTick);
            mHandler.post(mProgressTick);
        }
    }

    public void pause() {
        mHandler.removeCallbacks(mProgressTick);
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /** Stops playing and goes back to the start of the range. */
    public void stop() {
        pause();
        if (mPlayer != null && mPrepared) {
            mPlayer.seekTo(mStartMs);
        }
    }

    /** Drops the data source; build must be called again after a new setDataSource. */
    public void reset() {
        releasePlayer();
        mDataSource = null;
    }

    public void release() {
        releasePlayer();
        mOnCompletionListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;
        mOnPreparedListener = null;
        mOnProgressListener = null;
    }

    /** Moves to ms milliseconds after the start of the range. */
    public void seekTo(int ms) {
        if (mPlayer != null && mPrepared) {
            mPlayer.seekTo(mStartMs + Math.max(0, ms));
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPrepared && mPlayer.isPlaying();
    }

    private void releasePlayer() {
        mHandler.removeCallbacks(mProgressTick);
        if (mPlayer != null) {
            try {
                mPlayer.release();
            } catch (RuntimeException ignored) {
                // already released
            }
            mPlayer = null;
        }
        mPrepared = false;
    }

    /** Playback reached the end of the range or file. */
    public interface OnCompletionListener {
        void onCompletion(MusicPlayer player);
    }

    /** Playback failed; return true when handled. */
    public interface OnErrorListener {
        boolean onError(MusicPlayer player, int what, int extra, Object extraObject);
    }

    /** Information from the underlying player; return true when handled. */
    public interface OnInfoListener {
        boolean onInfo(MusicPlayer player, int what, int extra, Object extraObject);
    }

    /** The player is ready to start. */
    public interface OnPreparedListener {
        void onPrepared(MusicPlayer player);
    }

    /** Position while playing, in seconds from the start of the range. */
    public interface OnProgressListener {
        void onProgress(MusicPlayer player, float time);
    }
}
