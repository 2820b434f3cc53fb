/*
 * Trims a list of clips as one continuous timeline and exports the result. onCreate gathers the
 * clips, taking scenes from saved state or the intent and adding media paths; with none it opens
 * the picker, and the import then runs on a pool thread. loadVideo adds up the length of every
 * clip and sizes the two seek bars in tenths of a second. Dragging a bar keeps the range at least
 * MIN_LENGTH long, and releasing it rebuilds the preview from trimmedScenes. onDone either returns
 * the trim times or exports those same trimmed copies, and finishWithFile either answers the
 * caller or shows the saved path.
 */
package com.miberen.local.video.oldSdkPackage;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.customviews.picker.MimeType;
import com.miberen.local.video.oldSdkPackage.ui.ExtProgressDialog;
import com.vecore.VirtualVideo;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;
import com.vecore.models.Scene;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The video editor screen: previews the clips (scenes from "intent_extra_scene", files from
 * {@link #EXTRA_MEDIA_PATHS}, or media the user picks first), lets the user trim the whole video
 * to a start and an end, and exports it. Started for a result it answers RESULT_OK with the file
 * in "edit_result" (and passes on "is.story", "music.id", "key.title" and "post.type");
 * otherwise it saves the file to the saved-videos folder and says where.
 * <p>
 * Modes ({@link #EXTRA_MODE}): edit (default), pick then edit, pick a file to post as it is
 * (direct upload: a copy is returned without export), pick and return only the trim times.
 */
public class VideoEditActivity extends AppCompatActivity {

    private static final String TAG = "VideoEditActivity";

    /**
     * Also the saved-state key, so the scene list survives recreation.
     */
    public static final String EXTRA_SCENES = "intent_extra_scene";
    public static final String EXTRA_MEDIA_PATHS = "media_paths";
    public static final String EXTRA_MODE = "edit_mode";
    public static final String EXTRA_POST_TYPE = "post.type";
    public static final String EXTRA_FORMAT_TYPE = "album_format_type";
    public static final String EXTRA_MIN_COUNT = "min_count";
    public static final String EXTRA_MAX_COUNT = "max_count";

    /**
     * Values of EXTRA_MODE; a missing extra means MODE_EDIT.
     */
    public static final int MODE_EDIT = 0;
    public static final int MODE_SELECT_AND_EDIT = 1;
    public static final int MODE_DIRECT_UPLOAD = 2;
    public static final int MODE_TRIM_TIME = 3;

    /**
     * Request code for the picker; onActivityResult ignores every other code.
     */
    private static final int REQUEST_PICK = 4101;
    /** Shortest video the trim allows, seconds. */
    private static final float MIN_LENGTH = 1f;

    /**
     * Posts the outcome of a pool-thread import back to the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The untrimmed source scenes. The preview and the export both use trimmed copies, so trimming
     * never changes these.
     */
    private final ArrayList<Scene> mScenes = new ArrayList<>();
    private int mMode;
    /**
     * Preview engine; reused through reset on each rebuild and released in onDestroy.
     */
    private VirtualVideo mVirtualVideo;
    private VirtualVideoView mPlayer;
    private ImageButton mBtnPlay;
    private SeekBar mSbStart;
    private SeekBar mSbEnd;
    private TextView mTvRange;
    private TextView mTvPosition;
    /**
     * Whole-timeline length in seconds, summed in loadVideo and only ever raised by
     * onPlayerPrepared.
     */
    private float mTotal;
    /**
     * Trim bounds in seconds on the whole timeline, not on the preview; they are saved and
     * restored across recreation.
     */
    private float mTrimStart;
    private float mTrimEnd;
    private ExtProgressDialog mProgressDialog;
    /**
     * Blocks a second onDone while set, and makes onDestroy cancel the running export.
     */
    private boolean mExporting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode is read before buildContent because the right button's label depends on it.
        mMode = getIntent().getIntExtra(EXTRA_MODE, MODE_EDIT);
        setContentView(buildContent());

        ArrayList<Scene> scenes = null;
        // Unparcelling bad scene data can throw; the scenes are then skipped and the screen
        // behaves as if none were given.
        try {
            if (savedInstanceState != null) {
                scenes = savedInstanceState.getParcelableArrayList(EXTRA_SCENES);
            } else {
                scenes = getIntent().getParcelableArrayListExtra(EXTRA_SCENES);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "bad scenes", e);
        }
        if (scenes != null) {
            mScenes.addAll(scenes);
        }
        // Paths are read only on first creation: after recreation the saved scenes already include
        // them, and adding them again would duplicate clips.
        ArrayList<String> paths = savedInstanceState == null
                ? getIntent().getStringArrayListExtra(EXTRA_MEDIA_PATHS) : null;
        if (paths != null) {
            for (String path : paths) {
                addMedia(path);
            }
        }
        // After recreation the picker is not reopened, since the earlier pick request still
        // returns to onActivityResult.
        if (mScenes.isEmpty()) {
            if (savedInstanceState == null) {
                pickMedia();
            }
        } else if (savedInstanceState != null) {
            // The saved trim is restored; the -1 default for the end means the end of the media.
            loadVideo(savedInstanceState.getFloat("trim_start", 0f), savedInstanceState.getFloat("trim_end", -1f));
        } else {
            loadVideo(0f, -1f);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(EXTRA_SCENES, mScenes);
        outState.putFloat("trim_start", mTrimStart);
        outState.putFloat("trim_end", mTrimEnd);
    }

    private View buildContent() {
        LinearLayout root = EditorScreens.screen(this, getString(R.string.edit_video),
                R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }, mMode == MODE_TRIM_TIME ? R.string.done : R.string.save, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDone();
                    }
                });

        mBtnPlay = EditorScreens.playButton(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        mTvPosition = new TextView(this);
        mPlayer = new VirtualVideoView(this);
        mPlayer.setOnPlaybackListener(new EditorScreens.PreviewListener(this, mBtnPlay) {
            @Override
            public void onPlayerPrepared() {
                // The preview covers only the trimmed part, so duration plus start estimates where
                // it ends, and the max keeps the sum from loadVideo. Example: with a total of 10
                // and a trim of 2..8, the duration 6 gives 8, so mTotal stays 10.
                mTotal = Math.max(mTotal, mPlayer.getDuration() + mTrimStart);
                updateTexts(0f);
            }

            @Override
            public void onGetCurrentPosition(float position) {
                updateTexts(position);
            }
        });
        EditorScreens.addPreview(root, mPlayer);
        root.addView(EditorScreens.playRow(this, mBtnPlay, mTvPosition));

        mTvRange = new TextView(this);
        mTvRange.setTextColor(Color.WHITE);
        mTvRange.setGravity(Gravity.CENTER);
        root.addView(mTvRange);
        mSbStart = new SeekBar(this);
        mSbEnd = new SeekBar(this);
        SeekBar.OnSeekBarChangeListener trimListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags count; setProgress calls made in loadVideo and in the clamp
                // inside onTrimChanged do not run this again.
                if (fromUser) {
                    onTrimChanged(seekBar == mSbStart);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback stops when a drag begins, because the preview is rebuilt on release.
                if (mPlayer.isPlaying()) {
                    togglePlay();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The rebuild happens once per drag on release rather than on every progress step,
                // since applyTrim recreates the whole preview.
                applyTrim();
            }
        };
        mSbStart.setOnSeekBarChangeListener(trimListener);
        mSbEnd.setOnSeekBarChangeListener(trimListener);
        root.addView(mSbStart);
        root.addView(mSbEnd);
        return root;
    }

    private void pickMedia() {
        // Format 1 (the default) allows only MP4, 2 allows images, and any other value allows all
        // types. More than one item can be chosen only in direct-upload mode.
        int format = getIntent().getIntExtra(EXTRA_FORMAT_TYPE, 1);
        int max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
        MediaSelection.from(this)
                .choose(format == 2 ? MimeType.ofImage() : format == 1 ? EnumSet.of(MimeType.MP4)
                        : EnumSet.allOf(MimeType.class), false)
                .maxSelectable(mMode == MODE_DIRECT_UPLOAD ? max : 1)
                .forResult(REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // A cancelled pick becomes an empty list, so it fails the minimum check below.
        List<Uri> picked = resultCode == RESULT_OK ? MediaSelection.obtainResult(data) : new ArrayList<Uri>();
        int min = Math.max(1, getIntent().getIntExtra(EXTRA_MIN_COUNT, 1));
        // Too few items leave an editor that already has clips unchanged; an empty editor finishes
        // as cancelled.
        if (picked.size() < min) {
            if (mScenes.isEmpty()) {
                setResult(RESULT_CANCELED);
                finish();
            }
            return;
        }
        // Only the first pick is used, even when several were allowed.
        final Uri first = picked.get(0);
        showProgress(getString(R.string.loading), true);
        // importMedia may copy a whole file, so it runs on a pool thread with a progress dialog
        // showing.
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                final String local = importMedia(VideoEditActivity.this, first);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // The activity may have closed while the copy ran; nothing is done to it
                        // then.
                        if (isFinishing()) {
                            return;
                        }
                        if (local == null) {
                            Toast.makeText(VideoEditActivity.this, R.string.veliteuisdk_no_media, Toast.LENGTH_SHORT).show();
                            setResult(RESULT_CANCELED);
                            finish();
                        } else if (mMode == MODE_DIRECT_UPLOAD) {
                            finishWithFile(local);
                        } else {
                            addMedia(local);
                            loadVideo(0f, -1f);
                        }
                    }
                });
            }
        });
    }

    /**
     * Media that fails to load is logged and skipped, so it adds no scene.
     */
    private void addMedia(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            Scene scene = VirtualVideo.createScene();
            scene.addMedia(new MediaObject(this, path));
            mScenes.add(scene);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot use " + path, e);
        }
    }

    /** Builds the preview from the scenes; trimEnd below 0 means the end of the media. */
    private void loadVideo(float trimStart, float trimEnd) {
        // Finishing without setResult leaves the result at RESULT_CANCELED.
        if (mScenes.isEmpty()) {
            Toast.makeText(this, R.string.veliteuisdk_no_media, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mTotal = 0f;
        for (Scene scene : mScenes) {
            for (MediaObject media : scene.getAllMedia()) {
                // Images count as at least 3 seconds and videos by their intrinsic length;
                // negative lengths count as 0. trimmedScenes must use the same rule or the offsets
                // would not line up.
                float length = media.getMediaType() == MediaType.MEDIA_IMAGE_TYPE
                        ? Math.max(media.getDuration(), 3f) : media.getIntrinsicDuration();
                mTotal += Math.max(0f, length);
            }
        }
        // The end is clamped to the total. Example: a request of 20 with a total of 12 gives 12.
        mTrimStart = Math.max(0f, trimStart);
        mTrimEnd = trimEnd < 0 ? mTotal : Math.min(trimEnd, mTotal);
        // Seek-bar steps are tenths of a second. A total of 12.34 s gives 123 steps, and a start
        // of 2.0 gives a progress of 20. A zero total still gets 1 step.
        int steps = Math.max(1, (int) (mTotal * 10));
        mSbStart.setMax(steps);
        mSbEnd.setMax(steps);
        mSbStart.setProgress(Math.round(mTrimStart * 10));
        mSbEnd.setProgress(Math.round(mTrimEnd * 10));
        applyTrim();
    }

    private void onTrimChanged(boolean startMoved) {
        // Converts the tenths on the bars back to seconds.
        float start = mSbStart.getProgress() / 10f;
        float end = mSbEnd.getProgress() / 10f;
        // The bar being dragged is pushed back to keep MIN_LENGTH. Example: with the end at 5.0,
        // dragging the start to 4.5 sets it to 4.0. With the start at 4.0, dragging the end to 4.3
        // sets it to 5.0, capped at mTotal.
        if (end - start < MIN_LENGTH) {
            if (startMoved) {
                start = Math.max(0f, end - MIN_LENGTH);
                mSbStart.setProgress(Math.round(start * 10));
            } else {
                end = Math.min(mTotal, start + MIN_LENGTH);
                mSbEnd.setProgress(Math.round(end * 10));
            }
        }
        // Only the fields and labels change here; the preview is rebuilt by applyTrim on release.
        mTrimStart = start;
        mTrimEnd = end;
        updateTexts(0f);
    }

    /** Rebuilds the preview with the whole video cut to mTrimStart..mTrimEnd. */
    private void applyTrim() {
        // One engine object is kept for all rebuilds; reset clears its old scenes first.
        if (mVirtualVideo == null) {
            mVirtualVideo = new VirtualVideo();
        } else {
            mVirtualVideo.reset();
        }
        for (Scene scene : trimmedScenes()) {
            mVirtualVideo.addScene(scene);
        }
        try {
            // A failed build is only logged, and the preview stays as the engine leaves it.
            mVirtualVideo.build(mPlayer);
        } catch (RuntimeException e) {
            Log.e(TAG, "build", e);
        }
        mBtnPlay.setImageResource(android.R.drawable.ic_media_play);
        updateTexts(0f);
    }

    /** Copies of the scenes covering only mTrimStart..mTrimEnd of the whole timeline. */
    private List<Scene> trimmedScenes() {
        // offset is where the current media starts on the whole timeline, and each media keeps its
        // overlap with the trim range. Example: media A of 4 s and B of 6 s with a trim of 3..7: A
        // keeps its range 3..4, and B (offset 4) keeps 0..3.
        List<Scene> result = new ArrayList<>();
        float offset = 0f;
        for (Scene scene : mScenes) {
            Scene copy = VirtualVideo.createScene();
            for (MediaObject media : scene.getAllMedia()) {
                boolean image = media.getMediaType() == MediaType.MEDIA_IMAGE_TYPE;
                float length = image ? Math.max(media.getDuration(), 3f) : media.getIntrinsicDuration();
                float from = Math.max(mTrimStart, offset);
                float to = Math.min(mTrimEnd, offset + length);
                // Overlaps of 0.05 s or less are dropped.
                if (to - from > 0.05f) {
                    MediaObject part = media.copy();
                    // Images have no source time to cut, so the copy lasts exactly the kept
                    // length, starting from 0.
                    if (image) {
                        part.setIntrinsicDuration(to - from);
                        part.setTimeRange(0f, to - from);
                    } else {
                        part.setTimeRange(from - offset, to - offset);
                    }
                    copy.addMedia(part);
                }
                offset += length;
            }
            // A scene whose media all fell outside the range is left out entirely.
            if (!copy.getAllMedia().isEmpty()) {
                result.add(copy);
            }
        }
        return result;
    }

    private void togglePlay() {
        EditorScreens.togglePlay(mPlayer, mBtnPlay);
    }

    private void updateTexts(float position) {
        // The position counts within the trimmed preview, and the length shown is the trim length.
        mTvPosition.setText(EditorScreens.time(position) + " / "
                + EditorScreens.time(Math.max(0f, mTrimEnd - mTrimStart)));
        mTvRange.setText(EditorScreens.time(mTrimStart) + " - " + EditorScreens.time(mTrimEnd)
                + " (" + EditorScreens.time(mTotal) + ")");
    }

    private void onDone() {
        // Ignored while an export runs or when there is nothing to export.
        if (mExporting || mScenes.isEmpty()) {
            return;
        }
        if (mPlayer.isPlaying()) {
            togglePlay();
        }
        // Trim-time mode returns only the bounds in seconds, and nothing is exported.
        if (mMode == MODE_TRIM_TIME) {
            Intent data = new Intent();
            data.putExtra("trim_start", mTrimStart);
            data.putExtra("trim_end", mTrimEnd);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        export();
    }

    private void export() {
        mExporting = true;
        // Writes "video_<millis>.mp4" in the saved-videos folder, or in the save folder when that
        // folder cannot be used.
        final String outPath = SdkEntry.newExportPath(this, SdkEntry.getOutputFolder(this), "video");
        VirtualVideo video = new VirtualVideo();
        for (Scene scene : trimmedScenes()) {
            video.addScene(scene);
        }
        // The dialog is kept so dismissProgress and onDestroy can close it. With a null path the
        // screen stays open and mExporting is cleared, so saving can be tried again.
        mProgressDialog = EditorScreens.export(this, video, outPath, new EditorScreens.ExportDone() {
            @Override
            public void onExportDone(String path) {
                mExporting = false;
                dismissProgress();
                if (path != null) {
                    finishWithFile(path);
                }
            }
        });
    }

    private void finishWithFile(String path) {
        // Without a caller waiting for a result, the user is only shown where the file was saved.
        if (getCallingActivity() == null) {
            Toast.makeText(this, path, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(SdkEntry.EDIT_RESULT, path);
        Intent in = getIntent();
        // "is.story" is always set (false by default); the other extras are passed on only when
        // the intent carried them.
        data.putExtra("is.story", in.getBooleanExtra("is.story", false));
        if (in.hasExtra("music.id")) {
            data.putExtra("music.id", in.getStringExtra("music.id"));
        }
        if (in.hasExtra("key.title")) {
            data.putExtra("key.title", in.getStringExtra("key.title"));
        }
        if (in.hasExtra(EXTRA_POST_TYPE)) {
            data.putExtra(EXTRA_POST_TYPE, in.getStringExtra(EXTRA_POST_TYPE));
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private void showProgress(String message, boolean indeterminate) {
        // Closes any earlier dialog first, so at most one is ever showing.
        dismissProgress();
        mProgressDialog = ExtProgressDialog.show(this, message, indeterminate, false, null);
    }

    private void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen is left.
        if (mPlayer != null && mPlayer.isPlaying()) {
            togglePlay();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        // Leaving during an export stops it through SdkEntry, which cancels the export registered
        // by startExport.
        if (mExporting) {
            SdkEntry.cancelExport();
        }
        if (mVirtualVideo != null) {
            mVirtualVideo.release();
            mVirtualVideo = null;
        }
        if (mPlayer != null) {
            mPlayer.cleanUp();
        }
        super.onDestroy();
    }

    /**
     * A file path for a picked item: the path itself for file URIs, otherwise a copy in the
     * editor's save folder ("import" sub-folder). Null when it cannot be read. Blocks; call it
     * off the main thread.
     */
    public static String importMedia(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // File URIs and URIs without a scheme are used in place, with no copy, but only when they
        // name an existing file.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            String path = uri.getPath();
            return path != null && new File(path).isFile() ? path : null;
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        Cursor cursor = null;
        try {
            // The provider's display name becomes the copy's name; a failed query is only logged,
            // and the name falls back below.
            cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no name for " + uri, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(name)) {
            // Fallback name from the MIME type, for example "media_<millis>.mp4" for video/mp4, or
            // no extension when the type is unknown.
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = "media_" + System.currentTimeMillis() + (TextUtils.isEmpty(ext) ? "" : "." + ext);
        }
        File dir = new File(SdkEntry.getSavePath(context), "import");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The millisecond prefix keeps repeated imports of one name apart, and replacing '/' keeps
        // the name inside the import folder.
        File out = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
        InputStream in = null;
        OutputStream os = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buf = new byte[64 * 1024];
            int n;
            // The loop ends when read returns -1 at the end of the stream, or 0.
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot copy " + uri, e);
            // A partly written copy is deleted, so a failed import leaves no file behind.
            out.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(os);
        }
    }

    /**
     * A failure to close is logged and never replaces the method's result.
     */
    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                Log.w(TAG, "close", e);
            }
        }
    }

    /** Whether the activity was started so that its result is read. */
    static boolean isForResult(Activity activity) {
        // getCallingActivity is non-null only when the activity was started with
        // startActivityForResult.
        return activity.getCallingActivity() != null;
    }
}
