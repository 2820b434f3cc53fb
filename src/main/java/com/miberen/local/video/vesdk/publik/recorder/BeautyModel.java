package com.miberen.local.video.vesdk.publik.recorder;

import com.miberen.local.video.vesdk.publik.AbstractRecordActivity;
import com.miberen.local.video.vesdk.publik.analyzer.AnalyzerManager;

/**
 * Face beauty and background segmentation of the camera recorder: the strengths chosen in the
 * beauty panel (0..1 each) and the life cycle of the segmentation analyzer, which follows the
 * recorder screen (paused with it, released when it closes).
 */
public class BeautyModel {

    /** Beauty kinds, in the order of the beauty panel. */
    public static final int BEAUTY = 0;
    public static final int WHITENING = 1;
    public static final int RUDDY = 2;
    public static final int BIG_EYES = 3;
    public static final int FACE_LIFT = 4;

    private final AbstractRecordActivity mActivity;
    private final float[] mValues = new float[5];
    private boolean mSegmentation;
    private boolean mPausedSegmentation;

    public BeautyModel(AbstractRecordActivity activity) {
        mActivity = activity;
    }

    /** Strength (0..1) of a beauty kind. */
    public float getValue(int kind) {
        return mValues[kind];
    }

    public void setValue(int kind, float value) {
        mValues[kind] = Math.max(0f, Math.min(1f, value));
    }

    /** Sets all strengths back to 0. */
    public void reset() {
        java.util.Arrays.fill(mValues, 0f);
    }

    /** Prepares the segmentation analyzer. */
    public void initAnalyzer() {
        AnalyzerManager.getInstance().init();
    }

    public void startSegmentation() {
        mSegmentation = true;
        AnalyzerManager.getInstance().startSegment();
    }

    public void stopSegmentation() {
        mSegmentation = false;
        AnalyzerManager.getInstance().stopSegment();
    }

    /** The screen is paused: segmentation stops until {@link #onResume()}. */
    public void onPause() {
        mPausedSegmentation = mSegmentation;
        if (mSegmentation) {
            AnalyzerManager.getInstance().stopSegment();
        }
    }

    public void onResume() {
        if (mPausedSegmentation) {
            mPausedSegmentation = false;
            AnalyzerManager.getInstance().startSegment();
        }
    }

    /** The camera was reopened: segmentation is started again when it was on. */
    public void reInit() {
        if (mSegmentation) {
            AnalyzerManager.getInstance().startSegment();
        }
    }

    /** The recorder closes: the analyzer is freed. */
    public void release() {
        mSegmentation = false;
        mPausedSegmentation = false;
        AnalyzerManager.getInstance().release();
    }
}
