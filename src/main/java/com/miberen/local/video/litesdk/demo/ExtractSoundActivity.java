/*
 * Lets the user preview a media file, choose a time range on a range seek bar, and export only the
 * audio in that range, returning the output location as the activity result. onCreate checks SDK
 * initialization and reads the MediaObject extra, then wraps it as mMusic. initView wires the
 * buttons, and init builds the preview VirtualVideo into the VirtualVideoView. When the player
 * reports it is prepared, onPrepared fits the thumbnail strip and seek bar to the full duration.
 * Seek bar and player-position callbacks keep playback inside the selection, with seekTo throttled
 * through mLastProgress. onExportVideo, a base-class override, pauses and runs onExport, which
 * writes through a MediaStore Uri or a plain file path and on the end callback finishes, or
 * deletes, that output.
 */
package com.miberen.local.video.litesdk.demo;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.publik.BaseExportActivity;
import com.miberen.local.video.vesdk.publik.ui.HorizontalProgressDialog;
import com.miberen.local.video.vesdk.publik.ui.VideoThumbNailAlterView;
import com.miberen.local.video.vesdk.publik.ui.extrangseekbar.RangSeekBarBase;
import com.miberen.local.video.vesdk.publik.ui.extrangseekbar.TrimRangeSeekbarPlus;
import com.miberen.local.video.vesdk.publik.utils.ExportUtils;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.vesdk.publik.utils.ViewUtils;
import com.vecore.Music;
import com.vecore.PlayerControl;
import com.vecore.VirtualAudio;
import com.vecore.VirtualVideo;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.exception.InvalidStateException;
import com.vecore.listener.ExportListener;
import com.vecore.models.AudioConfig;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;
import com.vecore.models.VideoConfig;

public class ExtractSoundActivity extends BaseExportActivity {

    /**
     * Thumbnail strip, filled in onPrepared from its own VirtualVideo and recycled in onDestroy.
     */
    private VideoThumbNailAlterView mThumbNailView;
    /**
     * Source media as a Music; its path feeds the preview, thumbnails, audio probe and export, and
     * its duration caps the export end.
     */
    private Music mMusic;

    private TrimRangeSeekbarPlus mRangeSeekBar;
    private VirtualVideoView mVirtualVideoView;
    private VirtualVideo mVirtualVideo;
    private ImageView mIvVideoPlayState;

    /**
     * Output location: a content Uri string when enableUri is set, otherwise a file path; used for
     * finishing or deleting the output and as the returned result.
     */
    private String mPathOUri;
    /**
     * MediaStore row values created at export start and reused on success to set the duration and
     * clear IS_PENDING; null in file-path mode.
     */
    private ContentValues mContentValues;
    /**
     * True only on Android Q or later when the export config asks to save to the album; it picks
     * Uri or file handling at write, finish and cleanup time.
     */
    private boolean enableUri;

    private TextView mTvDuration;
    private TextView mTvRemainDuration;

    private HorizontalProgressDialog vExpDialog;
    /**
     * Last millisecond position actually sent to the player by seekTo, used to skip seeks that are
     * too close together.
     */
    private long mLastProgress = 0;
    /**
     * "Canceling" loading dialog shown after the user confirms a cancel; cleared when it is
     * cancelled or when the export ends without success.
     */
    private Dialog mCancelLoading;

