/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, published by Google only as a
 * jar download, not on Maven). Only what this app calls is here.
 */
package com.google.android.youtube.player;

/** A YouTube player handed out by a {@link Provider} once it is initialized. */
public interface YouTubePlayer {

    /** Loads the video with the given id and starts playing it. */
    void loadVideo(String videoId);

    boolean isPlaying();

    void pause();

    /** Frees the player; it must not be used afterwards. */
    void release();

    void setFullscreen(boolean fullscreen);

    void setFullscreenControlFlags(int flags);

    void setOnFullscreenListener(OnFullscreenListener listener);

    void setPlayerStyle(PlayerStyle style);

    /** The look of the player controls. */
    enum PlayerStyle {
        DEFAULT,
        MINIMAL,
        CHROMELESS
    }

    /** Told when the player enters or leaves fullscreen. */
    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }

    /** Told the outcome of {@link Provider#initialize}. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** A view or fragment that can hand out a player. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }
}
