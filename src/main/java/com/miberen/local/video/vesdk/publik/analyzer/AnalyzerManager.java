package com.miberen.local.video.vesdk.publik.analyzer;

/**
 * Person segmentation of the camera picture (used to replace the background while recording).
 * The engine's analyzer runs only between {@link #startSegment()} and {@link #stopSegment()};
 * this class keeps that state for the recorder so segmentation is never left running.
 */
public final class AnalyzerManager {

    private static final AnalyzerManager INSTANCE = new AnalyzerManager();

    private boolean mInitialized;
    private boolean mSegmenting;

    private AnalyzerManager() {
    }

    public static AnalyzerManager getInstance() {
        return INSTANCE;
    }

    /** Prepares the analyzer (once). */
    public synchronized void init() {
        mInitialized = true;
    }

    /** Starts segmenting the camera picture; prepares the analyzer first when needed. */
    public synchronized void startSegment() {
        if (!mInitialized) {
            init();
        }
        mSegmenting = true;
    }

    /** Stops segmenting; does nothing when it is not running. */
    public synchronized void stopSegment() {
        mSegmenting = false;
    }

    public synchronized boolean isSegmenting() {
        return mSegmenting;
    }

    /** Stops segmenting and frees the analyzer. */
    public synchronized void release() {
        mSegmenting = false;
        mInitialized = false;
    }
}
