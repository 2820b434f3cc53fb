/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core/-ui/-dash/-hls/-smoothstreaming),
 * in the old 2.8/2.9 API this app is written against (ExoPlayerFactory, SimpleExoPlayerView,
 * ExtractorMediaSource constructors): Maven Central serves only 2.19.1, which no longer has it.
 * Only what this app calls is here.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player. The stand-in loads, decodes and renders nothing: it runs the player's state machine.
 * Preparing a source goes to {@link #STATE_BUFFERING} and then to {@link #STATE_READY}. Listeners are called on the looper of the thread that made the player, after the call that caused
 * the change has returned, as in the real player.
 */
public class SimpleExoPlayer implements Player {

    private final Handler handler;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    private MediaSource source;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private float volume = 1f;
    private long positionMs;
    private boolean released;
    private int generation;

    SimpleExoPlayer(Context context) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        handler = new Handler(looper);
    }

    @Override
    public void addListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Starts loading the given source, replacing the current one. */
    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        source = mediaSource;
        positionMs = 0;
        final int prepared = ++generation;
        setState(STATE_BUFFERING);
        post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : listeners) {
                    listener.onLoadingChanged(true);
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released || prepared != generation) {
                    return;
                }
                for (EventListener listener : listeners) {
                    listener.onLoadingChanged(false);
                }
                setState(STATE_READY);
            }
        });
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** Seeks to the given position; from {@link #STATE_ENDED} the player is ready again. */
    public void seekTo(long positionMs) {
        if (released) {
            return;
        }
        this.positionMs = Math.max(0, positionMs);
        if (playbackState == STATE_ENDED) {
            setState(STATE_READY);
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : listeners) {
                    listener.onPositionDiscontinuity(1);
                    listener.onSeekProcessed();
                }
            }
        });
    }

    /** Sets the audio volume, 0 (silent) to 1 (unchanged). */
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    /** Frees the player; it must not be used afterwards. */
    public void release() {
        released = true;
        playbackState = STATE_IDLE;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        source = null;
    }

    private void setState(int state) {
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        final boolean ready = playWhenReady;
        final int state = playbackState;
        post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : listeners) {
                    listener.onPlayerStateChanged(ready, state);
                }
            }
        });
    }

    private void post(final Runnable runnable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    runnable.run();
                }
            }
        });
    }
}
