/*
 * Previews one Scene passed in by intent and hosts an OSD tool fragment that marks watermark
 * regions for removal. onCreate checks that VECore is initialized and init checks the storage
 * permission. onInitialized then reads the scene, binds the views and builds the preview through
 * reload, which adds the scene plus any DewatermarkObject entries held in TempVideoParams. The
 * first onPlayerPrepared attaches the fragment through initType. The fragment calls back through
 * the handler interfaces: onSure queues an EXPORT message that leads to prepareExport, and
 * onExportVideo runs ExportHandler, which fills its own VirtualVideo through reload(VirtualVideo).
 * Registered position listeners, keyed by hash code, get prepare, progress and completion events
 * from the player.
 */
package com.miberen.local.video.litesdk.demo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.ExportHandler;
import com.miberen.local.video.litesdk.ILiteVideoEditorHandler;
import com.miberen.local.video.litesdk.ae.model.AETemplateInfo;
import com.miberen.local.video.litesdk.base.LiteBaseActivity;
import com.miberen.local.video.litesdk.fragment.OSDToolFragment;
import com.miberen.local.video.litesdk.ui.extrangseekbar.PopupDottedTips;
import com.miberen.local.video.litesdk.utils.LiteConfig;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.publik.BaseActivity;
import com.miberen.local.video.vesdk.publik.IVideoEditorHandler;
import com.miberen.local.video.vesdk.publik.TempVideoParams;
import com.miberen.local.video.vesdk.publik.database.FilterData;
import com.miberen.local.video.vesdk.publik.database.StickerData;
import com.miberen.local.video.vesdk.publik.database.SubData;
import com.miberen.local.video.vesdk.publik.database.TTFData;
import com.miberen.local.video.vesdk.publik.fragment.helper.IFragmentHandler;
import com.miberen.local.video.vesdk.publik.listener.IMainBarCallBack;
import com.miberen.local.video.vesdk.publik.listener.IPlayerCallBack;
import com.miberen.local.video.vesdk.publik.listener.VideoHandleListener;
import com.miberen.local.video.vesdk.publik.net.SubUtils;
import com.miberen.local.video.vesdk.publik.net.TTFUtils;
import com.miberen.local.video.vesdk.publik.utils.CollageManager;
import com.miberen.local.video.vesdk.publik.utils.CommonStyleUtils;
import com.miberen.local.video.vesdk.publik.utils.IParamData;
import com.miberen.local.video.vesdk.publik.utils.IParamDataImp;
import com.miberen.local.video.vesdk.publik.utils.IParamHandler;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.vesdk.publik.utils.cache.ThumbNailCache;
import com.vecore.PlayerControl;
import com.vecore.VECore;
import com.vecore.VirtualVideo;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.exception.InvalidStateException;
import com.vecore.models.DewatermarkObject;
import com.vecore.models.Scene;
import com.vecore.models.VisualFilterConfig;
import com.vecore.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

public class RemovewatermarkActivity extends LiteBaseActivity implements ILiteVideoEditorHandler, IParamHandler, IMainBarCallBack, VideoHandleListener, IPlayerCallBack {

