/*
 * Plays a platform MediaPlayer onto a TextureView inside an AspectRatioFrameLayout, with an
 * RdPlaybackControlView over the bottom that drives it through the Control methods. startPlayer
 * builds a new player for mUrl and prepares it asynchronously. That player's callbacks move
 * mState, and setState passes only real changes to the listener. mPlayWhenReady keeps the wanted
 * play or pause, so a call made before preparation takes effect in onPrepared. The Surface follows
 * the TextureView's life and is attached to whichever player exists at that time.
 */
package com.miberen.local.video.oldSdkPackage.ui.exoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;

/**
 * A video player view for story and template cards: set a URL (or file path), start it, and it
 * streams and shows the video in its own shape, with {@link RdPlaybackControlView} controls that
 * appear on a tap. The player's state is reported as 1 idle, 2 buffering, 3 ready (playing or
 * paused) and 4 ended, the same numbers as ExoPlayer's Player.STATE_*.
 */
public class RdExoPlayerView extends FrameLayout implements RdPlaybackControlView.Control {

    private static final String TAG = "RdExoPlayerView";

    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** Told each time the player's state changes. */
    public interface ExoPlayerPlayState {
        void playerPlayState(int state);
    }

    /** The running player, as handed out by {@link #getPlayer()}. */
    public final class VideoPlayer {
        /**
         * Fixed at creation. Volume and play-when-ready live in the outer view, so they carry over
         * to the next player.
         */
        private final MediaPlayer mMediaPlayer;

        VideoPlayer(MediaPlayer mediaPlayer) {
            mMediaPlayer = mediaPlayer;
        }

        /** Sound level, 0 (muted) to 1. */
        public void setVolume(float volume) {
            // Stored in the view, so startPlayer gives later players the same level.
            mVolume = Math.max(0f, Math.min(1f, volume));
            try {
                // If the player is in a state that rejects this, the failure is only logged and
                // the stored level still applies later.
                mMediaPlayer.setVolume(mVolume, mVolume);
            } catch (IllegalStateException e) {
                Log.w(TAG, "setVolume", e);
            }
        }

        public float getVolume() {
            return mVolume;
        }

        /** Whether the player plays as soon as it can; false pauses it. */
        public boolean getPlayWhenReady() {
            return mPlayWhenReady;
        }

        public void setPlayWhenReady(boolean playWhenReady) {
            if (playWhenReady) {
                play();
            } else {
                pause();
            }
        }
    }

    private final AspectRatioFrameLayout mContentFrame;
    private final TextureView mTextureView;
    private final RdPlaybackControlView mController;
    /**
     * Made when the texture becomes available, and null once it is destroyed.
     */
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private VideoPlayer mPlayer;
    private String mUrl;
    private int mState = STATE_IDLE;
    /**
     * Set in onPrepared. The calls below that need a prepared player check it first.
     */
    private boolean mPrepared;
    private boolean mPlayWhenReady;
    /**
     * Set by onPause, used once by onResume, and cleared on release.
     */
    private boolean mResumeOnResume;
    private float mVolume = 1f;
    private ExoPlayerPlayState mStateListener;

    public RdExoPlayerView(Context context) {
        this(context, null);
    }

