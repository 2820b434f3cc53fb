package com.miberen.local.video.videoeditsdk.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;

import java.io.File;

/**
 * Small helpers of the draft screens: show an exported video in the media library, play it in a
 * video player, and show a draft's cover.
 */
public final class SDKUtils {

    private static final String TAG = "SDKUtils";

    private SDKUtils() {
    }

    /** Makes an exported video file known to the media library (galleries, players). */
    public static void onVideoExport(Context context, String videoPath) {
        if (TextUtils.isEmpty(videoPath) || isUri(videoPath)) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{videoPath},
                new String[]{"video/mp4"}, null);
    }

    /** Plays a video file (or content URI) in a video player app. */
    public static void onPlayVideo(Context context, String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        try {
            boolean fileScheme = videoPath.startsWith("file://");
            Uri uri = isUri(videoPath) && !fileScheme ? Uri.parse(videoPath)
                    : FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority),
                    fileScheme ? new File(Uri.parse(videoPath).getPath()) : new File(videoPath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            Log.e(TAG, "onPlayVideo: " + e);
            Toast.makeText(context, videoPath, Toast.LENGTH_LONG).show();
        }
    }

    /** Shows a cover picture (file path, content or web URI) in the view; null clears it. */
    public static void setCover(SimpleDraweeView view, String coverPath) {
        if (TextUtils.isEmpty(coverPath)) {
            view.setImageURI((Uri) null);
            return;
        }
        view.setImageURI(isUri(coverPath) ? Uri.parse(coverPath) : Uri.fromFile(new File(coverPath)));
    }

    private static boolean isUri(String path) {
        return path.startsWith("content://") || path.startsWith("http://") || path.startsWith("https://")
                || path.startsWith("file://");
    }
}
