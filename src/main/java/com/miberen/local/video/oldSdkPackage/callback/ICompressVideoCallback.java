package com.miberen.local.video.oldSdkPackage.callback;

/**
 * Progress and result of a video compression started by
 * {@link com.miberen.local.video.oldSdkPackage.SdkEntry#onCompressVideo}. All calls arrive on the
 * main thread.
 */
public interface ICompressVideoCallback {

    void onCompressStart();

    /** progress out of max. */
    void onProgress(int progress, int max);

    /** The compressed file was written to path. */
    void onCompressComplete(String path);

    /** Compression failed; the reason is given as text. */
    void onCompressError(String error);
}
