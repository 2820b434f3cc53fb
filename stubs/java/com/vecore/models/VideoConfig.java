// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

/**
 * Video settings: filled with a file's facts by VirtualVideo.getMediaInfo, or passed to an export.
 */
public class VideoConfig {

    private int mWidth;
    private int mHeight;
    private boolean mHasAudio;

    /** Whether the media described has an audio track. */
    public boolean hasAudio() {
        return mHasAudio;
    }

    /** Stores a media's display size and whether it has audio (used by VirtualVideo.getMediaInfo). */
    public void setMediaInfo(int width, int height, boolean hasAudio) {
        mWidth = width;
        mHeight = height;
        mHasAudio = hasAudio;
    }
}
