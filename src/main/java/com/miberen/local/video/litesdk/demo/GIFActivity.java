/*
 * Lets the user turn either one video or a list of images into a GIF, with a preview player, time,
 * size and thumbnail panels, and an export button. onCreate reads the media paths from the intent.
 * If there is exactly one path and it is not an image, it becomes a single scene and the activity
 * runs in video mode. Otherwise every path becomes a 0.5 s image MediaObject. initView wires the
 * controls for the chosen mode. init then either builds the preview directly (video mode) or sets
 * up a reorderable image list and calls setScenes. Every change to image order or duration goes
 * through setScenes, which rebuilds mScenes and reloads the shared mVirtualVideo into the view.
 * Export reuses the same mScenes through addDataSource.
 */
package com.miberen.local.video.litesdk.demo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.ExportHandler;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.publik.BaseExportActivity;
import com.miberen.local.video.vesdk.publik.TempVideoParams;
import com.miberen.local.video.vesdk.publik.adapter.MediaCheckedAdapter;
import com.miberen.local.video.vesdk.publik.listener.RecycItemTouchHelperCallback;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;
import com.miberen.local.video.vesdk.publik.ui.HighLightSeekBar;
import com.miberen.local.video.vesdk.publik.ui.VideoThumbNailAlterView;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.vesdk.publik.utils.ViewUtils;
import com.vecore.PlayerControl;
import com.vecore.VirtualVideo;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.exception.InvalidStateException;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;
import com.vecore.models.Scene;

import java.util.ArrayList;
import java.util.List;

public class GIFActivity extends BaseExportActivity {

    /**
     * Upper end, in seconds, of the per-image duration the time seek bar maps onto. For example,
     * with a bar max of 100, progress 50 gives 50 / 100 * 6 = 3 s.
     */
    private final int MAX_TIME = 6;
    /**
     * Passed as the frame argument of onExportGIF.
     */
    private final int FRAME = 12;

