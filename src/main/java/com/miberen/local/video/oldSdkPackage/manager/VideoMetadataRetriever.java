package com.miberen.local.video.oldSdkPackage.manager;

import android.media.MediaMetadataRetriever;
import android.util.Log;

/**
 * Reads facts of a video file as text, like {@link MediaMetadataRetriever} but with the editor's
 * own keys: {@link #METADATA_KEY_ROTATION} (degrees), {@link #METADATA_KEY_BIT_RATE} (bits per
 * second), {@link #METADATA_KEY_WIDTH} and {@link #METADATA_KEY_HEIGHT} (pixels, as stored),
 * {@link #METADATA_KEY_FRAME_RATE} and {@link #METADATA_KEY_DURATION} (seconds, with fraction).
 * A value the file does not have is null.
 */
public class VideoMetadataRetriever {

    private static final String TAG = "VideoMetadataRetriever";

    public static final int METADATA_KEY_ROTATION = 0;
    public static final int METADATA_KEY_BIT_RATE = 1;
    public static final int METADATA_KEY_WIDTH = 2;
    public static final int METADATA_KEY_HEIGHT = 3;
    public static final int METADATA_KEY_FRAME_RATE = 4;
    public static final int METADATA_KEY_DURATION = 5;

    private final String[] mValues = new String[6];

    /** Reads the file; the values stay null when it cannot be read. */
    public void setDataSource(String path) {
        for (int i = 0; i < mValues.length; i++) {
            mValues[i] = null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            mValues[METADATA_KEY_ROTATION] = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            mValues[METADATA_KEY_BIT_RATE] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            mValues[METADATA_KEY_WIDTH] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            mValues[METADATA_KEY_HEIGHT] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            mValues[METADATA_KEY_FRAME_RATE] = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (ms != null) {
                try {
                    mValues[METADATA_KEY_DURATION] = String.valueOf(Long.parseLong(ms.trim()) / 1000f);
                } catch (NumberFormatException e) {
                    mValues[METADATA_KEY_DURATION] = null;
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "setDataSource: " + path, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                Log.w(TAG, "release", e);
            }
        }
    }

    /** The value for one of the METADATA_KEY_ constants, or null. */
    public String extractMetadata(int key) {
        if (key < 0 || key >= mValues.length) {
            return null;
        }
        return mValues[key];
    }
}
