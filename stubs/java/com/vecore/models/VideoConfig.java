// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

/**
 * Video settings: filled with a file's facts by VirtualVideo.getMediaInfo, or passed to an export.
 */
public class VideoConfig {

    private int mWidth;
    private int mHeight;
    private boolean mHasAudio;
    private int mBitRate;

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

    /** Sets the size an export writes (the stand-in's export copies the source and keeps it). */
    public void setVideoSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /** Sets the bit rate, in bits per second, an export writes (kept only, as the size is). */
    public void setVideoEncodingBitRate(int bitRate) {
        mBitRate = bitRate;
    }
}