    /**
     * Images in playback order, used in image mode only; mCurrentIndex indexes into this list.
     */
    private ArrayList<MediaObject> mMediaObjects = new ArrayList<>();
    /**
     * One scene per media, rebuilt by setScenes; it is the single source for both the preview and
     * the export.
     */
    private ArrayList<Scene> mScenes = new ArrayList<>();
    /**
     * Set only when exactly one path is given; in video mode its width and height give the aspect
     * ratio of the thumbnail strip.
     */
    private MediaObject mObject;
    private boolean mIsVideo = false;
    private VirtualVideo mVirtualVideo;
    private VirtualVideoView mVirtualVideoView;
    /**
     * Preview length in milliseconds, set on each prepare. Until then it is 0, so seekTo clamps
     * every position to 0.
     */
    private int mDuration;
    private TextView mTvCurTime;
    private TextView mTvTotalTime;
    private RecyclerView mRvData;
    private MediaCheckedAdapter mMediaCheckedAdapter;
    private int mCurrentIndex = 0;
    private View mBarLayout;
    private CheckBox mCheckedTextView;
    private ExtSeekBar2 mSbTime;
    private HighLightSeekBar mHighLightSeekBar;
    private ImageView mIvVideoPlayState;
    /**
     * Shared by the preview view and the play-state icon, so tapping either one toggles playback.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isPlaying()) {
                pause();
            } else {
                start();
            }

        }
    };
    private ExtSeekBar2 mSbSize;
    private PreviewFrameLayout mPreviewContainer;
    /**
     * Makes createWatermark run only on the first prepare, not again after every reload.
     */
    private boolean isFirst = true;
    private PlayerControl.PlayerListener mPlayViewListener = new PlayerControl.PlayerListener() {
        // Sets the preview container to the video's aspect ratio; for example, 1280x720 gives 1280
        // / 720.0 ≈ 1.78. fixWatermarkRect is posted 200 ms later on the view's queue rather than
        // called at once.
        private void createWatermark() {
            if (!isFirst) {
                return;
            }
            isFirst = false;
            float width = mVirtualVideoView.getVideoWidth();
            float height = mVirtualVideoView.getVideoHeight();
            mPreviewContainer.setAspectRatio(width / (height + 0.0f));
            mVirtualVideoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fixWatermarkRect(0);
                }
            }, 200);
        }

        @Override
        public void onGetCurrentPosition(float currentPosition) {
            // The player reports seconds; converting to milliseconds matches the units of the seek
            // bar max and the time labels.
            int posMS = Utils.s2ms(currentPosition);
            onProgress(posMS);

        }

        @Override
        public void onPlayerPrepared() {
            createWatermark();
            mDuration = Utils.s2ms(mVirtualVideoView.getDuration());
            TempVideoParams.getInstance().setEditingVideoDuration(mDuration);
            mTvCurTime.setText(getFormatTime(0));
            mTvTotalTime.setText(getFormatTime(mDuration));
            mHighLightSeekBar.setMax(mDuration);
            // In video mode the thumbnail strip gets its own VirtualVideo built from a copy of the
            // first scene, so it does not share the preview's scene. The previous one is released
            // before it is replaced, so repeated prepares keep only one alive.
            if (mIsVideo) {
                VirtualVideo virtualVideo = new VirtualVideo();
                virtualVideo.addScene(mScenes.get(0).copy());
                mThumbNailView.setVirtualVideo(mObject.getWidth() / (mObject.getHeight() + 0.0f), virtualVideo);
                mThumbNailView.setStartThumb();
                if (mThumbVirtualVideo != null) {
                    mThumbVirtualVideo.release();
                }
                mThumbVirtualVideo = virtualVideo;
            }
        }

        @Override
        public void onPlayerCompletion() {
            onProgress(0);
            seekTo(0);
            pause();
        }

        @Override
        public boolean onPlayerError(int what, int extra) {
            SysAlertDialog.cancelLoadingDialog();
            onToast(R.string.veliteuisdk_preview_error);
            return false;
        }
    };
    private VideoThumbNailAlterView mThumbNailView;
    private VirtualVideo mThumbVirtualVideo;

    /**
     * Adds the same Scene objects held in mScenes to the given VirtualVideo. reload uses it for
     * the preview, and the export callback uses it for the output.
     */
    private void addDataSource(VirtualVideo virtualVideo) {
        for (Scene s : mScenes) {
            virtualVideo.addScene(s);
        }
    }

    /**
     * Does nothing unless the apply-all box is checked. When it is, the bar value becomes one
     * duration for every image, floored at 0.1 s, so progress 0 gives 0.1 s rather than 0.
     */
    private void doApplyAll() {
        if (mCheckedTextView.isChecked()) {
            float progress = Math.max(0.1f, mSbTime.getProgress() / (mSbTime.getMax() + 0.0f) * MAX_TIME);

            for (MediaObject o : mMediaObjects) {
                o.setIntrinsicDuration(progress);
            }

            // Refreshes the list so the new durations show, then rebuilds the preview with them.
            mMediaCheckedAdapter.notifyDataSetChanged();
            setScenes();
        }
    }

    /**
     * Formats a millisecond position for the current and total time labels.
     */
    private String getFormatTime(int time) {
        return DateTimeUtils.stringForMillisecondTime(time, true, true);
    }

    /**
     * Returns the exported file path to the caller under "edit_result" with RESULT_OK, then
     * closes.
     */
    private void gotoNext(String pathName) {
        Intent intent = new Intent();
        intent.putExtra("edit_result", pathName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Must run after initView, because it uses mRvData and mSbTime from there. In video mode the
     * scene made in onCreate is built straight into the preview.
     */
    private void init() {
        if (mIsVideo) {
            reload();
            seekTo(0);
        } else {

            mMediaCheckedAdapter = new MediaCheckedAdapter();
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            mRvData.setLayoutManager(manager);
            mMediaCheckedAdapter.setHideMediaType(true);
            mMediaCheckedAdapter.setHideDelete(true);
            mMediaCheckedAdapter.setShowSS(true);
            mMediaCheckedAdapter.setGif(true);
            mMediaCheckedAdapter.addAll(mMediaObjects);
            // Marks the item at mCurrentIndex, initially 0, as the selected one.
            mMediaCheckedAdapter.setLastCheck(mCurrentIndex);
            mMediaCheckedAdapter.setOnItemClickListener(new MediaCheckedAdapter.OnItemClickListener() {
                @Override
                public void onDelete(int index) {
                }

                @Override
                public void onItemClick(int index) {
                    // Selecting an item moves the time bar to that item's duration. For example,
                    // 1.5 s with a bar max of 100 gives 1.5 / 6 * 100 = 25.
                    mCurrentIndex = index;
                    mMediaCheckedAdapter.setLastCheck(mCurrentIndex);
                    mSbTime.setProgress((int) (mMediaObjects.get(mCurrentIndex).getDuration() / (MAX_TIME + 0.0f) * mSbTime.getMax()));
                }

                @Override
                public void onMove() {
                    // Takes the adapter's order after a drag as the new playback order.
                    // mCurrentIndex follows the checked item to its new position.
                    MediaObject current = mMediaObjects.get(mCurrentIndex);
                    mMediaObjects.clear();
                    mMediaObjects.addAll(mMediaCheckedAdapter.getList());
                    mCurrentIndex = Math.max(0, mMediaObjects.indexOf(current));
                    mSbTime.setProgress((int) (mMediaObjects.get(mCurrentIndex).getDuration() / (MAX_TIME + 0.0f) * mSbTime.getMax()));
                    // Rebuilds the preview so playback follows the new order.
                    setScenes();
                }
            });

            mRvData.setAdapter(mMediaCheckedAdapter);

            // Attaches drag handling to the list through the adapter.
            RecycItemTouchHelperCallback callback = new RecycItemTouchHelperCallback(mMediaCheckedAdapter, false,
                    false);
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(mRvData);
            // First build of the preview from the images at their initial 0.5 s each.
            setScenes();
        }
    }

    /**
     * Must run after mIsVideo is set, since it chooses which panels and listeners exist.
     * mVirtualVideo, created here, is the preview model that reload fills.
     */
    private void initView() {
        mVirtualVideo = new VirtualVideo();
        mVirtualVideoView = $(R.id.epvPreview);
        mVirtualVideoView.setOnClickListener(mClickListener);
        mVirtualVideoView.setOnPlaybackListener(mPlayViewListener);

        TextView title = $(R.id.tvTitle);
        title.setText(R.string.veliteuisdk_gif);
        ExtButton btnLeft = $(R.id.btnLeft);
        btnLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.veliteuisdk_public_menu_cancel, 0, 0, 0);
        btnLeft.setOnClickListener(v -> onBackPressed());
        btnLeft.setPadding(25, 0, 0, 0);
        ExtButton btnExport = $(R.id.btnRight);
        btnExport.setVisibility(View.VISIBLE);
        btnExport.setText(R.string.veliteuisdk_export);
        btnExport.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.veliteuisdk_btn_export_bg));
        btnExport.setTextColor(getResources().getColor(R.color.veliteuisdk_black));
        // Pauses before starting the export flow.
        btnExport.setOnClickListener(v -> {
            pause();
            prepareExport(2);
        });

        mTvCurTime = $(R.id.tvCurTime);
        mTvTotalTime = $(R.id.tvTotalTime);

        mHighLightSeekBar = $(R.id.sbEditor);
        // Only user drags seek the player; progress set from onProgress has fromUser false, so it
        // does not loop back into seekTo.
        mHighLightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private boolean isPlaying = false;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Remembers whether playback was running when the drag began, so the release can
                // resume it.
                if (isPlaying = isPlaying()) {
                    isPlaying = true;
                }
                pause();
                // Keeps the control bar from auto-hiding while the user drags.
                clearAnimDelayControl(mBarLayout);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isPlaying) {
                    start();
                } else {
                    // When playback is not resumed, restarts the bar's delayed auto-hide instead.
                    startAnimDelayControl(mBarLayout);
                }

            }
        }
        );
        mIvVideoPlayState = $(R.id.ivPlayerState);
        mIvVideoPlayState.setOnClickListener(mClickListener);

        // The three tab buttons each show one panel, hide the other two, and colour their own
        // label white and the others semi-transparent white.
        $(R.id.btn_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $(R.id.rl_time).setVisibility(View.VISIBLE);
                $(R.id.rl_size).setVisibility(View.GONE);
                $(R.id.ll_video).setVisibility(View.GONE);
                TextView tv = ((TextView) $(R.id.btn_time));
                tv.setTextColor(ContextCompat.getColor(GIFActivity.this, R.color.veliteuisdk_white));

                tv = ((TextView) $(R.id.btn_size));
                tv.setTextColor(ContextCompat.getColor(GIFActivity.this, R.color.veliteuisdk_transparent_white));

                tv = ((TextView) $(R.id.btn_thumbnail));
                tv.setTextColor(ContextCompat.getColor(GIFActivity.this, R.color.veliteuisdk_transparent_white));
            }
        });
        $(R.id.btn_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $(R.id.rl_time).setVisibility(View.GONE);
                $(R.id.rl_size).setVisibility(View.VISIBLE);
                $(R.id.ll_video).setVisibility(View.GONE);

                TextView tv = ((TextView) $(R.id.btn_time));
                tv.setTextColor(ContextCompat.getColor(GIFActivity.this, R.color.veliteuisdk_transparent_white));

                tv = ((TextView) $(R.id.btn_size));
                tv.setTextColor(ContextCompat.getColor(GIFActivity.this, R.color.veliteuisdk_white));

                tv = ((TextView) $(R.id.btn_thumbnail));
                tv.setTextColor(ContextCompat.getColor(GIFActivity.this, R.color.veliteuisdk_transparent_white));
            }
        });
        $(R.id.btn_thumbnail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $(R.id.rl_time).setVisibility(View.GONE);
                $(R.id.rl_size).setVisibility(View.GONE);
                $(R.id.ll_video).setVisibility(View.VISIBLE);
                TextView tv = ((TextView) $(R.id.btn_time));
                tv.setTextColor(ContextCompat.getColor(GIFActivity.this, R.color.veliteuisdk_transparent_white));

                tv = ((TextView) $(R.id.btn_size));
                tv.setTextColor(ContextCompat.getColor(GIFActivity.this, R.color.veliteuisdk_transparent_white));

                tv = ((TextView) $(R.id.btn_thumbnail));
                tv.setTextColor(ContextCompat.getColor(GIFActivity.this, R.color.veliteuisdk_white));

            }
        });
        mSbSize = $(R.id.sb_size);

        // Video mode hides the time tab and panel and shows the thumbnail panel. Image mode hides
        // the thumbnail tab and wires up the image list, the time bar and the apply-all box.
        if (mIsVideo) {
            setViewVisibility(R.id.btn_time, false);
            setViewVisibility(R.id.rl_time, false);
            setViewVisibility(R.id.ll_video, true);
            mThumbNailView = $(R.id.video_thumb);
        } else {
            setViewVisibility(R.id.btn_thumbnail, false);
            mRvData = this.$(R.id.rv_data);
            mSbTime = $(R.id.sb_time);
            mSbTime.setProportion(10);
            mSbTime.setIsAlwayPrompt(true);
            mSbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                // Durations are applied only when the finger lifts, not on each progress change,
                // so the preview is rebuilt once per drag. Without apply-all, only the selected
                // image changes, with the same 0.1 s floor.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    if (mCheckedTextView.isChecked()) {
                        doApplyAll();
                    } else {
                        float progress = Math.max(0.1f, seekBar.getProgress() / (seekBar.getMax() + 0.0f) * MAX_TIME);
                        mMediaObjects.get(mCurrentIndex).setIntrinsicDuration(progress);
                        // Refreshes just the changed item in the list before the preview is
                        // rebuilt.
                        mMediaCheckedAdapter.update(mCurrentIndex, mMediaObjects.get(mCurrentIndex));
                        setScenes();
                    }
                }
            });

            mCheckedTextView = $(R.id.btn_all);
            // Checking the box applies the current bar value to all images; unchecking it leaves
            // the existing durations as they are.
            mCheckedTextView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        doApplyAll();
                    }
                }
            });
        }
    }

    private boolean isPlaying() {
        return mVirtualVideoView.isPlaying();
    }

    /**
     * The size argument is the size-bar value, divided by the aspect ratio when that makes it
     * smaller. For example, progress 480 on 1280x720 gives min(480, 270) = 270, while on 720x1280
     * it gives min(480, 853) = 480. The aspect ratio, FRAME and the watermark flag are passed too.
     * The export's VirtualVideo is filled through addData, and success hands the path to gotoNext.
     */
    private void onExport() {
        if (mVirtualVideoView.isPlaying()) {
            pause();
        }
        new ExportHandler(this, new ExportHandler.ExportStatueCallBack() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(String rsPath) {
                gotoNext(rsPath);
            }

            @Override
            public void addData(VirtualVideo mVirtualVideo) {
                addDataSource(mVirtualVideo);
            }
        }).onExportGIF(Math.min(mSbSize.getProgress(), (int) (mSbSize.getProgress() / (mVirtualVideoView.getVideoWidth() / (mVirtualVideoView.getVideoHeight() + 0.0f)))), mVirtualVideoView.getVideoWidth() / (mVirtualVideoView.getVideoHeight() + 0.0f), FRAME, withWatermark);
    }

    /**
     * Keeps the seek bar and the current-time label on the same millisecond position.
     */
    private void onProgress(int progress) {
        mHighLightSeekBar.setProgress(progress);
        mTvCurTime.setText(getFormatTime(progress));
    }

    /**
     * Back asks for confirmation: cancel keeps editing, and confirm closes the activity without
     * returning a result.
     */
    private void onShowAlert() {
        SysAlertDialog.createAlertDialog(this, getString(
                R.string.veliteuisdk_dialog_tips), getString(R.string.veliteuisdk_cancel_all_changed),
                getString(R.string.veliteuisdk_cancel), (dialog, which) -> {

                },
                getString(R.string.veliteuisdk_sure), (dialog, which) -> {
                    finish();
                    dialog.dismiss();
                }, false, null).show();
    }

    /**
     * Shows a steady play icon by clearing its fade animation, and pauses the watermark together
     * with the bottom bar.
     */
    private void pause() {
        mVirtualVideoView.pause();
        mIvVideoPlayState.clearAnimation();
        mIvVideoPlayState.setImageResource(R.drawable.veliteuisdk_btn_play);
        mIvVideoPlayState.setVisibility(View.VISIBLE);
        pauseWatermark(mBarLayout);
    }

    /**
     * Both the view and the model are reset before the scenes are re-added, so scenes are never
     * added twice. A build failure is logged and reported to the user, and the preview stays empty.
     */
    private void reload() {
        mVirtualVideoView.reset();
        mVirtualVideo.reset();
        addDataSource(mVirtualVideo);
        try {
            mVirtualVideo.build(mVirtualVideoView);
        } catch (InvalidStateException e) {
            e.printStackTrace();
            onToast(R.string.veliteuisdk_preview_error);
        }
    }

    /**
     * Clamps to the range 0 to mDuration; for example, 7000 with a 6000 ms duration seeks to 6000.
     * The player takes seconds, while the UI is updated in milliseconds.
     */
    private void seekTo(int time) {
        time = Math.min(mDuration, Math.max(0, time));
        mVirtualVideoView.seekTo(Utils.ms2s(time));
        onProgress(time);
    }

    /**
     * Pauses first, then creates a fresh scene for each media object in list order instead of
     * reusing the old ones. It then rebuilds the preview and rewinds to 0.
     */
    private void setScenes() {
        pause();
        mScenes.clear();
        Scene scene;
        for (MediaObject o : mMediaObjects) {
            scene = VirtualVideo.createScene();
            scene.addMedia(o);
            mScenes.add(scene);
        }
        reload();
        seekTo(0);
    }

    /**
     * Shows the pause icon and fades it out, and schedules the bottom bar to hide.
     */
    private void start() {
        mVirtualVideoView.start();
        mIvVideoPlayState.setImageResource(R.drawable.veliteuisdk_btn_pause);
        ViewUtils.fadeOut(GIFActivity.this, mIvVideoPlayState);
        startAnimDelayControl(mBarLayout);
    }

    @Override
    public ExportConfiguration getExportConfig() {
        // Export settings come from the SDK service rather than from this screen.
        return BaseSdkEntry.getSdkService().getExportConfig();
    }

    @Override
    public void onBackPressed() {
        onShowAlert();
    }

    /**
     * Export hook called by the base class; it pauses, then runs the GIF export.
     */
    @Override
    public void onExportVideo() {
        pause();
        onExport();
    }

    /**
     * Finishes at once if the SDK is not initialized or no paths were passed. A single path
     * switches to video mode only when its type is not an image. If it fails to load, mIsVideo
     * stays false and it is tried again as an image. mBarLayout and mPreviewContainer are assigned
     * before initView and init because pause and the player listener use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!BaseSdkEntry.isInitialized()) {
            Log.e(TAG, "onCreate: SdkEntry not initialized!");
            finish();
            return;
        }
        setContentView(R.layout.veliteuisdk_activity_gif);
        List<String> mediaPaths = getIntent().getStringArrayListExtra("extra_media_list");
        if (mediaPaths != null && mediaPaths.size() > 0) {
            mBarLayout = this.$(R.id.rlPlayerBottomMenu);
            // Resets the flag so the first prepare sets the aspect ratio and watermark rect again.
            isFirst = true;
            mPreviewContainer = findViewById(R.id.rlPreviewLayout);

            if (mediaPaths.size() == 1) {
                try {
                    mObject = new MediaObject(mediaPaths.get(0));
                    mIsVideo = mObject.getMediaType() != MediaType.MEDIA_IMAGE_TYPE;
                    Scene scene = VirtualVideo.createScene();
                    scene.addMedia(mObject);
                    mScenes.add(scene);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
            if (!mIsVideo) {
                MediaObject object;
                for (String mediaPath : mediaPaths) {
                    try {
                        // Each image has its default animation cleared and starts at 0.5 s; paths
                        // that fail to load are logged and skipped.
                        object = new MediaObject(mediaPath);
                        object.setClearImageDefaultAnimation(true);
                        object.setIntrinsicDuration(0.5f);
                        mMediaObjects.add(object);
                    } catch (InvalidArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
            initView();
            init();
            showWatermark(mPreviewContainer);
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Stops playback when the activity leaves the foreground.
        super.onPause();
        if (mVirtualVideoView.isPlaying()) {
            pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVirtualVideoView != null) {
            mVirtualVideoView.cleanUp();
        }
        if (mVirtualVideo != null) {
            mVirtualVideo.release();
            mVirtualVideo = null;
        }
        if (mThumbVirtualVideo != null) {
            mThumbNailView.recycle();
            mThumbVirtualVideo.release();
            mThumbVirtualVideo = null;
        }
        super.onDestroy();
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
}
