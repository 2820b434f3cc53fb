package com.miberen.local.video.home.others;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

/**
 * Builder that opens an audio post for listening: {@code with(activity)}, the settings, then
 * {@link #audioPlay()}. The audio (a file path or a web link) is handed to an audio player on the
 * device through ACTION_VIEW, for a result under the request code; the colour, auto-start and
 * keep-screen-on settings travel along as extras for players that read them.
 */
public class AndroidAudioRecorder {

    public static final String EXTRA_FILE_PATH = "filePath";
    public static final String EXTRA_COLOR = "color";
    public static final String EXTRA_AUTO_START = "autoStart";
    public static final String EXTRA_KEEP_DISPLAY_ON = "keepDisplayOn";

    private final Activity activity;
    private String filePath;
    private int color = 0xFF000000;
    private int requestCode;
    private boolean autoStart;
    private boolean keepDisplayOn;

    private AndroidAudioRecorder(Activity activity) {
        this.activity = activity;
    }

    public static AndroidAudioRecorder with(Activity activity) {
        return new AndroidAudioRecorder(activity);
    }

    public AndroidAudioRecorder setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public AndroidAudioRecorder setColor(int color) {
        this.color = color;
        return this;
    }

    public AndroidAudioRecorder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public AndroidAudioRecorder setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public AndroidAudioRecorder setKeepDisplayOn(boolean keepDisplayOn) {
        this.keepDisplayOn = keepDisplayOn;
        return this;
    }

    /** Opens the audio in a player; does nothing without a path. */
    public void audioPlay() {
        if (activity == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        Uri uri = filePath.contains("://") ? Uri.parse(filePath)
                : FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new java.io.File(filePath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "audio/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra(EXTRA_COLOR, color);
        intent.putExtra(EXTRA_AUTO_START, autoStart);
        intent.putExtra(EXTRA_KEEP_DISPLAY_ON, keepDisplayOn);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | android.os.FileUriExposedException e) {
            Toast.makeText(activity, "No app found to play this audio", Toast.LENGTH_SHORT).show();
        }
    }
}