    /**
     * Message code posted to mHandler once the user confirms cancelling the export.
     */
    private final int CANCEL_EXPORT = 233;
    /**
     * Bound to the main looper, so the canceling dialog is always created on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CANCEL_EXPORT) {
                // Shown non-cancelable at first; its cancel listener clears the field so later
                // checks see no dialog.
                mCancelLoading = SysAlertDialog.showLoadingDialog(ExtractSoundActivity.this,
                        R.string.veliteuisdk_canceling, false, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                mCancelLoading = null;
                            }
                        });
                // After 5000 ms the dialog becomes cancelable if it is still up, so the user can
                // dismiss it when no export end has closed it.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCancelLoading != null)
                            mCancelLoading.setCancelable(true);
                    }
                }, 5000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TAG is set before the SDK check so the error log below carries it.
        TAG = "ExtractSoundActivity";
        // On this early return every view field stays null; onDestroy's null checks cover that
        // state.
        if (!BaseSdkEntry.isInitialized()) {
            Log.e(TAG, "onCreate: SdkEntry not initialized!");
            finish();
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.veliteuisdk_activity_extract_sound);
        // Requires a single MediaObject under "extra_media_list"; without it the activity finishes
        // before touching any view.
        MediaObject object = getIntent().getParcelableExtra("extra_media_list");
        if (object == null) {
            finish();
            return;
        }
        mMusic = VirtualVideo.createMusic(object.getMediaPath());
        mThumbNailView = (VideoThumbNailAlterView) $(R.id.split_videoview);

        mRangeSeekBar = findViewById(R.id.m_extRangeSeekBar);

        mTvDuration = findViewById(R.id.tvInterceptBehindTime);
        mTvRemainDuration = findViewById(R.id.tvRemainDuration);

        // initView runs first so mIvVideoPlayState exists before any player callback set up in
        // init calls pause() or start().
        initView();
        init();

        mRangeSeekBar.setHorizontalFadingEdgeEnabled(false);
        mRangeSeekBar.setMoveMode(true);
        mRangeSeekBar.setOnRangSeekBarChangeListener(new RangSeekBarBase.OnRangeSeekBarChangeListener() {
            // 0: none, 1: left thumb, 2: right thumb, 3: current position thumb
            private int m_nCurrentThumbPressed;

            @Override
            public boolean beginTouch(int thumbPressed) {
                m_nCurrentThumbPressed = thumbPressed;
                if (thumbPressed != RangSeekBarBase.THUMB_NONE) {
                    if (mVirtualVideoView.isPlaying()) {
                        pause();
                        if (m_nCurrentThumbPressed == RangSeekBarBase.THUMB_PROGRESS) {
                            return false;
                        }
                    }
                    return true;
                }

                return false;
            }


            @Override
            public void rangeSeekBarValuesChanging(long currentValue) {
                switch (m_nCurrentThumbPressed) {
                    case RangSeekBarBase.THUMB_MIN:
                    case RangSeekBarBase.THUMB_MAX:
                        seekTo((int) currentValue);
                        long start = mRangeSeekBar.getSelectedMinValue();
                        long end = mRangeSeekBar.getSelectedMaxValue();
                        onTrimText(start, end);
                        break;
                    case RangSeekBarBase.THUMB_PROGRESS:
                        seekTo((int) currentValue);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void rangeSeekBarValuesChanged(long minValue, long maxValue, long currentValue) {
                switch (m_nCurrentThumbPressed) {
                    case RangSeekBarBase.THUMB_MIN:
                        seekTo(minValue);
                        prepareMedia(mRangeSeekBar.getSelectedMinValue(), mRangeSeekBar.getSelectedMaxValue());
                        break;
                    case RangSeekBarBase.THUMB_MAX:
                        seekTo(maxValue);
                        prepareMedia(mRangeSeekBar.getSelectedMinValue(), mRangeSeekBar.getSelectedMaxValue());
                        break;
                    case RangSeekBarBase.THUMB_PROGRESS:
                        seekTo(currentValue);
                        break;
                    default:
                        break;
                }
                m_nCurrentThumbPressed = RangSeekBarBase.THUMB_NONE;
            }
        });

    }

    /**
     * Only refreshes the selected-length label; nothing is rebuilt here.
     */
    private void prepareMedia(long start, long end) {
        onTrimText(start, end);
    }

    private void onTrimText(long start, long end) {
        // The selected length is clamped at zero, e.g. start 2000 and end 7500 give 5500 ms to
        // getTime.
        mTvRemainDuration.setText(getTime((int) Math.max(0, end - start)));
    }

