package com.miberen.local.video.customviews.picker.internal.entity;

/**
 * Where a photo or video taken from the picker is stored: a sub-folder of the app's pictures or
 * movies folder, shared with the camera app through the FileProvider with the given authority.
 */
public class CaptureStrategy {

    /** Whether the file should be visible to other apps (added to the media store). */
    public final boolean isPublic;
    /** Authority of the app's FileProvider. */
    public final String authority;
    /** Sub-folder name for captured files. */
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