    /**
     * The only type value that leads to the OSD fragment; initType finishes the activity for any
     * other value.
     */
    public static final String TYPE_OSD = "OSD";
    /**
     * Intent extra key for the type string, written by newInstance and read in onInitialized.
     */
    private static final String TYPE = "type";
    private VirtualVideoView mVirtualVideoView;
    private PreviewFrameLayout mPlayerContainer;
    private RelativeLayout mPreviewContainer;
    private RelativeLayout RelativeLayout;
    private VirtualVideo mVirtualVideo;
    private String mType = null;
    /**
     * Width divided by height, set by fixPreviewSize; it stays 0 until then.
     */
    private float mPreviewAsp = 0.f;
    /**
     * Cleared on the first onPlayerPrepared, so initType attaches the fragment only once even
     * though every reload triggers another prepare.
     */
    private boolean isFirst = true;
    private IParamDataImp mParamDataImp = new IParamDataImp();//数据
    /**
     * Holds the single scene from the intent. reload, fixPreviewSize and getSnapshotEditor all
     * read from it.
     */
    private List<Scene> mSceneList = new ArrayList<>();
    private FrameLayout mLinearWords;//动态添加文字根View
    private VirtualVideo.Size mNewSize;
    private OSDToolFragment mOSDFragment;
    /**
     * Forwards ACTION_DOWN coordinates on the player container to the fragment's OsdSelect.
     * Returning false leaves the event unconsumed.
     */
    private View.OnTouchListener VodeoOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mOSDFragment != null) {
                    mOSDFragment.OsdSelect(x, y);
                }
            }
            return false;
        }
    };
    /**
     * Created lazily by getSnapshotEditor and released in onDestroy.
     */
    private VirtualVideo mSnapshotEditor;
    /**
     * Last known playback position in milliseconds, updated by progress callbacks and seekTo, and
     * reset to 0 on prepare.
     */
    private int mCurrentTime;
    /**
     * Message code for mHandler, sent by onSure.
     */
    private int EXPORT = 20;
    /**
     * Keyed by each listener's hashCode, so a second listener with the same hash code replaces the
     * first instead of being added.
     */
    private SparseArray<IVideoEditorHandler.EditorPreivewPositionListener> mSaEditorPostionListener = new SparseArray<>();


    /**
     * The context is cast to Activity to start for result, so passing any other Context type
     * throws ClassCastException.
     */
    public static void newInstance(Context context, Scene scene, String type, int requestCode) {
        Intent intent = new Intent(context, RemovewatermarkActivity.class);
        intent.putExtra("intent_extra_scene", scene);
        intent.putExtra(TYPE, type);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * On API 23 and above, a missing READ_EXTERNAL_STORAGE permission only shows a toast and
     * finishes; no permission request is made.
     */
    private void init() {
        ThumbNailCache.getInstance().init(PathUtils.getThumbNail());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                onToast(R.string.veliteuisdk_un_allow_video_photo);
                finish();
            } else {
                onInitialized();
            }

        } else {
            onInitialized();
        }
    }

    private void onInitialized() {
        // Without a scene there is nothing to preview, so the activity finishes before any view is
        // bound.
        Scene scene = getIntent().getParcelableExtra("intent_extra_scene");
        if (scene == null) {
            onToast(R.string.veliteuisdk_no_media);
            finish();
            return;
        }
        mSceneList.add(scene);
        // initView must run before reload, because reload uses mVirtualVideo and
        // mVirtualVideoView, which initView creates.
        initView();
        mType = getIntent().getStringExtra(TYPE);
        reload(false);
        // Must exist before fixPreviewSize, which writes into it.
        mNewSize = new VirtualVideo.Size(0, 0);//宽和高setNewSize
        fixPreviewSize();//设置预览尺寸
        mPlayerContainer.setAspectRatio(mPreviewAsp);//设置预览容器宽高比
        mVirtualVideoView.setPreviewAspectRatio(mPreviewAsp);
        // Posted so the container has been laid out; an immediate call would read a width and
        // height of 0.
        mPreviewContainer.post(() -> //预览 父容器
                CommonStyleUtils.init(mPreviewContainer.getWidth(), mPreviewContainer.getHeight()));
        // Scene duration in milliseconds, used for the duration limit check, the editing limit and
        // the export duration.
        int dura = Utils.s2ms(scene.getDuration());
        TempVideoParams.getInstance().checkParams(dura);//检查时长限制
        TempVideoParams.getInstance().setEditingVideoDuration(dura);//设置编辑过程中最大处理时长
        showWatermark(mPreviewContainer);//显示水印
        mParamDataImp.setDuration(dura);//导出时长
    }

    /**
     * Seeds the size with the maximum preview width and a height of 0, then getMediaObjectOutSize
     * fills in the output size for the scene list. For example, a result of 1280x720 gives an
     * aspect of 1280 / 720 ≈ 1.778.
     */
    private void fixPreviewSize() {
        //获得预览窗口的最大尺寸
        mNewSize.set(mVirtualVideoView.getPreviewMaxWH(), 0);
        VirtualVideo.getMediaObjectOutSize(mSceneList, 0f, mNewSize);
        mPreviewAsp = (float) mNewSize.width / ((float) mNewSize.height);//计算预览的宽高比
    }

    /**
     * Turns off auto repeat and pauses before showing the tool. The fragment is created once and
     * reused on later calls.
     */
    private void onOSD() {
        mVirtualVideoView.setAutoRepeat(false);
        pause();
        if (mOSDFragment == null) {
            mOSDFragment = OSDToolFragment.newInstance(true, true);
        }
        mOSDFragment.setHandler(iMosaicHandler);//设置接口
        mOSDFragment.setMosaic(false);
        changeFragment(R.id.tmp, mOSDFragment);
    }

    /**
     * For a non-OSD type, finish is requested, but initDemoTitleBar still runs with a title value
     * of 0.
     */
    private void initType(String type) {
        int value = 0;
        if (TYPE_OSD.equals(type)) {
            value = R.string.veliteuisdk_dewatermark;
            onOSD();
        } else {
            finish();
        }
        initDemoTitleBar(value);
    }

    private void initView() {
        mVirtualVideo = new VirtualVideo();
        mPlayerContainer = (PreviewFrameLayout) $(R.id.rlPlayerContainer);
        mPreviewContainer = (RelativeLayout) $(R.id.rlPreview);
        RelativeLayout = (RelativeLayout) $(R.id.RelativeLayout);
        mVirtualVideoView = (VirtualVideoView) $(R.id.epvPreview);
        mLinearWords = (FrameLayout) $(R.id.linear_words);
        // Treats the video as centred horizontally, and vertically in the height left after a
        // dp_254 band, then widens that box by dp_30 on every side. For example, root 1080x1920,
        // video 1080x608 and dp_254 = 700px give top (1920-700-608)/2 = 306 and left 0. A
        // down-touch outside the widened box clears the fragment's edit UI, every down-touch
        // dismisses the tip popup, and all events are consumed.
        RelativeLayout.setOnTouchListener((v, event) -> {
            float x = event.getX();
            float y = event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int linearswidth = mVirtualVideoView.getWidth();//预览视图宽度
                int linearsheight = mVirtualVideoView.getHeight();
                int rlShowvideoswidth = RelativeLayout.getWidth();//根布局宽度
                int rlShowvideosHeight = RelativeLayout.getHeight();
                int mBottomNav_Height = (int) (getResources().getDimension(R.dimen.dp_30));//宽度误差
                int mVideoTop = (rlShowvideosHeight - (int) getResources().getDimension(R.dimen.dp_254) - linearsheight) / 2;
                int mVideoLeft = (rlShowvideoswidth - linearswidth) / 2;

                if ((x < (mVideoLeft - mBottomNav_Height) ||
                        x > (linearswidth + mVideoLeft + mBottomNav_Height) ||
                        y < (mVideoTop - mBottomNav_Height) ||
                        y > (mVideoTop + linearsheight + mBottomNav_Height)) && mOSDFragment != null) {
                    mOSDFragment.onNoneEditUI();
                }
                dismissPop();
            }
            return true;
        });
        mPlayerContainer.setOnTouchListener(VodeoOnTouchListener);
        mVirtualVideoView.setOnPlaybackListener(new PlayerControl.PlayerListener() {
            @Override
            public void onPlayerPrepared() {
                // Cached duration in milliseconds, used by seekTo and start to clamp positions.
                mDuration = Utils.s2ms(mVirtualVideoView.getDuration());
                mCurrentTime = 0;
                if (isFirst) {
                    isFirst = false;
                    initType(mType);//添加碎片
                }
                // The loading dialog closes only once the player is prepared or has reported an
                // error.
                SysAlertDialog.cancelLoadingDialog();

                // Each registered listener learns that the rebuilt preview is ready, then gets the
                // current position.
                for (int i = 0; i < mSaEditorPostionListener.size(); i++) {
                    mSaEditorPostionListener.valueAt(i).onEditorPrepred();
                }
                notifyCurrentPosition(Utils.s2ms(mVirtualVideoView.getCurrentPosition()));

                fixWatermarkRect();//调整水印和logo
                // The flag is read before setupOSDFirst is called, so this local copy still
                // decides below whether the tip is shown on this prepare.
                boolean Isfirst = LiteConfig.getOSDIsfirst(RemovewatermarkActivity.this);
                if (Isfirst) {
                    LiteConfig.setupOSDFirst(RemovewatermarkActivity.this);
                }
                int pV_width = 0;
                int pV_hight = 0;
                float PV_Xleft = 0;
                // The tip popup's size and horizontal offset depend on whether the UI language is
                // Chinese.
                if (BaseActivity.isZh(getBaseContext())) {
                    pV_width = (int) getResources().getDimension(R.dimen.dp_193);
                    pV_hight = (int) getResources().getDimension(R.dimen.dp_71);
                    PV_Xleft = getResources().getDimension(R.dimen.dp_193);
                } else {
                    pV_width = (int) getResources().getDimension(R.dimen.dp_250);
                    pV_hight = (int) getResources().getDimension(R.dimen.dp_120);
                    PV_Xleft = getResources().getDimension(R.dimen.dp_154);
                }
                int mPV_Xleft = (int) PV_Xleft;
                // 是否第一次打开
                if (Isfirst) {
                    // The popup is kept in a field so that dismissPop can close it on a touch or
                    // on finish.
                    popupDottedTips = new PopupDottedTips(getBaseContext(), R.layout.veliteuisdk_popup_osd_tips, pV_width, pV_hight);
                    popupDottedTips.showPopup(mVirtualVideoView, 0, mPV_Xleft, Gravity.CENTER);
                    mOSDFragment.setRemovewatermarkActivity(RemovewatermarkActivity.this);
                }
            }

            @Override
            public void onPlayerCompletion() {
                for (int i = 0; i < mSaEditorPostionListener.size(); i++) {
                    mSaEditorPostionListener.valueAt(i).onEditorPreviewComplete();
                }
            }

            @Override
            public void onGetCurrentPosition(float v) {
                // The player reports seconds; this value is stored in milliseconds and passed on
                // to the listeners.
                mCurrentTime = Utils.s2ms(v);
                notifyCurrentPosition(mCurrentTime);
            }

            @Override
            public boolean onPlayerError(int what, int extra) {
                // The error is logged and shown in a dialog; the return value is false.
                Log.e(TAG, "Player error:" + what + "," + extra);
                SysAlertDialog.cancelLoadingDialog();
                SysAlertDialog.showAlertDialog(RemovewatermarkActivity.this, "", getString(R.string.veliteuisdk_preview_error), getString(R.string.veliteuisdk_sure), null, null, null);
                return false;
            }
        });

    }

    /**
     * Each listener receives the position and the total duration, both in milliseconds.
     */
    private void notifyCurrentPosition(int time) {
        for (int i = 0; i < mSaEditorPostionListener.size(); i++) {
            mSaEditorPostionListener.valueAt(i).onEditorGetPosition(time, Utils.s2ms(mVirtualVideoView.getDuration()));
        }

    }

    /**
     * The cancel button does nothing, so the dialog just closes; confirming finishes the activity
     * and drops all changes.
     */
    private void onShowAlert() {
        SysAlertDialog.createAlertDialog(this, getString(R.string.veliteuisdk_dialog_tips), getString(R.string.veliteuisdk_cancel_all_changed), getString(R.string.veliteuisdk_cancel),
                (dialog, which) -> {
                }, getString(R.string.veliteuisdk_sure),
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }, false, null).show();
    }


    /**
     * 导出
     */
    private void export() {
        // The aspect passed to onExport is the preview video's width divided by its height.
        // Cancelling rebuilds the preview, and addData fills the export video with the same scenes
        // and dewatermark objects through reload(VirtualVideo).
        pause();
        new ExportHandler(this, new ExportHandler.ExportCallBack() {
            @Override
            public void onCancel() {
                reload(false);
            }

            @Override
            public void addData(VirtualVideo video) {
                reload(video);
            }
        }).onExport(((float) mVirtualVideoView.getVideoWidth() / (mVirtualVideoView.getVideoHeight() + 0f)), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an initialized VECore no VirtualVideo can be built, so the activity finishes
        // before any layout is set.
        if (!VECore.isInitialized()) {
            Log.e(TAG, "onCreate: VECore not initialized!");
            finish();
            return;
        }
        setContentView(R.layout.veliteuisdk_activity_removewatermark);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shared singletons and caches are released first, then the player, editors and listeners
        // are released and set to null.
        SysAlertDialog.cancelLoadingDialog();
        SubUtils.getInstance().recycle();
        TTFUtils.recycle();
        TTFData.getInstance().close();
        StickerData.getInstance().close();
        SubData.getInstance().close();
        FilterData.getInstance().close();
        CollageManager.recycle();
        if (mVirtualVideoView != null) {
            mVirtualVideoView.cleanUp();
            mVirtualVideoView = null;
        }
        if (mVirtualVideo != null) {
            mVirtualVideo.release();
            mVirtualVideo = null;
        }
        if (mSnapshotEditor != null) {
            mSnapshotEditor.release();
            mSnapshotEditor = null;
        }
        if (mSaEditorPostionListener != null) {
            mSaEditorPostionListener.clear();
            mSaEditorPostionListener = null;
        }
        mParamDataImp = null;
        mOSDFragment = null;
        TempVideoParams.getInstance().recycle();
        ThumbNailCache.getInstance().recycle();
        // Drops any queued EXPORT message so that prepareExport cannot run after teardown.
        mHandler.removeCallbacksAndMessages(null);

    }

    @Override
    protected void onNextClick() {
        // In OSD mode the title bar's next action is handed to the fragment.
        if (TYPE_OSD.equals(mType)) {
            mOSDFragment.onRightClick();
        }
    }

    @Override
    public void onBackPressed() {
        // In OSD mode the fragment decides what back does; otherwise the user must confirm
        // discarding changes.
        if (TYPE_OSD.equals(mType)) {
            if (mOSDFragment != null) {
                mOSDFragment.onLeftClick();
            }
        } else {
            onShowAlert();
        }
    }

    @Override
    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public void changeAnimation(int index) {
    }//动画

    @Override
    public void unregisterEditorProgressListener(IVideoEditorHandler.EditorPreivewPositionListener listener) {
        // Removal uses the same hashCode key that registration stored.
        mSaEditorPostionListener.remove(listener.hashCode());
    }

    @Override
    public void registerEditorPostionListener(IVideoEditorHandler.EditorPreivewPositionListener listener) {
        mSaEditorPostionListener.append(listener.hashCode(), listener);

    }

    @Override
    public boolean isMediaMute() {
        return false;
    }//媒体静音


    @Override
    public void onTitleBar(boolean show) {
        // Both title bar containers are toggled together and become INVISIBLE rather than GONE, so
        // the layout keeps their space.
        $(R.id.titlebar_layout).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        $(R.id.llTitlebar).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shared by the preview and export paths. It appends every scene, then, only in OSD mode,
     * every DewatermarkObject from the shared TempVideoParams list. A null list adds no
     * dewatermark objects. The parameter hides the field of the same name.
     */
    private void reload(VirtualVideo mVirtualVideo) {
        int size = mSceneList.size();
        for (int i = 0; i < size; i++) {
            mVirtualVideo.addScene(mSceneList.get(i));
        }
        if (TYPE_OSD.equals(mType)) {
            List<DewatermarkObject> list = TempVideoParams.getInstance().getMarkList();//去水印参数
            if (list != null) {
                for (int i = 0, count = list.size(); i < count; i++) {
                    mVirtualVideo.addDewatermark(list.get(i));
                }
            }
        }
    }


    @Override
    public void setAETemplateInfo(AETemplateInfo aeTemplateInfo) {

    }

    /**
     * A no-op handler given to the fragment in onOSD.
     */
    private IFragmentHandler iMosaicHandler = () -> {
    };

    @Override
    public void onBackgroundModeChanged(boolean isVideoMode) {
    }

    @Override
    public void onBackgroundColorChanged(int newColor) {
    }

    /**
     * Starts playback first if the preview is paused, then applies the filter; an invalid config
     * only prints a stack trace.
     */
    @Override
    public void changeFilterLookup(VisualFilterConfig vfc, int index, String name) {
        if (mVirtualVideoView != null) {
            if (!mVirtualVideoView.isPlaying()) {
                start();
            }
            try {
                mVirtualVideo.changeFilter(vfc);
            } catch (InvalidArgumentException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getCurrentLookupIndex() {
        return mParamDataImp.getFilterIndex();
    }

    @Override
    public int getPlayerProgress() {
        // The position is returned in milliseconds, or 0 once the view has been released.
        return mVirtualVideoView != null ? MiscUtils.s2ms(mVirtualVideoView.getCurrentPosition()) : 0;//播放的进度
    }

    @Override
    public void cancelLoading() {
        SysAlertDialog.cancelLoadingDialog();
    }

    @Override
    public void removeMvMusic(boolean isDele) {

    }

    @Override
    public IParamData getParamData() {
        return mParamDataImp;
    }

    @Override
    public void onSure() {
        // Export preparation is queued on mHandler rather than run inside the fragment's callback.
        mHandler.sendEmptyMessage(EXPORT);

    }

    @Override
    public void onProportionChanged(float asp) {
    }

    @Override
    public void onExportVideo() {
        export();
    }

    @Override
    public void cancel() {
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mOSDFragment != null && mOSDFragment.isVisible()) {
            mOSDFragment.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so the
     * EXPORT message is handled on that thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Any loading dialog is closed and playback is paused before export preparation
            // begins.
            if (msg.what == EXPORT) {
                SysAlertDialog.cancelLoadingDialog();
                pause();//暂停
                prepareExport();
            }
        }

    };

    public PopupDottedTips popupDottedTips;//提示框

    private void dismissPop() {
        if (popupDottedTips != null) {
            popupDottedTips.dismissPopOSD();
        }
    }

    @Override
    public void finish() {
        dismissPop();
        super.finish();
    }

    @Override
    public ExportConfiguration getExportConfig() {
        return BaseSdkEntry.getSdkService().getExportConfig();
    }

    @Override
    public FrameLayout getSubEditorParent() {
        return mLinearWords;
    }

    @Override
    public VirtualVideo getEditorVideo() {
        return mVirtualVideo != null ? mVirtualVideo : null;
    }

    @Override
    public VirtualVideoView getEditor() {
        return mVirtualVideoView != null ? mVirtualVideoView : null;
    }

    @Override
    public void onBack() {
        finish();
    }


    @Override
    public int getCurrentPosition() {
        return mVirtualVideoView != null ? Utils.s2ms(mVirtualVideoView.getCurrentPosition()) : 0;
    }


    @Override
    public int getDuration() {
        // Returns 1 rather than 0 once the view has been released.
        return mVirtualVideoView == null ? 1 : Utils.s2ms(mVirtualVideoView.getDuration());
    }

    private int mDuration = 0;

    @Override
    public void seekTo(int time) {
        // Clamps to the range from 0 to mDuration. For example, with mDuration 10000,
        // seekTo(12000) becomes 10000 and seekTo(-5) becomes 0. Before the first prepare mDuration
        // is 0, so only the lower bound applies. A seek to the current position is skipped.
        time = Math.max(time, 0);//不小于0
        if (mDuration > 0 && time > mDuration) {
            time = mDuration;
        }
        if (time != getCurrentPosition()) {
            mVirtualVideoView.seekTo(Utils.ms2s(time));
            mCurrentTime = time;
        }

    }

    @Override
    public boolean isPlaying() {
        return mVirtualVideoView != null && mVirtualVideoView.isPlaying();
    }

    @Override
    public void start() {
        // Within 5 ms of the end, playback restarts from 0. For example, with mDuration 10000 and
        // mCurrentTime 9996, it starts at 0.
        if (mDuration > 0 && mCurrentTime >= (mDuration - 5)) {
            mCurrentTime = 0;
        }
        seekTo(mCurrentTime);
        mVirtualVideoView.start();

    }

    @Override
    public void pause() {
        if (mVirtualVideoView.isPlaying()) {
            mVirtualVideoView.pause();
        }

    }

    @Override
    public void stop() {
        mVirtualVideoView.stop();

    }

    @Override
    public void reload(boolean restoreState) {
        mVirtualVideoView.reset();
        mVirtualVideo.reset();
        reload(mVirtualVideo);
        try {
            // A build failure is logged and reported to the user, and the preview then stays unbuilt.
            mVirtualVideo.build(mVirtualVideoView);
        } catch (InvalidStateException e) {
            e.printStackTrace();
            SysAlertDialog.cancelLoadingDialog();
            SysAlertDialog.showAlertDialog(RemovewatermarkActivity.this, "", getString(R.string.veliteuisdk_preview_error), getString(R.string.veliteuisdk_sure), null, null, null);
        }
    }

    @Override
    public List<Scene> getSceneList() {
        return mSceneList;
    }

    @Override
    public Scene getCurrenScene() {
        // Always returns null.
        return null;
    }

    @Override
    public VirtualVideo getSnapshotEditor() {
        // Built once from copies of every scene with transitions cleared. Later changes to
        // mSceneList do not reach an editor that already exists.
        if (mSnapshotEditor == null) {
            mSnapshotEditor = new VirtualVideo();
            for (Scene scene : mSceneList) {
                Scene cp = scene.copy();//场景复制
                cp.setTransition(null);
                mSnapshotEditor.addScene(cp);
            }
        }
        return mSnapshotEditor;
    }
}
