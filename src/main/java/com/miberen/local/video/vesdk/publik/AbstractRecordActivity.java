package com.miberen.local.video.vesdk.publik;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.publik.utils.CameraCapture;
import com.miberen.local.video.vesdk.publik.utils.ExportUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The camera recorder screen started by {@code BaseSdkEntry.record}. The engine has no camera
 * pipeline of its own, so the take is made by the device's camera app: the clip is written into
 * the editor's save folder, added to the gallery and returned to the caller in
 * {@link #INTENT_KEY_VIDEO_PATH}. The recorder overlay sets the length limit and speed of the next
 * take through {@link #setRecordVideoMaxTime(int)} and {@link #setRecordSpeed(double)}.
 */
public class AbstractRecordActivity extends AppCompatActivity {

    private static final String TAG = "AbstractRecordActivity";

    /** Result extra: path of the recorded video. */
    public static final String INTENT_KEY_VIDEO_PATH = "intent_key_video_path";
    /** Result extra: speed the take should be played at (1 = normal). */
    public static final String INTENT_KEY_RECORD_SPEED = "intent_key_record_speed";

    private static final int REQUEST_CAPTURE = 1;
    private static final String STATE_OUTPUT = "record_output";
    private static final String STATE_STARTED = "record_started";

    private String mOutputPath;
    private boolean mStarted;
    private int mMaxTimeMs = 0;
    private double mRecordSpeed = 1D;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mOutputPath = savedInstanceState.getString(STATE_OUTPUT);
            mStarted = savedInstanceState.getBoolean(STATE_STARTED);
            mMaxTimeMs = savedInstanceState.getInt("record_max_time");
            mRecordSpeed = savedInstanceState.getDouble("record_speed", 1D);
        }
        if (!mStarted) {
            startCapture();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_OUTPUT, mOutputPath);
        outState.putBoolean(STATE_STARTED, mStarted);
        outState.putInt("record_max_time", mMaxTimeMs);
        outState.putDouble("record_speed", mRecordSpeed);
    }

    /**
     * Longest take in milliseconds (e.g. the length of the chosen template); 0 for no limit.
     * Applies to the next take.
     */
    public void setRecordVideoMaxTime(int maxTimeMs) {
        mMaxTimeMs = Math.max(0, maxTimeMs);
    }

    /** Playback speed for the take (1/3 .. 3, 1 = normal); returned with the recorded file. */
    public void setRecordSpeed(double speed) {
        if (speed > 0) {
            mRecordSpeed = speed;
        }
    }

    private void startCapture() {
        File dir = getRecordDir();
        if (dir == null) {
            finishCanceled();
            return;
        }
        String name = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        File out = new File(dir, name);
        mOutputPath = out.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", out);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            // The folder is not shared through the file provider: let the camera app choose the
            // place and copy the clip from the URI it returns.
            Log.w(TAG, "startCapture: " + e.getMessage());
        }
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        if (mMaxTimeMs > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, Math.max(1, mMaxTimeMs / 1000));
        }
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
            mStarted = true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "startCapture: ", e);
            Toast.makeText(this, com.miberen.local.video.R.string.fail, Toast.LENGTH_SHORT).show();
            finishCanceled();
        }
    }

    private File getRecordDir() {
        String base = BaseSdkEntry.getSavePath();
        File dir;
        if (!TextUtils.isEmpty(base)) {
            dir = new File(base, "Record");
        } else {
            File ext = getExternalFilesDir(null);
            dir = new File(ext != null ? ext : getFilesDir(), "Record");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "getRecordDir: cannot create " + dir);
            return null;
        }
        return dir;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        File out = CameraCapture.taken(this, resultCode, data, mOutputPath);
        if (out == null) {
            finishCanceled();
            return;
        }
        int[] info = probe(out.getAbsolutePath());
        ExportUtils.insertToAlbumP(this, out.getAbsolutePath(), info[0], info[1], ExportUtils.TYPE_VIDEO,
                null, info[2]);
        Intent result = new Intent();
        result.putExtra(INTENT_KEY_VIDEO_PATH, out.getAbsolutePath());
        result.putExtra(INTENT_KEY_RECORD_SPEED, mRecordSpeed);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Width, height and duration (ms) of the recorded clip; zeros when they cannot be read. */
    private static int[] probe(String path) {
        int[] info = new int[3];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info[0] = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info[1] = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info[2] = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            Log.w(TAG, "probe: " + path + " " + e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
        return info;
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void finishCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
