// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

/**
 * Audio output settings of an export: channel count, sample rate (Hz) and bit rate (bit/s).
 */
public class AudioConfig {

    private int mChannels = 2;
    private int mSampleRate = 44100;
    private int mBitRate = 128000;

    public void setAudioEncodingParameters(int channels, int sampleRate, int bitRate) {
        mChannels = channels;
        mSampleRate = sampleRate;
        mBitRate = bitRate;
    }
}
