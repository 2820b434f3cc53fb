package com.miberen.local.video.vesdk.publik.model;

import android.net.Uri;

/**
 * One picture or video of the device gallery, as listed by the editor's media picker.
 */
public class ImageItem {

    private final long mId;
    private final Uri mUri;
    private final String mPath;
    private final boolean mVideo;
    private final long mDuration;
    private final int mWidth;
    private final int mHeight;
    private final long mDateTaken;

    /**
     * @param id        media-store row id
     * @param uri       content URI of the item
     * @param path      file path of the item, or null when the store does not give one
     * @param video     true for a video, false for a picture
     * @param duration  video length in milliseconds, 0 for pictures
     * @param dateTaken time the item was taken or added, in milliseconds
     */
    public ImageItem(long id, Uri uri, String path, boolean video, long duration, int width, int height,
                     long dateTaken) {
        mId = id;
        mUri = uri;
        mPath = path;
        mVideo = video;
        mDuration = duration;
        mWidth = width;
        mHeight = height;
        mDateTaken = dateTaken;
    }

    public long getId() {
        return mId;
    }

    public Uri getUri() {
        return mUri;
    }

    /** File path when known, otherwise the content URI as a string (the engine reads both). */
    public String getPath() {
        return mPath != null ? mPath : (mUri != null ? mUri.toString() : null);
    }

    public boolean isVideo() {
        return mVideo;
    }

    public long getDuration() {
        return mDuration;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public long getDateTaken() {
        return mDateTaken;
    }
}
