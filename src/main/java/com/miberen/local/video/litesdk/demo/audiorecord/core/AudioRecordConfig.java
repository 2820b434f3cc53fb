/*
 * Serializable bag of recording settings that RecSdkManager.startRec puts into the start Intent
 * whole. Output path, source, noise level, effect and the two volume percentages are plain fields.
 * Sample rate, channel count, bitrate and bits per sample live in one int array whose slots are
 * fixed by the position constants, and the typed getters and setters read and write those slots.
 * The constructor fills the array with AAC defaults.
 */
package com.miberen.local.video.litesdk.demo.audiorecord.core;

import android.media.MediaRecorder.AudioSource;

import com.vecore.models.MusicFilterType;

import java.io.Serializable;

/**
 * 录音配置信息
 */
public class AudioRecordConfig implements Serializable {

    /**
     * 录音输出文件
     */
    private String mPath;

    /**
     * 音源
     */
    private int nAudioSource = AudioSource.MIC;

    /**
     * Starts at -1 and is stored as given; nothing here checks its range, and the two factor
     * setters do not clamp either.
     */
    private int nsLevel = -1;


    /**
     * 录音特效
     */
    private MusicFilterType mMusicFilterType;
    /**
     * mic 音量百分比，从0到100
     */
    private int nMicFactor = 100;
    /**
     * 应用音量百分比，从0到100
     */
    private int nAppFactor = 100;

    /**
     * 底层参数
     */
    private int configuration[] = new int[SIZE];
    /**
     * Slot layout of configuration: 0 is sample rate, 1 is channels, 2 is bitrate and 3 is bits
     * per sample, so SIZE is 4.
     */
    private static final int IN_SAMPLERATE_POSITION = 0;
    private static final int NUM_CHANNELS_POSITION = IN_SAMPLERATE_POSITION + 1;
    private static final int BITRATE_POSITION = NUM_CHANNELS_POSITION + 1;
    private static final int BIT_PER_SAMPLE_POSITION = BITRATE_POSITION + 1;
    private static final int SIZE = BIT_PER_SAMPLE_POSITION + 1;

    public AudioRecordConfig() {
        setDefaultAACConfiguration();
    }


    public int getAppFactor() {
        return nAppFactor;
    }

    public int getAudioSource() {
        return nAudioSource;
    }

    public int getBitPerSample() {
        return configuration[BIT_PER_SAMPLE_POSITION];
    }

    public int getBitrate() {
        return configuration[BITRATE_POSITION];
    }

    /**
     * Returns the live array, not a copy, so writes into it change this config.
     */
    public int[] getConfiguration() {
        return configuration;
    }

    public int getInSamplerate() {
        return configuration[IN_SAMPLERATE_POSITION];
    }
    public int getMICFactor() {
        return nMicFactor;
    }

    public MusicFilterType getMusicFilterType() {
        return mMusicFilterType;
    }

    public int getNsLevel() {
        return nsLevel;
    }

    public int getNumChannels() {
        return configuration[NUM_CHANNELS_POSITION];
    }

    public String getPath() {
        return mPath;
    }

    public void setAppFactor(int nAppFactor) {
        this.nAppFactor = nAppFactor;
    }

    public void setAudioSource(int nAudioSource) {
        this.nAudioSource = nAudioSource;
    }

    public void setBitPerSample(int bitPerSample) {
        configuration[BIT_PER_SAMPLE_POSITION] = bitPerSample;
    }

    public void setBitrate(int bitrate) {
        configuration[BITRATE_POSITION] = bitrate;
    }
    /**
     * Yields 44100 Hz, bitrate 16 * 1024 = 16384, two channels and 16 bits per sample.
     */
    public void setDefaultAACConfiguration() {
        setInSamplerate(44100);
        setBitrate(16 * 1024);
        setNumChannels(2);
        setBitPerSample(16);
    }

    public void setFilterType(MusicFilterType type) {
        this.mMusicFilterType = type;
    }
    public void setInSamplerate(int sampleRate) {
        configuration[IN_SAMPLERATE_POSITION] = sampleRate;
    }

    public void setMicFactor(int nMicFactor) {
        this.nMicFactor = nMicFactor;
    }

    public void setNsLevel(int nsLevel) {
        this.nsLevel = nsLevel;
    }

    /**
     * Clamps to the range 1..2: 0 or -3 becomes 1, and 6 becomes 2.
     */
    public void setNumChannels(int numChannels) {
        configuration[NUM_CHANNELS_POSITION] = Math.max(1, Math.min(2, numChannels));
    }

    public void setPath(String path) {
        this.mPath = path;
    }
}
