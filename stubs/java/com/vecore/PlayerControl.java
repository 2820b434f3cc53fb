// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore;

/**
 * Player control types of the engine.
 */
public interface PlayerControl {

    /**
     * Receives a VirtualVideoView's playback events on the main thread. Times are in seconds.
     */
    abstract class PlayerListener {

        /** The video is ready: its duration and size are known. */
        public abstract void onPlayerPrepared();

        /** Playback failed; return true when handled. */
        public abstract boolean onPlayerError(int what, int extra);

        /** Playback reached the end. */
        public abstract void onPlayerCompletion();

        /** Called regularly while playing with the current position. */
        public abstract void onGetCurrentPosition(float position);
    }
}
