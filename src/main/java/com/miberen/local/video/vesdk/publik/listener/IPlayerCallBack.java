package com.miberen.local.video.vesdk.publik.listener;

import com.vecore.VirtualVideoView;

/**
 * The preview player of an editor screen, as seen by its panels. Times are in milliseconds.
 */
public interface IPlayerCallBack {

    VirtualVideoView getEditor();

    void start();

    void pause();

    void stop();

    void seekTo(int time);

    boolean isPlaying();

    /** Length of the edited video. */
    int getDuration();

    /** Current play position. */
    int getCurrentPosition();
}
