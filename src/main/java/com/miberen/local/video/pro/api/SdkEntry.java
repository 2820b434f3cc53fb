package com.miberen.local.video.pro.api;

import android.app.Activity;
import android.content.Context;

import com.miberen.local.video.pro.VideoEditActivity;

/**
 * Entry points of the video editor used by the Create tab: pick clips from the gallery and edit
 * them, pick clips only (to combine them elsewhere), or pick one video to upload as it is. Each
 * one ends in the calling activity's onActivityResult with the given request code:
 * <ul>
 * <li>{@link #selectMedia}: RESULT_OK with the exported file's path in {@code "edit_result"};</li>
 * <li>{@link #openAlbum}: RESULT_OK with the picked paths in {@code "album_result"};</li>
 * <li>{@link #selectMediaDirectUpload}: RESULT_OK with the picked video's file path in
 * {@code "edit_result"}.</li>
 * </ul>
 * RESULT_CANCELED when the user backs out.
 */
public final class SdkEntry {

    /** Format: videos and pictures. */
    public static final int FORMAT_ALL = 0;
    /** Format: videos only. */
    public static final int FORMAT_VIDEO = 1;
    /** Format: pictures only. */
    public static final int FORMAT_PICTURE = 2;

    private SdkEntry() {
    }

    /**
     * Prepares the editor's draft store. Called from the application once the engine has been
     * initialised.
     */
    public static void initVEApi(Context context) {
        VEAPI.getInstance().initialize(context);
    }

    /**
     * Lets the user pick videos and pictures from the gallery and opens them in the editor.
     *
     * @param postType the Create-tab row that asked for it; kept with the edit and its result
     */
    public static void selectMedia(Activity activity, int requestCode, String postType) {
        VideoEditActivity.pickAndEdit(activity, requestCode, postType);
    }

    /**
     * Lets the user pick several videos and pictures; their paths come back in
     * {@code "album_result"} without being edited.
     *
     * @param minCount the fewest items to pick (fewer cancels the pick with a message)
     * @param maxCount the most items kept, 0 for no limit
     */
    public static void openAlbum(Activity activity, int minCount, int maxCount, int requestCode, String postType) {
        VideoEditActivity.pickForAlbum(activity, FORMAT_ALL, minCount, maxCount, requestCode, postType);
    }

    /**
     * Lets the user pick media to upload as they are: the first picked file's path comes back in
     * {@code "edit_result"} (copied into the app's folder when the gallery gives no file path).
     *
     * @param formatType {@link #FORMAT_ALL}, {@link #FORMAT_VIDEO} or {@link #FORMAT_PICTURE}
     * @param minCount   the fewest items to pick
     * @param maxCount   the most items kept, 0 for no limit
     */
    public static void selectMediaDirectUpload(Activity activity, int formatType, int minCount, int maxCount,
                                               int requestCode, String postType) {
        VideoEditActivity.pickForUpload(activity, formatType, minCount, maxCount, requestCode, postType);
    }
}
