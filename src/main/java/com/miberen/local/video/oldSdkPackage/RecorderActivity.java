/*
 * Asks the device's camera app for one photo or video and returns the saved file to the caller. On
 * first creation it chooses a time-stamped target in the save folder's "Record" sub-folder and
 * launches the capture. It keeps that path across recreation so the later result can still find
 * the file. When the capture comes back, CameraCapture.taken settles which file to use, or null
 * for a cancel. For a photo the code reads its size, then adds the file to the gallery and
 * finishes with its path.
 */
package com.miberen.local.video.oldSdkPackage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.utils.CameraCapture;
import com.miberen.local.video.vesdk.publik.utils.ExportUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a photo (or, with "default_open_photo_mode" false, a video) with the device's camera app
 * into the editor's "Record" folder and adds it to the gallery. The result (RESULT_OK) has the
 * file in "intent_key_picture_path" (photo) or "intent_key_video_path" (video).
 */
public class RecorderActivity extends AppCompatActivity {

    private static final String TAG = "RecorderActivity";

    public static final String INTENT_KEY_PICTURE_PATH = "intent_key_picture_path";
    public static final String INTENT_KEY_VIDEO_PATH = "intent_key_video_path";
    private static final String EXTRA_PHOTO_MODE = "default_open_photo_mode";
    /**
     * Request code matched in onActivityResult; results for any other code are ignored.
     */
    private static final int REQUEST_CAPTURE = 1;
    /**
     * Saved-state key for mOutputPath, so a result that arrives after the activity is recreated
     * still knows the target file.
     */
    private static final String STATE_OUTPUT = "recorder_output";

    /**
     * Absolute path the camera app was asked to write to; handed to CameraCapture.taken when the
     * result arrives.
     */
    private String mOutputPath;
    private boolean mPhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extra means photo mode; only an explicit false records video.
        mPhoto = getIntent().getBooleanExtra(EXTRA_PHOTO_MODE, true);
        // After recreation the capture is not launched again: the pending result is delivered to
        // onActivityResult, which uses the restored path.
        if (savedInstanceState != null) {
            mOutputPath = savedInstanceState.getString(STATE_OUTPUT);
        } else {
            startCapture();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_OUTPUT, mOutputPath);
    }

    private void startCapture() {
        File dir = new File(SdkEntry.getSavePath(this), "Record");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            finishCanceled();
            return;
        }
        // Second-resolution stamp; Locale.US keeps the digits ASCII whatever the device language
        // is.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File out = new File(dir, (mPhoto ? "IMG_" : "VID_") + stamp + (mPhoto ? ".jpg" : ".mp4"));
        mOutputPath = out.getAbsolutePath();
        Intent intent = new Intent(mPhoto ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        try {
            // The authority is the package name plus ".fileprovider", and the grant flags let the
            // camera app write to and read that content URI.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", out);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            // The folder is not shared through the file provider: the camera app returns its own
            // URI, which is copied below.
            Log.w(TAG, "startCapture: " + e.getMessage());
        }
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "no camera app", e);
            Toast.makeText(this, R.string.fail, Toast.LENGTH_SHORT).show();
            finishCanceled();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // A null file covers both a cancelled capture and an unusable result, and both finish as
        // cancelled.
        File out = CameraCapture.taken(this, resultCode, data, mOutputPath);
        if (out == null) {
            finishCanceled();
            return;
        }
        int width = 0;
        int height = 0;
        if (mPhoto) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the header to fill outWidth and outHeight, so no
            // pixels are decoded. On a decode error those values are -1, which Math.max turns into
            // 0.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(out.getAbsolutePath(), options);
            width = Math.max(0, options.outWidth);
            height = Math.max(0, options.outHeight);
        }
        // Videos are inserted with a 0 x 0 size, since only photos are measured.
        ExportUtils.insertToAlbumP(this, out.getAbsolutePath(), width, height,
                mPhoto ? ExportUtils.TYPE_IMAGE : ExportUtils.TYPE_VIDEO, null, 0);
        Intent result = new Intent();
        result.putExtra(mPhoto ? INTENT_KEY_PICTURE_PATH : INTENT_KEY_VIDEO_PATH, out.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The single way out for every failure, so the caller always gets RESULT_CANCELED.
     */
    private void finishCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
