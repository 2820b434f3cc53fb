/*
 * Connects the recording screen's views to a host-supplied OnTemplateListener and runs the
 * template recording mode. The views are the toolbar, the mode menu, the speed bar, the filter,
 * beauty and template panels, and the record buttons. The constructor finds the views, starts the
 * category request, builds the filter fragment and fills the mode menu. Category data then flows
 * from AESortModel into a DataPageAdapter page per category. The first template becomes
 * mCurrentAEInfo and is parsed off-thread, then passed to initAETemp, which downloads or loads it
 * and sets the maximum record time. mCurrentIndex (the menu position) and mRecorderIng (recording
 * in progress) decide which controls each layout method shows. Clicks do nothing until setListener
 * is called.
 */
package com.miberen.local.video.litesdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.adapter.TempSortAdapter;
import com.miberen.local.video.litesdk.ae.AETemplateUtils;
import com.miberen.local.video.litesdk.ae.RecorderAETemplateUtils;
import com.miberen.local.video.litesdk.ae.model.AETemplateInfo;
import com.miberen.local.video.litesdk.ae.model.PreProcessInfo;
import com.miberen.local.video.litesdk.fragment.RecorderTempFragment;
import com.miberen.local.video.litesdk.mvp.model.AESortModel;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.manager.CameraConfiguration;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.vesdk.publik.AbstractRecordActivity;
import com.miberen.local.video.vesdk.publik.analyzer.AnalyzerManager;
import com.miberen.local.video.vesdk.publik.fragment.FilterFragmentLookup;
import com.miberen.local.video.vesdk.publik.layoutmanager.WrapContentLinearLayoutManager;
import com.miberen.local.video.vesdk.publik.model.ISortApi;
import com.miberen.local.video.vesdk.publik.mvp.model.SortModel;
import com.miberen.local.video.vesdk.publik.recorder.BeautyFragment;
import com.miberen.local.video.vesdk.publik.recorder.BeautyModel;
import com.miberen.local.video.vesdk.publik.ui.CustomMenuView;
import com.miberen.local.video.vesdk.publik.ui.ExtRadioGroup;
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;
import com.miberen.local.video.vesdk.publik.ui.ExtViewPager;
import com.miberen.local.video.vesdk.publik.ui.RecorderProgressView;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.vesdk.publik.utils.glide.GlideUtils;
import com.vecore.Music;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownListener;
import com.vecore.base.lib.ui.ExtImageView;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.recorder.api.RecorderCore;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class RecorderTempHandler implements View.OnClickListener, BeautyFragment.Callback {
    private static final String TAG = "RecorderTempHandler";
    //使用UI组件名称
    @Retention(RetentionPolicy.SOURCE)
    private @interface Name {
    }

    /**
     * Keys for setEnabled. NAME_ALL changes a group of controls at once, and any value with no
     * matching case is ignored.
     */
    static final int NAME_ALL = 0;
    static final int NAME_BACK = 1;
    static final int NAME_SWITCH_CAMERA = 2;
    static final int NAME_DELAY = 3;
    static final int NAME_FLASH = 4;
    static final int NAME_FILTER = 5;
    static final int NAME_MUSIC = 6;
    static final int NAME_SETTING = 7;
    static final int NAME_FULL_SCREEN = 8;
    static final int NAME_BEAUTIFY = 9;
    static final int NAME_TEMPLATE = 10;

    private View mRoot;
    /**
     * Set to true by the delay button in onClick. This class never sets it back to false.
     */
    boolean isOnBtnDelay = false;
    //录制速度选项
    private static final double[] SPEED_DEFINE = {1D / 3D, 0.5D, 1D, 2D, 3D};
    //当前选中的airme
    private AETemplateInfo mAETemplateInfo;
    private AbstractRecordActivity mRecordActivity;
    private OnTemplateListener mListener;
    /**
     * Holds the flash mode read just before a camera switch in onClick, so the flash button's
     * selection can be restored when the switch succeeds.
     */
    private boolean isRecordering = false;
    private FragmentManager mFragmentManager;
    private AudioManager mAudioManager;
    private ArrayList<ISortApi> mSortList;
    //全局去声  true 去声  false 开启声音
    private boolean mMute = false;
    TextView mTvTime;
    private RecorderProgressView mBtnRecorder;
    private View mBtnRatio;
    private ImageView mBtnClose;
    private LinearLayout mLlTopMore;
    private TextView mBtnSetting;
    private TextView mBtnDelay;
    private TextView mBtnFlash;
    private TextView mBtnSwitch;
    private TextView mBtnFullscreen;
    private TextView mBtnBeauty;
    private ExtImageView mBtnRecorder2;
    private TextView mTvMusicName;
    private RecyclerView mRvSort;
    private ExtViewPager mViewPager;
    private LinearLayout mLlSpeed;
    private ExtRoundRectSimpleDraweeView mBtnTemp;
    private RelativeLayout mRlMenu;
    private ImageView mIvVoice;
    private FilterFragmentLookup mLookup;
    private LinearLayout mBottomFilter;
    private LinearLayout mBottomTemp;
    private ImageView mBtnFilter;
    private RelativeLayout mRlTitleMenu;
    private CustomMenuView mCmvSelect;
    private ExtSeekBar2 mSbFilter;
    /**
     * True from recorderStart until resetUI. While true, hideMenu shows delete and confirm instead
     * of the mode menu, and picking a template does not overwrite the record button's total time.
     */
    private boolean mRecorderIng = false;
    private BeautyFragment mBeautyFragment;
    private BeautyModel mBeautyModel;

    /**
     * The order matters. The URLs must be read before loadSort, because AESortModel is built with
     * them. initView must run before setEnabled and addMenu, because they use the views it finds.
     */
    RecorderTempHandler(@NonNull View root, @NonNull AbstractRecordActivity recordActivity, @NonNull FragmentManager fragmentManager, boolean isSameStyle) {
        mSortList = new ArrayList<>();
        mRoot = root;
        mRecordActivity = recordActivity;
        this.mFragmentManager = fragmentManager;
        mIsSameStyle = isSameStyle;
        UIConfiguration uiConfiguration = BaseSdkEntry.getSdkService().getUIConfig();
        mTypeUrl = uiConfiguration.mResTypeUrl;
        mDataUrl = uiConfiguration.filterUrl;
        initView();
        loadSort();
        initFilter();
        CameraConfiguration cameraConfiguration = BaseSdkEntry.getSdkService().getCameraConfig();
        // The music row is shown only when the camera configuration allows playing music.
        setEnabled(RecorderTempHandler.NAME_MUSIC, cameraConfiguration.enablePlayMusic);
        ArrayList<String> list = new ArrayList<>();
        list.add(mRecordActivity.getString(R.string.veliteuisdk_select_camera_video));
        list.add(mRecordActivity.getString(R.string.veliteuisdk_select_camera_photo));
        list.add(mRecordActivity.getString(R.string.veliteuisdk_select_camera_template));
        // The album entry becomes the fourth item (position 3) only when the album is enabled.
        // onRectOrPhoto's position 3 branch depends on this order.
        if (cameraConfiguration.enableAlbum)
            list.add(mRecordActivity.getString(R.string.veliteuisdk_album));
        // Field initializers run before this body, so mCurrentIndex is 0 here and the first entry
        // is preselected.
        mCmvSelect.addMenu(list, mCurrentIndex);
        mBeautyModel = new BeautyModel(mRecordActivity);
    }

    /**
     * Looks the id up under mRoot on every call and does not cache the result.
     */
    private View byId(@IdRes int id) {
        return mRoot.findViewById(id);
    }

    /**
     * Exact-equality search over SPEED_DEFINE. For example, a speed of 0.5 gives index 1, and an
     * unmatched value gives 2 (1x). Exact comparison works because mCurrentSpeed is only ever 1 or
     * a value copied from the table.
     */
    private int getSpeedIndex() {
        int speedIndex = 2;
        for (int i = 0; i < SPEED_DEFINE.length; i++) {
            if (mCurrentSpeed == SPEED_DEFINE[i]) {
                speedIndex = i;
                break;
            }
        }
        return speedIndex;
    }

    /**
     * Closes any overlay opened by showMenu and restores the normal bottom bar. tempUI runs before
     * the recording branch, so that branch's GONE for the template button overrides what tempUI
     * set.
     */
    private void hideMenu() {
        mRlTitleMenu.setVisibility(View.VISIBLE);
        mBottomFilter.setVisibility(View.VISIBLE);
        tempUI();
        if (mRecorderIng) {//录制中
            mCmvSelect.setVisibility(View.INVISIBLE);
            byId(R.id.btnDelete).setVisibility(View.VISIBLE);
            byId(R.id.btnSure).setVisibility(View.VISIBLE);
            mBottomTemp.setVisibility(View.GONE);
        } else {
            mCmvSelect.setVisibility(View.VISIBLE);
        }
        byId(R.id.rrltvTimer).setVisibility(View.VISIBLE);
        mRlMenu.setVisibility(View.GONE);
        byId(R.id.ll_temp).setVisibility(View.GONE);
        byId(R.id.ll_filter).setVisibility(View.GONE);
        // The beauty fragment exists only after the beauty button has been tapped once. It is
        // hidden rather than removed, so its state survives.
        if (null != mBeautyFragment) {
            FragmentTransaction fragmentTransaction = mRecordActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(mBeautyFragment);
            fragmentTransaction.commit();
        }

        // Swaps back to the main record button. The secondary one is only used while an overlay is
        // open.
        mBtnRecorder.setVisibility(View.VISIBLE);
        mBtnRecorder2.setVisibility(View.GONE);
    }

    /**
     * Builds the filter fragment once. With no network it returns early and leaves mLookup null,
     * so the filter button then calls listener.onFilter instead of opening the panel.
     */
    private void initFilter() {
        if (mLookup == null) {
            if (CoreUtils.checkNetworkInfo(mRecordActivity) == 0)
                return;
            UIConfiguration uiConfiguration = BaseSdkEntry.getSdkService().getUIConfig();
            String mResTypeUrl = uiConfiguration.mResTypeUrl;
            String filterUrl = uiConfiguration.filterUrl;
            mLookup = FilterFragmentLookup.newInstance(filterUrl, false);
            mLookup.setRecorder();
            mLookup.setUrl(mResTypeUrl, filterUrl);
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_filter, mLookup);
            // commitAllowingStateLoss lets the replace go through even if the activity has already
            // saved its state.
            transaction.commitAllowingStateLoss();
            SysAlertDialog.cancelLoadingDialog();
        }
    }

    /**
     * Parses the template archive at path and copies name, icon, URL and update time from the
     * descriptor, then sets the zip path. It returns null if parsing throws or yields nothing.
     */
    private AETemplateInfo initNextAETemplate(String path, AETemplateInfo aeFileInfo) {
        try {
            AETemplateInfo aeInfo = AETemplateUtils.parseAE(path);
            if (aeInfo != null) {
                aeInfo.setName(aeFileInfo.getName());
                aeInfo.setIconPath(aeFileInfo.getIconPath());
                aeInfo.setZipFile(path);
                aeInfo.setUrl(aeFileInfo.getUrl());
                aeInfo.setUpdatetime(aeFileInfo.getUpdatetime());
                return aeInfo;
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the chosen position to SPEED_DEFINE and passes it to the activity. For example,
     * position 3 sets 2x.
     */
    private void initSpeed() {
        ExtRadioGroup recorderSpeed = (ExtRadioGroup) byId(R.id.mixRecorderSpeed);
        recorderSpeed.setCheckedColor(ContextCompat.getColor(mRecordActivity, R.color.veliteuisdk_colorAccent));
        recorderSpeed.setIListener((i) -> {
            Drawable drawable = ContextCompat.getDrawable(mRecordActivity, i == 2 ? R.drawable.veliteuisdk_btn_camera_speed_off : R.drawable.veliteuisdk_btn_camera_speed_on);
            int width = drawable.getMinimumWidth();
            int height = drawable.getMinimumHeight();
            drawable.setBounds(0, 0, width, height);
            mCurrentSpeed = SPEED_DEFINE[i];
            mRecordActivity.setRecordSpeed(mCurrentSpeed);
        });
        // Preselects from the current speed. The initial value of 1 gives position 2.
        recorderSpeed.addMenu(getSpeedIndex(), mRecordActivity.getResources().getStringArray(R.array.vepub_record_speed));
    }

    /**
     * Finds every view and wires its handlers. Buttons registered with this go through onClick,
     * and the others use the lambdas below.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // mTempletMenu is only assigned here; tempUI shows or hides it by mode.
        mTempletMenu = byId(R.id.aeTempletMenu);
        mBtnRatio = byId(R.id.btnRatio);
        mTvTime = (TextView) byId(R.id.tvTimer);
        mRlTitleMenu = (RelativeLayout) byId(R.id.mix_titilebar_layout);
        mBtnClose = (ImageView) byId(R.id.btnBack);
        mLlTopMore = (LinearLayout) byId(R.id.llMenuMore);
        mBtnSetting = (TextView) byId(R.id.btnRecorderSetting);
        mBtnDelay = (TextView) byId(R.id.btnRecorderDelay);
        mBtnFlash = (TextView) byId(R.id.btnRecorderFlash);
        mBtnSwitch = (TextView) byId(R.id.btnRecorderSwitchCamera);
        mBtnFullscreen = (TextView) byId(R.id.btnRecorderFullscreen);
        mBtnBeauty = (TextView) byId(R.id.btnRecorderBeauty);
        mBtnRecorder2 = (ExtImageView) byId(R.id.btnFilterRecorder);
        mBtnRecorder = (RecorderProgressView) byId(R.id.btnRecorder);
        mBottomFilter = (LinearLayout) byId(R.id.menu_left_1);
        mBtnFilter = (ImageView) byId(R.id.ivRecorderFilter);
        mBottomTemp = (LinearLayout) byId(R.id.menu_right_1);
        mBtnTemp = (ExtRoundRectSimpleDraweeView) byId(R.id.ivRecorderTemplet);
        mTvMusicName = (TextView) byId(R.id.tv_music_name);
        mRlMenu = (RelativeLayout) byId(R.id.rl_temp_menu);
        mRvSort = (RecyclerView) byId(R.id.rv_sort);
        mViewPager = (ExtViewPager) byId(R.id.view_pager_temp);
        mLlSpeed = (LinearLayout) byId(R.id.ll_speed);
        mBtnClose.setOnClickListener(this);
        byId(R.id.btnRecorderMenuMore).setOnClickListener(this);
        mBtnSetting.setOnClickListener(this);
        mBtnDelay.setOnClickListener(this);
        mBtnFlash.setOnClickListener(this);
        mTvMusicName.setOnClickListener(this);
        mBtnSwitch.setOnClickListener(this);
        mBtnFullscreen.setOnClickListener(this);
        mBtnFilter.setOnClickListener(this);
        mBtnBeauty.setOnClickListener(this);
        byId(R.id.aeTempletMenu).setOnClickListener(this);
        byId(R.id.btnRatio).setOnClickListener(this);
        // Tells the listener to drop the music, then blanks the label.
        byId(R.id.btn_music_del).setOnClickListener((v) -> {
            mListener.onDeleteMusic();
            setMusicName("");
        });
        byId(R.id.btnSure).setOnClickListener((v) -> mListener.onSure());
        // The listener returns the remaining recorded time in ms. Zero or less means nothing is
        // left, so the screen resets to its pre-recording layout. Otherwise the progress button
        // trims back to that time, converted with Utils.ms2s. The recorder core's record time is
        // set to the same value either way.
        byId(R.id.btnDelete).setOnClickListener((v) -> {
            int time = mListener.onDelete();
            if (time <= 0) {
                resetUI();
            } else {
                mBtnRecorder.delete(Utils.ms2s(time));
            }
            RecorderCore.setRecordTime(time);
        });
        // Forwards every touch event to the listener and disables the settings button. Returning
        // true on the down event is what makes the following move and up events arrive here.
        mBtnRecorder.setOnTouchListener((v, event) -> {
            if (null != mListener) {
                mBtnSetting.setEnabled(false);
                mListener.onRecorder(event);
                return true;
            } else {
                return false;
            }
        });
        // The secondary button appears inside open overlays. A touch forwards the event, closes
        // the overlay and switches to the recording layout.
        mBtnRecorder2.setOnTouchListener((v, event) -> {
            if (null != mListener) {
                mListener.onRecorder(event);
                hideMenu();
                recorderIngUI();
                return true;
            } else {
                return false;
            }
        });
        // Tapping the overlay's background closes it.
        mRlMenu.setOnClickListener((v) -> hideMenu());
        // Having a click listener makes the panel clickable, so taps on it are consumed there and
        // not passed to the views beneath.
        byId(R.id.ll_temp).setOnClickListener((v) -> {

        });
        byId(R.id.btnTempClose).setOnClickListener((v) -> hideMenu());
        initSpeed();
        mCmvSelect = (CustomMenuView) byId(R.id.cmv_rec_photo);
        // Mode menu changes go to onRectOrPhoto, which ignores a re-selection of the current
        // position.
        mCmvSelect.setListener(this::onRectOrPhoto);
        mAudioManager = (AudioManager) mRecordActivity.getSystemService(Context.AUDIO_SERVICE);
        mIvVoice = (ImageView) byId(R.id.btnVoiceSwitch);
        mIvVoice.setOnClickListener((v) -> {
            mMute = !mMute;
            setMusicStreamMute();
        });
        byId(R.id.btnFilterClose).setOnClickListener((v) -> hideMenu());
        byId(R.id.ll_filter).setOnClickListener((v) -> {

        });
        mSbFilter = (ExtSeekBar2) byId(R.id.sb_filter);
        // Only user drags push a value. progress/max gives 0 to 1; for example, 50 of 100 gives
        // 0.5.
        mSbFilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    float filterValue = progress * 1.0f / mSbFilter.getMax();
                    RecorderCore.setFilterValue(filterValue);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private TempSortAdapter mSortAdapter;

    /**
     * Called from onSort once mSortList is filled. The offscreen limit equals the page count, so
     * every category page is kept alive instead of being rebuilt while swiping.
     */
    private void initViewPager() {
        mSortAdapter.addAll(mSortList, 0);
        pageAdapter = new DataPageAdapter(mFragmentManager);
        mViewPager.setAdapter(pageAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the category strip in step with the swiped page.
                mSortAdapter.setCurrent(i);
                mRvSort.scrollToPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mViewPager.setOffscreenPageLimit(pageAdapter.getCount());
    }

    /**
     * Runs in the background on the first template from onData. If that template's archive is
     * already on disk, mCurrentAEInfo is replaced with the parsed version carrying the
     * descriptor's fields. onEnd then calls initAETemp, which acts only in template mode.
     */
    private void loadInitAETemplate() {
        ThreadPoolUtils.executeEx(new ThreadPoolUtils.ThreadPoolRunnable() {
            @Override
            public void onBackground() {
                AETemplateInfo aeFileInfo = mCurrentAEInfo;
                String path = RecorderTempFragment.getAEFilePath(aeFileInfo);
                // When the archive is absent, the descriptor stays current, and initAETemp decides
                // from its data path whether to download.
                if (new File(path).exists()) {
                    try {
                        AETemplateInfo aeInfo = AETemplateUtils.parseAE(path);
                        if (aeInfo != null) {
                            aeInfo.setName(aeFileInfo.getName());
                            aeInfo.setIconPath(aeFileInfo.getIconPath());
                            aeInfo.setZipFile(path);
                            aeInfo.setUrl(aeFileInfo.getUrl());
                            aeInfo.setUpdatetime(aeFileInfo.getUpdatetime());
                            mCurrentAEInfo = aeInfo;
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onEnd() {
                initAETemp();
            }
        });
    }

    private String mTypeUrl;
    private String mDataUrl;
    /**
     * Requests run in two stages: getApiSort first, then getRecorderAE for the first category once
     * categories arrive.
     */
    private AESortModel mSortModel;

    /**
     * A tap on a category jumps the pager to that page. Empty or null lists are ignored, and
     * failures are not handled.
     */
    private void loadSort() {
        mSortAdapter = new TempSortAdapter();
        mRvSort.setLayoutManager(new WrapContentLinearLayoutManager(mRecordActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvSort.setAdapter(mSortAdapter);
        mSortAdapter.setOnItemClickListener((i, item) -> mViewPager.setCurrentItem(i));
        mSortModel = new AESortModel(new SortModel.SortAndDataCallBack() {
            @Override
            public void onData(List mList, String id) {
                if (null != mList && mList.size() > 0) {
                    // The first category and the first template's URL are kept so that, when that
                    // template finishes downloading, the first page can refresh its item.
                    mFirstSortId = id;
                    mCurrentAEInfo = (AETemplateInfo) mList.get(0);
                    mFirstDownUrl = mCurrentAEInfo.getUrl();
                    loadInitAETemplate();
                }
            }

            @Override
            public void onSort(ArrayList<ISortApi> mList) {
                if (null != mList && mList.size() > 0) {
                    mSortList.clear();
                    mSortList.addAll(mList);
                    initViewPager();
                    // Only the first category's templates are requested here. The other pages load
                    // through their own fragments.
                    mSortModel.getRecorderAE(mList.get(0).getId());
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(List mList) {

            }
        }, mTypeUrl, mDataUrl, "recorderAE");
        mSortModel.getApiSort();
    }

    /**
     * Returns early without a listener or when the same position is chosen again. The template
     * loader is called with nulls before every switch; template mode loads again later through
     * initAETemp.
     */
    private void onRectOrPhoto(int position) {
        if (null == mListener || mCurrentIndex == position) {
            return;
        }
        mCurrentIndex = position;
        RecorderAETemplateUtils.load(null, null);
        mBtnRecorder.setStatue(position);
        // Positions 0, 1 and 3 stop segmentation in both the analyzer and the beauty model, hide
        // the template and speed controls, and unmute the recorder. Position 0 sends code 1 and
        // also sets the maximum record time to 0; position 1 sends code 2.
        if (position == 0) {
            AnalyzerManager.getInstance().stopSegment();
            stopSegmentation();
            mBottomTemp.setVisibility(View.GONE);
            mListener.onRecOrPhoto(1);
            mLlSpeed.setVisibility(View.GONE);
            mRecordActivity.setRecordVideoMaxTime(0);
            RecorderCore.setMute(false);
        } else if (position == 1) {
            AnalyzerManager.getInstance().stopSegment();
            stopSegmentation();
            mBottomTemp.setVisibility(View.GONE);
            mListener.onRecOrPhoto(2);
            mLlSpeed.setVisibility(View.GONE);
            RecorderCore.setMute(false);
        } else if (position == 2) {
            mListener.onSegementRatio();
        } else if (position == 3) {
            AnalyzerManager.getInstance().stopSegment();
            stopSegmentation();
            mBottomTemp.setVisibility(View.GONE);
            mLlSpeed.setVisibility(View.GONE);
            mListener.onAlbum();
            RecorderCore.setMute(false);
        }
        // Runs last so the layout matches the new index.
        tempUI();
    }

    /**
     * Hides everything except the timer and the record button, which switches to its pause state.
     */
    private void recorderIngUI() {
        mRlTitleMenu.setVisibility(View.GONE);
        mBottomFilter.setVisibility(View.GONE);
        mBottomTemp.setVisibility(View.GONE);
        mCmvSelect.setVisibility(View.INVISIBLE);
        mTvTime.setVisibility(View.VISIBLE);
        byId(R.id.btnDelete).setVisibility(View.GONE);
        byId(R.id.btnSure).setVisibility(View.GONE);
        mLlSpeed.setVisibility(View.GONE);

        mBtnRecorder.setPause(true);
    }

    /**
     * Flash is enabled only for the rear camera. The template button is hidden after tempUI, so it
     * stays hidden while paused.
     */
    private void recorderPauseUI() {
        mRlTitleMenu.setVisibility(View.VISIBLE);
        mBottomFilter.setVisibility(View.VISIBLE);
        byId(R.id.btnDelete).setVisibility(View.VISIBLE);
        byId(R.id.btnSure).setVisibility(View.VISIBLE);
        tempUI();
        setEnabled(NAME_ALL, true);
        setEnabled(NAME_FLASH, !RecorderCore.isFaceFront());
        mBottomTemp.setVisibility(View.GONE);
        mBtnRecorder.setPause(false);
    }

    /**
     * 设置音乐流静音
     */
    private synchronized void setMusicStreamMute() {
        if (null != mAudioManager)
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, mMute);
        mIvVoice.setImageResource(mMute ? R.drawable.veliteuisdk_recorder_voice_no : R.drawable.veliteuisdk_recorder_voice);
    }

    /**
     * Hides the normal controls and slides the overlay container in from the bottom. The caller
     * chooses which panel inside it to show. The secondary record button appears only when the
     * animation ends, and onBack uses its visibility to tell that an overlay is open.
     */
    private void showMenu() {
        mRlTitleMenu.setVisibility(View.INVISIBLE);
        mBottomFilter.setVisibility(View.INVISIBLE);
        mBottomTemp.setVisibility(View.INVISIBLE);
        mCmvSelect.setVisibility(View.INVISIBLE);
        byId(R.id.rrltvTimer).setVisibility(View.INVISIBLE);
        mBtnRecorder.setVisibility(View.GONE);
        mLlSpeed.setVisibility(View.GONE);
        mRlMenu.setVisibility(View.VISIBLE);
        byId(R.id.btnDelete).setVisibility(View.GONE);
        byId(R.id.btnSure).setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(mRecordActivity, R.anim.veliteuisdk_slide_in_from_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBtnRecorder2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mRlMenu.startAnimation(animation);
    }

    /**
     * 当前模板需要抠图时开启抠图，否则关闭
     */
    private void startSegmentation() {
        List<PreProcessInfo> preProcessInfoList = mCurrentAEInfo.getProcessInfoList();
        if (null != preProcessInfoList && preProcessInfoList.size() > 0 && preProcessInfoList.get(0).isSegment()) {
            mBeautyModel.startSegmentation();
        } else {
            stopSegmentation();
        }
    }

    private void stopSegmentation() {
        mBeautyModel.stopSegmentation();
    }

    //模板隐藏与显示
    private void tempUI() {
        if (mCurrentIndex == 2) {
            mLlSpeed.setVisibility(View.VISIBLE);
            mBottomTemp.setVisibility(View.VISIBLE);
            mTempletMenu.setVisibility(View.VISIBLE);
            mBtnRatio.setVisibility(View.GONE);
        } else if (mCurrentIndex == 0 || mCurrentIndex == 1) {
            mLlSpeed.setVisibility(View.GONE);
            mBottomTemp.setVisibility(View.VISIBLE);
            mTempletMenu.setVisibility(View.GONE);
            mBtnRatio.setVisibility(View.VISIBLE);
        } else {
            mLlSpeed.setVisibility(View.GONE);
            mBottomTemp.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up template mode. It starts the analyzer, shows the template controls, reports video
     * (code 1), loads the template, and turns off mixed audio and recorder sound. initAETemp only
     * acts if mCurrentIndex is already 2, which onRectOrPhoto sets before calling onSegementRatio.
     */
    void doSegement() {
        mBeautyModel.initAnalyzer();
        mBottomTemp.setVisibility(View.VISIBLE);
        mListener.onRecOrPhoto(1);
        mLlSpeed.setVisibility(View.VISIBLE);
        initAETemp();
        RecorderCore.enableMixAudio(false);
        RecorderCore.setMute(true);
        if (null != mCurrentAEInfo)
            mRecordActivity.setRecordVideoMaxTime(mCurrentAEInfo.getDurationMs());
    }

    /**
     * The same progress-to-max ratio that the seek bar pushes, in the range 0 to 1.
     */
    float getFilterValue() {
        return mSbFilter.getProgress() * 1.0f / mSbFilter.getMax();
    }

    public Music getMusic() {
        if (null != mCurrentAEInfo) {
            return mCurrentAEInfo.getMusic();
        } else {
            return null;
        }
    }

    /**
     * Acts only in template mode with a current template. A template with no data path is
     * downloaded, parsed and passed back into this method, and one with a data path is loaded into
     * the recorder. If parsing the download fails, mCurrentAEInfo becomes null and the repeat call
     * returns at once.
     */
    void initAETemp() {
        if (null != mCurrentAEInfo && (mCurrentIndex == 2)) {
            // This runs on every call, so with same-style on, the pushed template replaces any
            // other choice, including a freshly downloaded one.
            if (mIsSameStyle && null != mAETemplateInfo) {
                mCurrentAEInfo = mAETemplateInfo;
            }
            AETemplateInfo info = mCurrentAEInfo;
            startSegmentation();
            if (TextUtils.isEmpty(info.getDataPath())) {
                // With no network it returns silently, after segmentation has already been
                // started.
                if (CoreUtils.checkNetworkInfo(mRecordActivity) == 0)
                    return;
                String localPath = RecorderTempFragment.getAEFilePath(info);
                AETemplateInfo tmp = info;
                // The download id comes from the URL's hash, so the same URL always gets the same
                // id.
                DownLoadUtils downLoadUtils = new DownLoadUtils(mRecordActivity, info.getUrl().hashCode(),
                        info.getUrl(), localPath);
                SysAlertDialog.showLoadingDialog(mRecordActivity, R.string.wait);
                downLoadUtils.DownFile(new IDownListener() {
                    @Override
                    public void Canceled(long l) {
                        SysAlertDialog.cancelLoadingDialog();
                    }

                    @Override
                    public void Finished(long lcFileId, String s) {
                        SysAlertDialog.cancelLoadingDialog();
                        File file = new File(localPath);
                        // tmp is the template at the moment the download started. If it is the
                        // first category's first template, the first page refreshes that item.
                        if (TextUtils.equals(mFirstDownUrl, tmp.getUrl()) && null != pageAdapter && pageAdapter.fragments.size() > 0) {
                            pageAdapter.fragments.get(0).updateItem(mFirstSortId);
                        }
                        if (file.exists()) {
                            mCurrentAEInfo = initNextAETemplate(file.getAbsolutePath(), tmp);
                            initAETemp();
                        }
                    }

                    @Override
                    public void onFailed(long iFileId, int iError) {
                        SysAlertDialog.cancelLoadingDialog();
                        Utils.autoToastNomal(mRecordActivity, R.string.download_error);
                    }

                    @Override
                    public void onProgress(long iFileId, int iProgress) {

                    }
                });

            } else {
                RecorderAETemplateUtils.load(info, new RecorderAETemplateUtils.LoadListener() {
                    @Override
                    public void onLoadComplete(AETemplateInfo info) {
                        // While recording, the button's total time is left alone so progress
                        // already shown is kept.
                        if (!mRecorderIng) {
                            mBtnRecorder.setTotalTime(Utils.ms2s(info.getDurationMs()));
                        }
                        mRecordActivity.setRecordVideoMaxTime(info.getDurationMs());
                        GlideUtils.setCover(mBtnTemp, info.getIconPath());
                    }

                    @Override
                    public void onLoadFailed(String msg) {
                        SysAlertDialog.showAutoHideDialog(mRecordActivity, 0, R.string.veliteuisdk_ae_template_error,
                                0);
                    }
                });
            }
        }

    }

    boolean isTemplateRecord() {
        return mCurrentIndex == 2;
    }

    /**
     * Selected mode-menu position. 0 to 3 follow the order the constructor adds the entries, with
     * 2 being template mode.
     */
    private int mCurrentIndex = 0;

    /**
     * Returns true only when an overlay was open and has been closed. The caller should handle
     * back itself when this returns false.
     */
    public boolean onBack() {
        if (mBtnRecorder2.getVisibility() == View.VISIBLE) {
            hideMenu();
            return true;
        }
        return false;
    }

    /**
     * Every button registered with this comes here, and nothing happens until a listener is set.
     */
    @Override
    public void onClick(View view) {
        if (null == mListener)
            return;
        int id = view.getId();
        if (id == R.id.btnRatio) {
            mListener.onRatio();
        } else if (id == R.id.btnBack) {
            mListener.onBack();
        } else if (id == R.id.btnRecorderMenuMore) {
            if (mLlTopMore.getVisibility() == View.GONE)
                mLlTopMore.setVisibility(View.VISIBLE);
            else
                mLlTopMore.setVisibility(View.GONE);
        } else if (id == R.id.btnRecorderSetting) {
            mListener.onSetting();
        } else if (id == R.id.btnRecorderDelay) {
            // Hides and disables the controls for the delay countdown. restoreMenu and
            // recorderStart enable the record button again.
            isOnBtnDelay = true;
            mListener.onDelay();
            setEnabled(NAME_ALL, false);
            mRlTitleMenu.setVisibility(View.GONE);
            mBottomFilter.setVisibility(View.GONE);
            mBottomTemp.setVisibility(View.GONE);
            mCmvSelect.setVisibility(View.INVISIBLE);
            mLlSpeed.setVisibility(View.GONE);
            mBtnRecorder.setEnabled(false);
        } else if (id == R.id.btnRecorderFlash) {
            boolean isFlashOn = RecorderCore.getFlashMode();
            RecorderCore.setFlashMode(!isFlashOn);
            mBtnFlash.setSelected(!isFlashOn);
        } else if (id == R.id.tv_music_name) {
            mListener.onMusic();
        } else if (id == R.id.btnRecorderSwitchCamera) {
            // The flash state is read before switching. On success the button's selection is
            // restored from it; on failure it is cleared and flash stays disabled.
            isRecordering = RecorderCore.getFlashMode();
            boolean isSwitchOK = mListener.onSwitchCamera();
            if (isSwitchOK) {
                mBtnFlash.setSelected(isRecordering);
            } else {
                mBtnFlash.setSelected(false);
            }
            setEnabled(NAME_FLASH, isSwitchOK);
        } else if (id == R.id.btnRecorderFullscreen) {
            mListener.onFullScreen();
        } else if (id == R.id.ivRecorderFilter) {
            // Opens the overlay. The filter panel is shown only if initFilter built the fragment;
            // otherwise the listener handles it. The secondary button uses the photo icon in photo
            // mode and the record icon otherwise.
            showMenu();
            if (null != mLookup) {
                byId(R.id.ll_filter).setVisibility(View.VISIBLE);
            } else {
                mListener.onFilter();
            }
            if (mCurrentIndex == 1) {
                Drawable drawable = mRoot.getResources().getDrawable(R.drawable.veliteuisdk_btn_photo_n);
                mBtnRecorder2.setImageDrawable(drawable);
            } else {
                Drawable drawable = mRoot.getResources().getDrawable(R.drawable.veliteuisdk_recorder_recorder);
                mBtnRecorder2.setImageDrawable(drawable);
            }
        } else if (id == R.id.btnRecorderBeauty) {
            // The fragment is added once into fragmentParent. Callback and model are set again on
            // every open before it is shown.
            FragmentTransaction fragmentTransaction = mRecordActivity.getSupportFragmentManager().beginTransaction();
            if (null == mBeautyFragment) {
                mBeautyFragment = BeautyFragment.newInstance();
                fragmentTransaction.add(R.id.fragmentParent, mBeautyFragment);
            }
            mBeautyFragment.setCallback(this);
            mBeautyFragment.setModel(mBeautyModel);
            fragmentTransaction.show(mBeautyFragment);
            fragmentTransaction.commit();
            showMenu();
        } else if (id == R.id.aeTempletMenu) {
            // Without network the user only gets a warning, and the template panel still opens.
            if (CoreUtils.checkNetworkInfo(mRecordActivity) == 0) {
                Utils.autoToastNomal(mRecordActivity, R.string.veliteuisdk_please_check_network);
            }
            byId(R.id.ll_temp).setVisibility(View.VISIBLE);
            showMenu();
        } else if (id == R.id.tv_music_name) {
            mListener.onMusic();
        }
    }

    public void onPause() {
        mBeautyModel.onPause();
    }

    public void onResume() {
        mBeautyModel.onResume();
    }

    @Override
    public void onSure() {
        hideMenu();
    }

    /**
     * Creates one RecorderTempFragment per entry in mSortList when built, so the page count is
     * fixed at that moment. Page titles read mSortList on every call.
     */
    public class DataPageAdapter extends FragmentPagerAdapter {
        private ArrayList<RecorderTempFragment> fragments;

        DataPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            fragments = new ArrayList<>();

            for (int i = 0; i < mSortList.size(); i++) {
                RecorderTempFragment dataFragment = RecorderTempFragment.newInstance(mDataUrl, mSortList.get(i).getId());
                // A chosen template becomes current and decides segmentation, the button's total
                // time, the maximum record time and the cover. The item's sort id is passed to
                // every page's clearChecked. This path does not download or call the template
                // loader.
                dataFragment.setListener((data, sortId) -> {
                    mCurrentAEInfo = data;
                    startSegmentation();
                    if (!mRecorderIng) {
                        mBtnRecorder.setTotalTime(Utils.ms2s(data.getDurationMs()));
                    }
                    mRecordActivity.setRecordVideoMaxTime(data.getDurationMs());
                    GlideUtils.setCover(mBtnTemp, data.getIconPath());
                    clearChecked(sortId);
                });
                fragments.add(dataFragment);
            }
        }

        private void clearChecked(String sortId) {
            for (RecorderTempFragment fragment : fragments) {
                fragment.clearChecked(sortId);
            }
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mSortList.get(position).getName();
        }
    }

    /**
     * When checked, the template loader is called with nulls. When unchecked, the template is
     * loaded again, but only in template mode.
     */
    public void pause(boolean isChecked) {
        if (isChecked) {
            RecorderAETemplateUtils.load(null, null);
        } else {
            if (mCurrentIndex == 2) {
                initAETemp();
            }
        }
    }

    public void reInit() {
        mBeautyModel.reInit();
    }

    /**
     * Also unmutes the music stream and drops the pushed same-style template.
     */
    public void release() {
        mBeautyModel.release();
        RecorderAETemplateUtils.recycle();
        stopSegmentation();
        mMute = false;
        setMusicStreamMute();
        mAETemplateInfo = null;
    }

    /**
     * 设置录制进度
     */
    void setSceenDuration(int maxRecordTime) {
        mBtnRecorder.setProgress(Utils.ms2s(maxRecordTime));
    }

    /**
     * 录屏时间
     */
    void setScreenDuration(String s) {
        mTvTime.setText(s);
    }

    /**
     * 暂停录制
     */
    void recorderPause() {
        mBtnRecorder.addPauseTime();
        recorderPauseUI();
    }

    /**
     * 开始录制UI变化
     */
    void recorderStart() {
        recorderIngUI();
        mBtnRecorder.setEnabled(true);
        mRecorderIng = true;
    }

    /**
     * A progress of -1 is passed to the button. Setting mRecorderIng to false lets later template
     * picks update the total time again.
     */
    public void resetUI() {
        mRecorderIng = false;
        mRlTitleMenu.setVisibility(View.VISIBLE);
        mBottomFilter.setVisibility(View.VISIBLE);
        mCmvSelect.setVisibility(View.VISIBLE);
        mTvTime.setVisibility(View.GONE);
        byId(R.id.btnDelete).setVisibility(View.GONE);
        byId(R.id.btnSure).setVisibility(View.GONE);
        mBtnRecorder.setProgress(-1);
        mBtnRecorder.setPause(false);
        setEnabled(NAME_ALL, true);
        tempUI();
    }

    /**
     * Used after the delay countdown. A visible timer is taken to mean recorded segments exist, so
     * delete is shown instead of the mode menu. Template mode loads its template again.
     */
    void restoreMenu() {
        setEnabled(NAME_ALL, true);
        setEnabled(NAME_FLASH, !RecorderCore.isFaceFront());
        mRlTitleMenu.setVisibility(View.VISIBLE);
        mBottomFilter.setVisibility(View.VISIBLE);
        if (mTvTime.getVisibility() == View.VISIBLE) {
            mCmvSelect.setVisibility(View.INVISIBLE);
            byId(R.id.btnDelete).setVisibility(View.VISIBLE);
        } else {
            mCmvSelect.setVisibility(View.VISIBLE);
            byId(R.id.btnDelete).setVisibility(View.GONE);
        }
        if (mCurrentIndex == 2) {
            mLlSpeed.setVisibility(View.VISIBLE);
            if (mTvTime.getVisibility() == View.VISIBLE)
                mBottomTemp.setVisibility(View.GONE);
            else
                mBottomTemp.setVisibility(View.VISIBLE);
            initAETemp();
        } else {
            mLlSpeed.setVisibility(View.GONE);
            mBottomTemp.setVisibility(View.GONE);
        }
        mBtnRecorder.setEnabled(true);
    }

    /**
     * Moves the menu to template mode and runs the same path as a tap. Nothing happens if the
     * index is already 2 or no listener is set.
     */
    void sameStyle() {
        mCmvSelect.setIndex(2);
        onRectOrPhoto(2);
    }

    /**
     * Restores beauty settings only while the beauty button is enabled.
     */
    void selectBeauty() {
        if (!mBtnBeauty.isEnabled()) {
            return;
        }
        BeautyFragment.restore();
    }

    public void setAETemplateInfo(AETemplateInfo info) {
        mAETemplateInfo = info;
    }

    /**
     * @param nameFlag 组件名称
     * @param enable   是否可用
     */
    public void setEnabled(@Name int nameFlag, boolean enable) {
        switch (nameFlag) {
            case NAME_ALL: {
                mBtnClose.setEnabled(enable);
                mBtnSwitch.setEnabled(enable);
                mBtnDelay.setEnabled(enable);
                mBtnFlash.setEnabled(enable && !RecorderCore.isFaceFront());
                mBtnFilter.setEnabled(enable);
                mBtnSetting.setEnabled(enable);
                mBtnFullscreen.setEnabled(enable);
                mBtnTemp.setEnabled(enable);
                if (BaseSdkEntry.getSdkService().getCameraConfig().enablePlayMusic) {
                    byId(R.id.ll_music).setVisibility(enable ? View.VISIBLE : View.GONE);
                } else {
                    byId(R.id.ll_music).setVisibility(View.GONE);
                }
                break;
            }
            case NAME_BACK: {
                mBtnClose.setEnabled(enable);
                break;
            }
            case NAME_SWITCH_CAMERA: {
                mBtnSwitch.setEnabled(enable);
                break;
            }
            case NAME_DELAY: {
                mBtnDelay.setEnabled(enable);
                break;
            }
            case NAME_FLASH: {
                mBtnFlash.setEnabled(enable);
                break;
            }
            case NAME_FILTER: {
                mBtnFilter.setEnabled(enable);
                break;
            }
            case NAME_MUSIC: {
                byId(R.id.ll_music).setVisibility(enable ? View.VISIBLE : View.GONE);
                break;
            }
            case NAME_SETTING: {
                mBtnSetting.setEnabled(enable);
                break;
            }
            case NAME_FULL_SCREEN: {
                mBtnFullscreen.setEnabled(enable);
                break;
            }
            case NAME_BEAUTIFY: {
                mBtnBeauty.setEnabled(enable);
                break;
            }
            case NAME_TEMPLATE: {
                mBtnTemp.setEnabled(enable);
                break;
            }
        }
    }

    void setFilterEnabled(boolean enable) {
        mSbFilter.setEnabled(enable);
    }

    /**
     * Recorded by onData and compared in initAETemp's download Finished callback.
     */
    private String mFirstDownUrl;
    private String mFirstSortId;

    public void setListener(OnTemplateListener listener) {
        mListener = listener;
    }

    public void setMusicName(String s) {
        mTvMusicName.setText(s);
    }

    /**
     * Callbacks into the host activity. onRecOrPhoto receives 1 for video and template modes and 2
     * for photo.
     */
    public interface OnTemplateListener {

        boolean onSwitchCamera();

        void onFullScreen();

        void onFilter();

        void onDelay();

        void onSetting();

        void onRatio();

        void onBack();

        void onRecOrPhoto(int isRec);

        void onRecorder(MotionEvent event);

        void onSure();

        void onMusic();

        void onDeleteMusic();

        /**
         * Returns the recorded time left in ms after removing a segment; zero or less resets the
         * UI.
         */
        int onDelete();

        void onSegementRatio();

        void onAlbum();
    }

    private boolean mIsSameStyle;
    /**
     * Starts at 1, which selects the speed bar's middle position.
     */
    private double mCurrentSpeed = 1;
    /**
     * Written by onData, the background parse, download completion, a page selection and the
     * same-style override.
     */
    private AETemplateInfo mCurrentAEInfo;
    /**
     * Null until the first non-empty category list arrives in onSort.
     */
    private DataPageAdapter pageAdapter;
    private View mTempletMenu;

}