    private void init() {
        mVirtualVideoView = (VirtualVideoView) $(R.id.mPlayer);
        mVirtualVideoView.setOnClickListener(mOnClickListener);
        mVirtualVideoView.setOnPlaybackListener(new PlayerControl.PlayerListener() {
            @Override
            public void onGetCurrentPosition(float currentPosition) {
                int progressMs = Utils.s2ms(currentPosition);
                mRangeSeekBar.setProgress(progressMs);
                if (progressMs >= mRangeSeekBar.getSelectedMaxValue()) {
                    pause();
                    int position = (int) mRangeSeekBar.getSelectedMinValue();
                    mRangeSeekBar.setProgress(position);
                    mVirtualVideoView.seekTo(Utils.ms2s(position));
                }
            }

            @Override
            public void onPlayerCompletion() {
                Log.i(TAG, "onPlayerCompletion:  ->" + mVirtualVideoView.getDuration());

                int position = (int) mRangeSeekBar.getSelectedMinValue();
                mRangeSeekBar.setProgress(position);
                mVirtualVideoView.seekTo(Utils.ms2s(position));
                pause();
            }

            @Override
            public boolean onPlayerError(int what, int extra) {
                Log.e(TAG, "mute-onPlayerError: " + what + "..." + extra);
                return false;
            }

            @Override
            public void onPlayerPrepared() {
                // The loading dialog is closed before the seek bar and thumbnails are sized from
                // the now-known duration.
                SysAlertDialog.cancelLoadingDialog();
                onPrepared();
            }
        });

        // Preview instance; a build failure is only printed, and onDestroy releases this object.
        mVirtualVideo = new VirtualVideo();
        reload(mVirtualVideo);

        try {
            mVirtualVideo.build(mVirtualVideoView);
        } catch (InvalidStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one scene holding the music path; if adding the media throws, vb is left without that
     * scene.
     */
    private void reload(VirtualVideo vb) {
        Scene scene = VirtualVideo.createScene();
        try {
            scene.addMedia(mMusic.getMusicPath());
            vb.addScene(scene);
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
        }

    }

    private void onPrepared() {
        // A second VirtualVideo, separate from the preview instance, backs the thumbnail strip.
        VirtualVideo vb = new VirtualVideo();
        Scene scene = VirtualVideo.createScene();
        try {
            scene.addMedia(mMusic.getMusicPath());
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
        }
        vb.addScene(scene);

        // Aspect ratio from the preview size, e.g. 1280x720 gives about 1.78; this is float
        // division, so a zero height yields Infinity or NaN rather than an exception.
        float ratio = (mVirtualVideoView.getVideoWidth() + 0.0f) / mVirtualVideoView.getVideoHeight();
        mThumbNailView.setVirtualVideo(ratio, vb);
        mThumbNailView.setStartThumb();

        // The initial selection is the whole file: range 0 to duration, progress at 0, and both
        // labels showing the full length.
        int duration = Utils.s2ms(mVirtualVideoView.getDuration());
        mRangeSeekBar.setDuration(duration);
        mRangeSeekBar.setSeekBarRangeValues(0, duration);
        mRangeSeekBar.setProgress(0);
        mTvDuration.setText(getTime(duration));
        mTvRemainDuration.setText(getTime(duration));
    }

    /**
     * Seeks only when the target is under 500 ms or more than 150 ms from the last sent position,
     * e.g. after 3000 a target of 3100 is skipped and 3200 seeks.
     */
    private void seekTo(long msec) {
        int ms = (int) msec;
        if (ms < 500 || Math.abs(mLastProgress - ms) > 150) {
            mVirtualVideoView.seekTo(Utils.ms2s(ms));
            mLastProgress = ms;
        }
    }

    private void onExport() {
        if (mVirtualVideoView.isPlaying()) {
            pause();
        }
        ExportConfiguration ec = BaseSdkEntry.getSdkService().getExportConfig();
        enableUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ec.saveToAlbum ;
        mContentValues = null;

        if (enableUri) {
            // API 29 创建Uri路径导出
            mContentValues = ExportUtils.createContentValue(0, 0, 3, ec.getArtist(), PathUtils.createAudioDisplayName(), 0);
            mContentValues.put(MediaStore.Audio.Media.RELATIVE_PATH, ec.getRelative_path_audio());
            // Marks the row pending while the file is written; success clears the flag and failure
            // deletes the row.
            mContentValues.put(MediaStore.Video.Media.IS_PENDING, 1);
            mPathOUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mContentValues).toString();

        } else {
            // Without a Uri, the output goes to an mp3 path under the configured save directory.
            mPathOUri = PathUtils.getMp3(ec.saveDir);
        }
        AudioConfig config = new AudioConfig();
        config.setAudioEncodingParameters(2, 44100, 128000);
        final VirtualAudio videoAudio = new VirtualAudio(this);
        // A fresh Music from the same path, so the time range applies only to the export and not
        // to mMusic used by the preview.
        Music cvm = VirtualVideo.createMusic(mMusic.getMusicPath());
        // The selection is converted ms to seconds, with the start clamped at 0 and the end at the
        // source duration, e.g. 1500–9000 ms on an 8.2 s file gives 1.5 to 8.2.
        cvm.setTimeRange(Math.max(0, Utils.ms2s(mRangeSeekBar.getSelectedMinValue())), Math.min(mMusic.getDuration(), Utils.ms2s(mRangeSeekBar.getSelectedMaxValue())));
        try {
            // A failure here is only printed and the export below still runs.
            videoAudio.addMusic(cvm, true);
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
        }

        videoAudio.export(this, mPathOUri, config, new ExportListener() {
            @Override
            public boolean onExporting(int curr, int total) {
                if (vExpDialog != null) {
                    vExpDialog.setMax(total);
                    vExpDialog.setProgress(curr);
                }

                return true;
            }

            @Override
            public void onExportEnd(int result, int errorType, String errorMsg) {
                if (vExpDialog != null) {
                    vExpDialog.cancel();
                    vExpDialog = null;
                }
                SysAlertDialog.cancelLoadingDialog();
                if (result >= VirtualVideo.RESULT_SUCCESS) {

                    if (enableUri) {
                        // The written output is reopened to read its duration, stored in ms before
                        // IS_PENDING is cleared.
                        Music cvm = VirtualVideo.createMusic(mPathOUri);
                        mContentValues.put(MediaStore.Video.Media.DURATION, Utils.s2ms(cvm.getDuration()));
                        mContentValues.put(MediaStore.Video.Media.IS_PENDING, 0);
                        getContentResolver().update(Uri.parse(mPathOUri), mContentValues, null, null);
                    } else {
                        //插入相册
                        Music cvm = VirtualVideo.createMusic(mPathOUri);
                        // File-path mode registers the finished file in the album with its
                        // duration in ms.
                        ExportUtils.insertToAlbumP(ExtractSoundActivity.this, mPathOUri,
                                0,
                                0,
                                3, BaseSdkEntry.getSdkService().getExportConfig().getArtist(),
                                Utils.s2ms(cvm.getDuration()));
                    }
                    // Returns the output Uri string or path to the caller and finishes.
                    gotoNext(mPathOUri);
                } else {
                    // Any canceling dialog is closed before the toast.
                    if (mCancelLoading != null) {
                        mCancelLoading.cancel();
                        mCancelLoading.dismiss();
                        mCancelLoading = null;
                    }
                    if (result == VirtualVideo.WHAT_EXPORT_CANCEL) {
                        onToast(getString(R.string.veliteuisdk_export_canceled));
                    } else {
                        onToast(getString(R.string.export_failed));
                    }

                    // Removes the partial output: the MediaStore row in Uri mode, the file
                    // otherwise.
                    if (enableUri)
                        getContentResolver().delete(Uri.parse(mPathOUri), null, null);
                    else
                        FileUtils.deleteAll(mPathOUri);
                }
            }

            @Override
            public void onExportStart() {
                // The progress dialog is created here and updated by onExporting; its own cancel
                // button opens a confirmation rather than stopping the export directly.
                vExpDialog = SysAlertDialog.showHoriProgressDialog(ExtractSoundActivity.this, getString(R.string.veliteuisdk_extract_sound),
                        false, false, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                            }
                        });
                vExpDialog.setCanceledOnTouchOutside(false);
                vExpDialog.setOnCancelClickListener(new HorizontalProgressDialog.onCancelClickListener() {

                    @Override
                    public void onCancel() {
                        SysAlertDialog.showAlertDialog(ExtractSoundActivity.this, "", getString(R.string.cancel_export),
                                getString(R.string.veliteuisdk_no), new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }, getString(R.string.veliteuisdk_yes), new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Guards against the end callback having already cleared
                                        // the dialog.
                                        if (vExpDialog == null) {
                                            return;
                                        }
                                        vExpDialog.cancel();
                                        vExpDialog.dismiss();
                                        // Stops the export, then posts CANCEL_EXPORT so mHandler
                                        // shows the canceling dialog, which the non-success branch
                                        // of onExportEnd closes.
                                        videoAudio.cancelExport();
                                        mHandler.obtainMessage(CANCEL_EXPORT).sendToTarget();
                                    }
                                });
                    }
                });
            }
        });
    }

    private void initView() {
        TextView vTitle = findViewById(R.id.tvTitle);
        vTitle.setText(R.string.veliteuisdk_extract_sound);
        mIvVideoPlayState = (ImageView) findViewById(R.id.ivPlayerState);
        mIvVideoPlayState.setOnClickListener(mOnClickListener);

        View btnLeft = findViewById(R.id.btnLeft);
        // Back routes through onBackPressed, so leaving always asks for confirmation.
        btnLeft.setOnClickListener(v -> onBackPressed());

        ExtButton btnExp = findViewById(R.id.btnRight);
        btnExp.setText(R.string.veliteuisdk_export);
        btnExp.setTextColor(getResources().getColor(R.color.veliteuisdk_black));
        btnExp.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.veliteuisdk_btn_export_bg));
        btnExp.setVisibility(View.VISIBLE);
        // Playback pauses first; the file is probed for an audio track, and only then does
        // prepareExport(3) run, otherwise a warning toast is shown.
        btnExp.setOnClickListener(v -> {
            pause();
            if (hasAudio(mMusic))
                prepareExport(3);
            else
                onToast(R.string.velite_extract_video_warning);
        });
    }

    @Override
    public ExportConfiguration getExportConfig() {
        return BaseSdkEntry.getSdkService().getExportConfig();
    }

    @Override
    public void onBackPressed() {
        SysAlertDialog.showAlertDialog(ExtractSoundActivity.this, "",
                getString(R.string.veliteuisdk_quit_edit), getString(R.string.veliteuisdk_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString(R.string.veliteuisdk_sure), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mVirtualVideoView != null) {
                            mVirtualVideoView.pause();
                        }
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mVirtualVideoView != null) {
            mVirtualVideoView.stop();
            mVirtualVideoView.cleanUp();
            mVirtualVideoView = null;
        }
        if (mVirtualVideo != null) {
            mVirtualVideo.release();
            mVirtualVideo = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mThumbNailView != null) {
            mThumbNailView.recycle(true);
            mThumbNailView = null;
        }
        super.onDestroy();
    }

    /**
     * Shared by the player view and the play-state icon: a tap toggles between playing and paused.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mVirtualVideoView.isPlaying()) {
                pause();
            } else {
                start();
            }
        }
    };

    /**
     * -1 means no position was saved; onPause stores the position in seconds and onResume seeks
     * back to it.
     */
    private float lastProgress = -1;

    @Override
    protected void onPause() {
        super.onPause();
        lastProgress = -1;
        if (mVirtualVideoView != null) {
            if (mVirtualVideoView.isPlaying()) {
                pause();
            }
            lastProgress = mVirtualVideoView.getCurrentPosition();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (lastProgress != -1) {
            mVirtualVideoView.seekTo(lastProgress);
        }
    }

    @Override
    public void onExportVideo() {
        pause();
        onExport();
    }

    /**
     * Shows the pause icon and then fades it out.
     */
    private void start() {
        mVirtualVideoView.start();
        mIvVideoPlayState.setImageResource(R.drawable.veliteuisdk_btn_pause);
        ViewUtils.fadeOut(this, mIvVideoPlayState);
    }

    /**
     * Cancels any running fade so the play icon stays visible.
     */
    private void pause() {
        mVirtualVideoView.pause();
        mIvVideoPlayState.clearAnimation();
        mIvVideoPlayState.setImageResource(R.drawable.veliteuisdk_btn_play);
        mIvVideoPlayState.setVisibility(View.VISIBLE);
    }

    /**
     * The result extra "edit_result" carries the output path or Uri string with RESULT_OK.
     */
    private void gotoNext(String path) {
        Intent it = new Intent();
        it.putExtra("edit_result", path);
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (mVirtualVideoView.isPlaying()) {
                start();
            } else {
                pause();
            }
        }
    }

    /**
     * 文件如果有音频能提取音频
     */
    private boolean hasAudio(Music music) {
        // Probes the file on each call, without caching; the result decides whether the export
        // button proceeds.
        VideoConfig vConfig = new VideoConfig();
        VirtualVideo.getMediaInfo(music.getMusicPath(), vConfig, true);
        return vConfig.hasAudio();
    }

}
