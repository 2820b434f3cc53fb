/*
 * Two callbacks that signal when audio playback starts and finishes.
 */
package com.miberen.local.video.vesdk.publik.tts;

public interface AudioPlayerCallback {

    void playStart();

    void playOver();
}
