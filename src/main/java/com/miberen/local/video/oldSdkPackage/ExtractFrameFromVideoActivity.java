/*
 * Lets the user pick one frame of a video and save it as a JPEG. onImportTrim passes the media in
 * the intent, and onCreate builds a one-scene VirtualVideo that plays in the preview player. The
 * seek bar moves the player in tenths of a second, and the bar's value, not the player's, is the
 * time that gets saved. saveFrame renders that time into a bitmap on a pool thread and writes it
 * to the output folder. It then posts back to the main thread through mHandler, which closes the
 * dialog and finishes with the path.
 */
package com.miberen.local.video.oldSdkPackage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ExtProgressDialog;
import com.vecore.PlayerControl;
import com.vecore.VirtualVideo;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picks one frame of a video as a picture (a thumbnail for a post): the user moves through the
 * video with a seek bar, and "Done" saves the frame shown as a JPEG. The result (RESULT_OK) has
 * the file's path in "file.path".
 */
public class ExtractFrameFromVideoActivity extends AppCompatActivity {

    private static final String TAG = "ExtractFrameActivity";
    private static final String EXTRA_MEDIA = "extract_media";
    public static final String RESULT_PATH = "file.path";
    /** Longer side of the saved picture at most, pixels. */
    private static final int MAX_SIDE = 1920;

    /** Opens the frame picker on media for requestCode. */
    public static void onImportTrim(Activity activity, MediaObject media, int requestCode) {
        Intent intent = new Intent(activity, ExtractFrameFromVideoActivity.class);
        intent.putExtra(EXTRA_MEDIA, media);
        activity.startActivityForResult(intent, requestCode);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaObject mMedia;
    private VirtualVideo mVirtualVideo;
    private VirtualVideoView mPlayer;
    private SeekBar mSeekBar;
    private TextView mTvTime;
    /**
     * Video length in seconds, known only once the player is prepared; until then it is 0 and the
     * time label shows a zero total.
     */
    private float mDuration;
    /**
     * Set on the main thread by saveFrame and cleared by the posted result runnable, so repeated
     * taps on Done start only one save.
     */
    private boolean mSaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMedia = getIntent().getParcelableExtra(EXTRA_MEDIA);
        if (mMedia == null) {
            Toast.makeText(this, R.string.veliteuisdk_no_media, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setContentView(buildContent());
        mVirtualVideo = new VirtualVideo();
        // If building the preview throws, the activity finishes without calling setResult, so the
        // caller receives Android's default RESULT_CANCELED.
        try {
            Scene scene = VirtualVideo.createScene();
            scene.addMedia(mMedia.copy());
            mVirtualVideo.addScene(scene);
            mVirtualVideo.build(mPlayer);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot show " + mMedia.getMediaPath(), e);
            Toast.makeText(this, R.string.veliteuisdk_preview_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private View buildContent() {
        LinearLayout root = EditorScreens.screen(this, getString(R.string.thumbnail_from_video),
                R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                }, R.string.done, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveFrame();
                    }
                });

        mPlayer = new VirtualVideoView(this);
        mPlayer.setOnPlaybackListener(new PlayerControl.PlayerListener() {
            @Override
            public void onPlayerPrepared() {
                mDuration = mPlayer.getDuration();
                // The bar counts tenths of a second: a 12.34 s video gives max 123. Max is at
                // least 1, so a zero-length video still gets a usable bar.
                mSeekBar.setMax(Math.max(1, Math.round(mDuration * 10)));
                updateTime();
            }

            @Override
            public boolean onPlayerError(int what, int extra) {
                return false;
            }

            @Override
            public void onPlayerCompletion() {
            }

            @Override
            public void onGetCurrentPosition(float position) {
            }
        });
        EditorScreens.addPreview(root, mPlayer);

        mTvTime = new TextView(this);
        mTvTime.setTextColor(Color.WHITE);
        mTvTime.setGravity(Gravity.CENTER);
        root.addView(mTvTime);
        mSeekBar = new SeekBar(this);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player; progress 57 seeks to 5.7 s.
                if (fromUser) {
                    mPlayer.seekTo(progress / 10f);
                    updateTime();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(mSeekBar);
        return root;
    }

    /**
     * Derived from the bar, so the saved frame is at the time the label shows, rounded to a tenth
     * of a second.
     */
    private float position() {
        return mSeekBar.getProgress() / 10f;
    }

    private void updateTime() {
        mTvTime.setText(EditorScreens.time(position()) + " / " + EditorScreens.time(mDuration));
    }

    /** Draws the frame at the chosen time into a picture of the video's shape and saves it. */
    private void saveFrame() {
        if (mSaving) {
            return;
        }
        mSaving = true;
        final float seconds = position();
        // A media size of 0 or less falls back to 1280x720 so the bitmap still has a shape.
        int width = mMedia.getWidth() > 0 ? mMedia.getWidth() : 1280;
        int height = mMedia.getHeight() > 0 ? mMedia.getHeight() : 720;
        // Only shrinks, never enlarges: 3840x2160 gives scale 0.5 and a 1920x1080 picture, while
        // 1280x720 gives min(1, 1.5) = 1 and keeps its size. The Math.max(1, ...) calls below keep
        // both sides positive for createBitmap.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(width, height));
        final int w = Math.max(1, Math.round(width * scale));
        final int h = Math.max(1, Math.round(height * scale));
        final ExtProgressDialog dialog = ExtProgressDialog.show(this, getString(R.string.loading), true, false, null);
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                String saved = null;
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                // If the snapshot fails, saved stays null and the user sees the failure toast
                // instead of a result.
                if (mVirtualVideo.getSnapshot(ExtractFrameFromVideoActivity.this, seconds, bitmap, true)) {
                    File file = new File(SdkEntry.getOutputFolder(ExtractFrameFromVideoActivity.this),
                            "frame_" + System.currentTimeMillis() + ".jpg");
                    OutputStream os = null;
                    try {
                        os = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 92, os);
                        saved = file.getAbsolutePath();
                    } catch (IOException e) {
                        Log.e(TAG, "cannot write " + file, e);
                    } finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                Log.w(TAG, "close", e);
                            }
                        }
                    }
                }
                // Recycled here on the worker thread after the file is written (or skipped), since
                // nothing else holds the bitmap.
                bitmap.recycle();
                final String path = saved;
                // The dialog, toast and setResult are handled back on the main looper, where
                // mSaving is also read.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mSaving = false;
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // If the activity is already finishing, no toast is shown and no result is
                        // set.
                        if (isFinishing()) {
                            return;
                        }
                        // A null path covers both a failed snapshot and a failed file write.
                        if (path == null) {
                            Toast.makeText(ExtractFrameFromVideoActivity.this, R.string.photo_save_fail, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent data = new Intent();
                        data.putExtra(RESULT_PATH, path);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both can still be null when onCreate finished early because the intent carried no media.
        if (mVirtualVideo != null) {
            mVirtualVideo.release();
        }
        if (mPlayer != null) {
            mPlayer.cleanUp();
        }
        super.onDestroy();
    }
}
