/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core/-ui/-dash/-hls/-smoothstreaming),
 * in the old 2.8/2.9 API this app is written against (ExoPlayerFactory, SimpleExoPlayerView,
 * ExtractorMediaSource constructors): Maven Central serves only 2.19.1, which no longer has it.
 * Only what this app calls is here.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/** A media player. */
public interface Player {

    /** No media is prepared, or playback failed. */
    int STATE_IDLE = 1;
    /** The player is loading and cannot play yet. */
    int STATE_BUFFERING = 2;
    /** The player can play at once (and does while play-when-ready is set). */
    int STATE_READY = 3;
    /** The media has been played to its end. */
    int STATE_ENDED = 4;

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    /** Told of changes of the player; every method has an empty default. */
    interface EventListener {

        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onSeekProcessed() {
        }
    }
}
