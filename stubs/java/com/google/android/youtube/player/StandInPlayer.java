/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, published by Google only as a
 * jar download, not on Maven). Only what this app calls is here.
 */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

/**
 * The player that the stand-in providers hand out. Nothing is streamed: it keeps the state the app sets
 * (loaded video, playing, fullscreen) and tells the fullscreen listener like the real player does.
 */
final class StandInPlayer implements YouTubePlayer {

    private String videoId;
    private boolean playing;
    private boolean fullscreen;
    private boolean released;
    private OnFullscreenListener fullscreenListener;

    /** Initializes asynchronously, as the real providers do once the YouTube service is bound. */
    static void deliver(final Provider provider, final OnInitializedListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(provider, new StandInPlayer(), false);
            }
        });
    }

    @Override
    public void loadVideo(String videoId) {
        checkNotReleased();
        this.videoId = videoId;
        playing = videoId != null && !videoId.isEmpty();
    }

    @Override
    public boolean isPlaying() {
        checkNotReleased();
        return playing;
    }

    @Override
    public void pause() {
        checkNotReleased();
        playing = false;
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        fullscreenListener = null;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        checkNotReleased();
        if (this.fullscreen != fullscreen) {
            this.fullscreen = fullscreen;
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreen(fullscreen);
            }
        }
    }

    @Override
    public void setFullscreenControlFlags(int flags) {
        checkNotReleased();
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
        checkNotReleased();
        fullscreenListener = listener;
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        checkNotReleased();
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("This YouTubePlayer has been released");
        }
    }
}
