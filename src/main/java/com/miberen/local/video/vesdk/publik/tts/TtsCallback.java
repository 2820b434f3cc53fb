/*
 * Callbacks for start with a play flag, end, and an integer error.
 */
package com.miberen.local.video.vesdk.publik.tts;

public interface TtsCallback {

    void ttsStart(boolean isPlay);

    void ttsEnd();

    void ttsError(int error);
}
