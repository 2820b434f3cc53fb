package com.miberen.local.video.litesdk.api;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.miberen.local.video.R;
import com.miberen.local.video.pro.VideoEditActivity;

import java.util.ArrayList;

/**
 * Entry point of the lite editor: splices several clips and pictures into one video.
 */
public final class SdkEntry {

    private SdkEntry() {
    }

    /**
     * Opens the editor on the media, one clip after another in the given order, to be arranged
     * and exported as one video. The activity's onActivityResult then receives requestCode with
     * RESULT_OK and the exported file's path in {@code "edit_result"}, or RESULT_CANCELED.
     *
     * @param mediaPaths file paths or content URIs of videos and pictures
     */
    public static void splice(Activity activity, ArrayList<String> mediaPaths, int requestCode) {
        ArrayList<String> paths = new ArrayList<>();
        if (mediaPaths != null) {
            for (String path : mediaPaths) {
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                }
            }
        }
        if (paths.isEmpty()) {
            Toast.makeText(activity, R.string.veliteuisdk_no_media, Toast.LENGTH_SHORT).show();
            return;
        }
        VideoEditActivity.editMedia(activity, paths, requestCode);
    }
}