    public RdExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mContentFrame = new AspectRatioFrameLayout(context);
        mTextureView = new TextureView(context);
        mContentFrame.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mContentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mController = new RdPlaybackControlView(context);
        mController.setControl(this);
        addView(mController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // The texture may arrive before or after startPlayer. This attaches it to a player
                // that already exists, and startPlayer attaches a surface that already exists.
                mSurface = new Surface(texture);
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mMediaPlayer != null) {
                    try {
                        // Detaches the player before the Surface is released, so the player does
                        // not keep drawing to it.
                        mMediaPlayer.setSurface(null);
                    } catch (IllegalStateException e) {
                        Log.w(TAG, "setSurface", e);
                    }
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // True lets the TextureView release its SurfaceTexture now.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    /** The video to play next: an http(s) URL, a content URI or a file path. */
    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setPlayerStateListener(ExoPlayerPlayState listener) {
        mStateListener = listener;
    }

    public void setControllerVisibilityListener(RdPlaybackControlView.VisibilityListener listener) {
        mController.setVisibilityListener(listener);
    }

    /** The running player, or null before {@link #startPlayer()} and after {@link #releasePlayers()}. */
    public VideoPlayer getPlayer() {
        return mPlayer;
    }

    /** Starts loading and playing the URL set with {@link #setUrl}; a running player is replaced. */
    public void startPlayer() {
        // Releasing first means only one MediaPlayer is held at a time. An empty URL leaves the
        // view idle.
        releasePlayers();
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        mPlayer = new VideoPlayer(player);
        mPrepared = false;
        // A new player starts on its own once prepared, unless pause() is called first.
        mPlayWhenReady = true;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build());
            // Absolute paths use the path overload. Anything else is parsed as a URI, which covers
            // http(s) and content URIs.
            if (mUrl.startsWith("/")) {
                player.setDataSource(new File(mUrl).getAbsolutePath());
            } else {
                player.setDataSource(getContext(), Uri.parse(mUrl));
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open " + mUrl, e);
            // If the source cannot be opened, no player is left and the state goes to idle.
            releasePlayers();
            return;
        }
        if (mSurface != null) {
            player.setSurface(mSurface);
        }
        player.setVolume(mVolume, mVolume);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Ignores the callback from a player that has since been replaced or released.
                if (mp != mMediaPlayer) {
                    return;
                }
                mPrepared = true;
                if (mPlayWhenReady) {
                    mp.start();
                }
                setState(STATE_READY);
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (width > 0 && height > 0) {
                    // Reshapes the content frame. Example: 1920x1080 gives 1.78, and the frame
                    // fits that shape inside the view.
                    mContentFrame.setAspectRatio((float) width / height);
                }
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    setState(STATE_BUFFERING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    setState(STATE_READY);
                }
                return false;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // play() seeks back to 0 from this state.
                setState(STATE_ENDED);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "playback error " + what + "/" + extra + " for " + mUrl);
                // Drops the player on any error. Returning true keeps MediaPlayer from also
                // calling the completion listener.
                releasePlayers();
                return true;
            }
        });
        // Stays buffering until onPrepared moves it to ready.
        setState(STATE_BUFFERING);
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            Log.e(TAG, "prepare", e);
            releasePlayers();
        }
    }

    /** Stops and frees the player; the state goes to idle. */
    public void releasePlayers() {
        // The field is cleared before release, so onPrepared, which compares against it, ignores
        // the old player.
        MediaPlayer player = mMediaPlayer;
        mMediaPlayer = null;
        mPlayer = null;
        mPrepared = false;
        mResumeOnResume = false;
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException e) {
                Log.w(TAG, "release", e);
            }
        }
        // Hides the controls, since there is no longer anything for them to drive.
        mController.hide();
        setState(STATE_IDLE);
    }

    /** Pauses with the screen (the player resumes in {@link #onResume()}). */
    public void onPause() {
        // Resumes later if the video was playing, or was still due to start once prepared. An
        // ended video is not restarted.
        mResumeOnResume = isPlaying() || (mPlayWhenReady && mMediaPlayer != null && mState != STATE_ENDED);
        pause();
    }

    public void onResume() {
        if (mResumeOnResume) {
            mResumeOnResume = false;
            play();
        }
    }

    /** Pauses playback; {@link #resumePlayer()} goes on from the same place. */
    public void pausePlayer() {
        pause();
    }

    public void resumePlayer() {
        play();
    }

    /** The current state: {@link #STATE_IDLE}, {@link #STATE_BUFFERING}, {@link #STATE_READY} or {@link #STATE_ENDED}. */
    public int getPlaybackState() {
        return mState;
    }

    @Override
    public boolean isPlaying() {
        try {
            // MediaPlayer may throw here in some states, which counts as not playing.
            return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void play() {
        mPlayWhenReady = true;
        // Before preparation only the wish is stored, and onPrepared then starts playback.
        if (mMediaPlayer != null && mPrepared) {
            // From the end, playback restarts at the beginning.
            if (mState == STATE_ENDED) {
                mMediaPlayer.seekTo(0);
            }
            mMediaPlayer.start();
            setState(STATE_READY);
        }
    }

    @Override
    public void pause() {
        mPlayWhenReady = false;
        // Pauses only a prepared player that is playing; otherwise it only stores the wish.
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public long getDuration() {
        // MediaPlayer can report -1 when the length is unknown, so the result is clamped to 0.
        return mMediaPlayer != null && mPrepared ? Math.max(0, mMediaPlayer.getDuration()) : 0;
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer != null && mPrepared ? Math.max(0, mMediaPlayer.getCurrentPosition()) : 0;
    }

    @Override
    public void seekTo(long positionMs) {
        if (mMediaPlayer != null && mPrepared) {
            // Negative positions go to 0. A seek after the end makes the video playable again, so
            // the state returns to ready.
            mMediaPlayer.seekTo((int) Math.max(0, positionMs));
            if (mState == STATE_ENDED) {
                setState(STATE_READY);
            }
        }
    }

    private void setState(int state) {
        // Repeated states are not passed on, so the listener hears only changes.
        if (mState == state) {
            return;
        }
        mState = state;
        if (mStateListener != null) {
            mStateListener.playerPlayState(state);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap toggles the controls only while a player exists.
        if (event.getAction() == MotionEvent.ACTION_UP && mMediaPlayer != null) {
            if (mController.isShowing()) {
                mController.hide();
            } else {
                mController.show();
            }
            performClick();
        }
        // Claims the gesture while a player exists, so its ACTION_UP reaches this method.
        return mMediaPlayer != null || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frees the player when the view leaves the window.
        releasePlayers();
        super.onDetachedFromWindow();
    }
}
