/*
 * Lets the user mark intervals on the video timeline as audio entries of type 3 named "No Volume",
 * each starting at the current scroll position and lasting Util.getNoVolumeSeconds() seconds,
 * clipped to the video length. Each entry is drawn as a rectangle on a ThumbNailLine inside a
 * TimelineHorizontalScrollView, listed in a SoundAdapter, and written to the TempVideoParams
 * singleton's audio list after each change. The host activity must implement IVideoEditorHandler;
 * it is captured in onAttach, then onCreateView runs initView before init. When the editor reports
 * it is prepared, the thumbnails are built and a delayed runnable reloads saved entries, keeping a
 * copy that is restored if the user discards. mStatus (0 idle, 1 adding, 2 editing) and the add
 * button's label together decide whether a click adds or saves.
 */
package com.miberen.local.video.oldSdkPackage.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.vesdk.publik.IVideoEditorHandler;
import com.miberen.local.video.oldSdkPackage.R;
import com.miberen.local.video.vesdk.publik.TempVideoParams;
import com.miberen.local.video.oldSdkPackage.adapter.SoundAdapter;
import com.miberen.local.video.vesdk.publik.fragment.AudioInfo;
import com.miberen.local.video.vesdk.publik.fragment.RBaseFragment;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.oldSdkPackage.model.CloudAuthorizationInfo;
import com.miberen.local.video.oldSdkPackage.ui.IThumbLineListener;
import com.miberen.local.video.oldSdkPackage.ui.ThumbNailLine;
import com.miberen.local.video.oldSdkPackage.ui.VerticalSeekBar;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.oldSdkPackage.videoeditor.widgets.IViewTouchListener;
import com.miberen.local.video.oldSdkPackage.videoeditor.widgets.ScrollViewListener;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.vecore.VirtualVideo;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.utils.CoreUtils;

import java.util.ArrayList;

public class NoVolumeFragment extends RBaseFragment implements View.OnClickListener {

  /**
   * Audio type written to every entry created here and passed to the timeline with each rectangle.
   */
  private static int AUDIO_TYPE_ID=3;
  private DisplayMetrics mDisplay;
  private Button mTvAddSubtitle;
  private Button mBtnCancel;
  private View mDelete;
  private IVideoEditorHandler mEditorHandler;
  private TextView mTvProgress;
  private RecyclerView mRecyclerView;
  private SoundAdapter mAdapter;
  private TimelineHorizontalScrollView mScrollView;
  private LinearLayout mIMediaLinearLayout;
  private ThumbNailLine mSubtitleLine;
  private ImageView mPlayState;
  private Context mContext;
  private VirtualVideoView mPlayer;
  private TextView tvTitle;
  private ViewGroup mReycleParent;
  private View mAddLayout;


  /**
   * Video length in milliseconds, taken from the player in init; it caps the end of each new
   * interval.
   */
  private int duration = 0;
  /**
   * Each callback first aligns the thumbnail strip with the scroll offset, then seeks the editor
   * only when the scroll was not user-driven, so the preview follows programmatic scrolls.
   */
  private ScrollViewListener mThumbOnScrollListener = new ScrollViewListener() {
    @Override
    public void onScrollBegin(View arg0, int scrollX, int scrollY,
        boolean fromUser) {
      int progress = mScrollView.getProgress();
      mSubtitleLine.setStartThumb(mScrollView.getScrollX());
      if (!fromUser) {
        if (mEditorHandler != null) {
          mEditorHandler.pause();
          mEditorHandler.seekTo(progress);
        }
        setProgressText(progress);
      }
    }

    @Override
    public void onScrollEnd(View arg0, int scrollX, int scrollY,
        boolean fromUser) {
      int progress = mScrollView.getProgress();
      mSubtitleLine.setStartThumb(mScrollView.getScrollX());
      if (!fromUser) {
        if (mEditorHandler != null) {
          mEditorHandler.seekTo(progress);
        }
      }
      setProgressText(progress);
    }

    @Override
    public void onScrollProgress(View arg0, int scrollX, int scrollY,
        boolean fromUser) {
      mSubtitleLine.setStartThumb(mScrollView.getScrollX());
      int progress = mScrollView.getProgress();
      if (!fromUser) {
        if (mEditorHandler != null) {
          mEditorHandler.seekTo(progress);
        }
      }
      setProgressText(progress);
    }
  };

  /**
   * Creates an entry from the current position, for example 4000 ms with a 3 s setting and a 10000
   * ms video gives start 4000 and end min(7000, 10000) = 7000. The rectangle is added 10 ms wide
   * and then stretched to the real end. The entry then goes into the list, the adapter and
   * TempVideoParams, and the UI switches to edit mode. Playback restarts from start so the result
   * is heard. mStatus 1 makes the next save() apply the rectangle's final bounds.
   */
  private void addNoVolumeInterval() {
    lastProgress =
        mScrollView.getProgress(); //记录上次的进度值
    float progress = mScrollView.getProgress();
    mMusicInfo = new AudioInfo();
    mMusicInfo.setAudioTypeId(AUDIO_TYPE_ID);
    mMusicInfo.setName("No Volume");
    int start = (int)progress;
    mMusicInfo.setStart(start);
    int end = Math.min((Util.getNoVolumeSeconds()*1000) + start, duration);
    mMusicInfo.setEnd(end);
    mMusicInfo.setId(id++);
    mSubtitleLine.addRect(mMusicInfo.getStart(),
        mMusicInfo.getStart() +10, "",
        mMusicInfo.getId(),AUDIO_TYPE_ID);
    mSubtitleLine.update(mMusicInfo.getId(), mMusicInfo.getStart(),
        mMusicInfo.getEnd());
    mDelete.setVisibility(View.VISIBLE);
    mMusicInfos.add(mMusicInfo);

    mAdapter.addAll(mMusicInfos, tvAdded,-1);
    TempVideoParams.getInstance().setAudioList(mMusicInfos);
    editUI();
    checkTitleLayout();
    //选中添加音效的时候就应该播放
    onMusicChecked(start, true, true);
    mEditAudioIdCurrent = mMusicInfo.getId();
    mStatus = 1;
  }

  private TextView tvAdded;




  /**
   * Both branches hide the title, so only the recycler's visibility depends on whether any entries
   * exist.
   */
  private void checkTitleLayout() {
    if (mMusicInfos.size() > 0) {
      tvTitle.setVisibility(View.GONE);
      mReycleParent.setVisibility(View.VISIBLE);
    } else {
      mReycleParent.setVisibility(View.GONE);
      tvTitle.setVisibility(View.GONE);
    }
  }

  /**
   * Setting the label to "complete" matters beyond display: onAdd and onEditorPreviewComplete
   * compare the button text against it to decide whether to save.
   */
  private void editUI() {
    mTvAddSubtitle.setText(R.string.complete);
    mDelete.setVisibility(View.VISIBLE);
    mBtnCancel.setVisibility(View.GONE);
    if (mShowFactor) {
      mllAudioFactor.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Working list of entries; it is handed to TempVideoParams and the adapter after every add, save
   * or delete.
   */
  private ArrayList<AudioInfo> mMusicInfos =
      new ArrayList<AudioInfo>();

  private String mCloudMusicUrl;
  private String mMusicTypeUrl;
  private int[] mSizeParams;


  /**
   * Copies taken when saved data is restored; they are written back on discard and compared
   * against the working list in isChange.
   */
  private ArrayList<AudioInfo> mOldMusicInfos =
      new ArrayList<AudioInfo>();

  private boolean isRestoreData = false;
  private int mStateSize = 0;
  private boolean mIsUpdate = false;
  /**
   * Next id for a new entry; it starts at 200 and is raised past any restored id, so new ids do
   * not collide with loaded ones.
   */
  private int id = 200;
  private int mStatus = 0; //0:默认状态，1新增 2修改
  /**
   * Converts a time in milliseconds to a horizontal pixel offset in proportion to thumbWidth /
   * mDuration. For example, with a 2000 px line and a 1000 ms timeline, 300 ms maps to 600 px.
   */
  private int getScrollX(long time) {
    int w = (int) (time * (mSubtitleLine.getThumbWidth() / mDuration));
    return w;
  }



  /**
   * Depends on onAttach having set mEditorHandler and on initView having bound the views and
   * mDisplay. Registering the position listener routes the prepared, progress and completion
   * callbacks into this fragment.
   */
  private void init() {
    mPlayer = mEditorHandler.getEditor();
    duration = Utils.s2ms(mPlayer.getDuration());
    mDuration = mEditorHandler.getDuration();
    mAddLayout.setVisibility(View.VISIBLE);
    onInitThumbTimeLine();
    setImage(R.drawable.ic_play);

    if (mEditorHandler != null) {
      mEditorHandler
          .registerEditorPostionListener(mEditorPreivewPositionListener);
      mEditorHandler.reload(false);
      mEditorHandler.seekTo(0);
    }
    mSubtitleLine.setCantouch(true);
    mSubtitleLine.setMoveItem(true);
    onScrollProgress(0);
    checkTitleLayout();


    mAdapter.addAll(mMusicInfos, tvAdded,-1);
  }



  /**
   * Binds views and wires the adapter and timeline listeners. Clicking an item pauses, seeks to
   * the entry start, highlights its rectangle and loads its mix factor into mVsbFactor, so
   * setSeekBar must have been called first. It then enters edit mode through onEditSound.
   */
  private void initView() {
    tvTitle = $(com.miberen.local.video.R.id.tvTitle);
    tvTitle.setVisibility(View.GONE);
    mReycleParent = $(com.miberen.local.video.R.id.recycleParent);
    tvAdded = $(com.miberen.local.video.R.id.tvAdded);
    mRecyclerView = $(com.miberen.local.video.R.id.recyclerView);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
        LinearLayoutManager.HORIZONTAL,
        false);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mAdapter = new SoundAdapter();
    mAdapter.setOnItemClickListener(
        new OnItemClickListener<AudioInfo>() {
          @Override
          public void onItemClick(int position,
              AudioInfo entity) {
            if (mEditorHandler.isPlaying()) {
              mEditorHandler.pause();
            }
            mEditorHandler.seekTo(entity.getStart());
            onScrollProgress(entity.getStart());
            mSubtitleLine.showCurrent(entity.getId());
            mVsbFactor.setProgress(entity.getMixFactor());

            mEditAudioIdCurrent = entity.getId();
            onEditSound(entity);
          }
        });
    mRecyclerView.setAdapter(mAdapter);
    mTvAddSubtitle = $(com.miberen.local.video.R.id.btn_add_item);
    mBtnCancel = $(com.miberen.local.video.R.id.btn_edit_item);
    mDelete = $(com.miberen.local.video.R.id.btn_del_item);
    TypefaceUtils.setFontRegular(mTvAddSubtitle,getActivity(),"1");
    TypefaceUtils.setFontRegular(mBtnCancel,getActivity(),"1");
    TypefaceUtils.setFontRegular(mDelete,getActivity(),"1");
    mTvAddSubtitle.setText(mContext.getString(R.string.select));
    mTvProgress = $(com.miberen.local.video.R.id.tvAddProgress);
    mAddLayout = $(com.miberen.local.video.R.id.add_layout);
    mPlayState = $(com.miberen.local.video.R.id.ivPlayerState);
    mStateSize = mContext.getResources()
        .getDimensionPixelSize(R.dimen.add_sub_play_state_size);

    mScrollView = $(com.miberen.local.video.R.id.priview_subtitle_line);
    mScrollView.enableUserScrolling(true);

    mIMediaLinearLayout = $(com.miberen.local.video.R.id.subtitleline_media);
    mSubtitleLine = $(com.miberen.local.video.R.id.subline_view);
    mSubtitleLine.setEnableRepeat(true);
    // updateThumb stores the dragged rectangle's bounds and sets mIsUpdate, which makes
    // onLeftClick always ask before discarding.
    mSubtitleLine.setSubtitleThumbNailListener(new
        IThumbLineListener() {
          private int tempId;
          private int tempStart;
          private int tempEnd;
          @Override
          public void updateThumb(int id, int start, int end) {
            mIsUpdate = true;
            if (mEditorHandler != null) {
              mEditorHandler.pause();
            }
            tempId = id;
            tempStart = start;
            tempEnd = end;
          }

          @Override
          public void onTouchUp() {
            if (mEditorHandler != null) {
              mEditorHandler.pause();
            }
            Utils.ms2s(tempStart);
            Utils.ms2s(tempEnd);
            tempId = 0;
          }

          @Override
          public void onCheckItem(boolean isSelect, int position) {
            if (mEditorHandler != null) {
              mEditorHandler.pause();
            }
          }
        });
    // Screen metrics give onInitThumbTimeLine its half-screen width.
    mDisplay = CoreUtils.getMetrics();
  }



  private boolean newCloudApi;
  /**
   * Timeline length in milliseconds used for pixel mapping; the 1000 default stays in effect until
   * init replaces it with the handler's duration.
   */
  private int mDuration = 1000;

  /**
   * Clears the timeline highlight and refreshes the list; it does nothing until the views exist.
   */
  public void setHideEdit() {
    if (null != mSubtitleLine) {
      mSubtitleLine.setHideCurrent();
      mAdapter.addAll(mMusicInfos, tvAdded,-1);
    }
  }

  /**
   * Updates the play/pause icon only while the base class reports the fragment as running.
   */
  public void setImage(@DrawableRes int res) {
    if (isRunning) {
      if (null != mPlayState) {
        mPlayState.setImageResource(res);
      }
    }

  }

  private CloudAuthorizationInfo mCloudAuthorizationInfo = null;

  private int mHalfWidth = 0;

  /**
   * Posted 150 ms after the timeline is prepared. It rebuilds both the working list and the
   * snapshot copies from TempVideoParams, draws a rectangle per entry, and moves id past the
   * largest restored id. It then messages mHandler to refresh the list and menu, and sets
   * isRestoreData so later prepare callbacks skip the rebuild.
   */
  private Runnable resetDataRunnable = new Runnable() {
    @Override
    public void run() {
      ArrayList<AudioInfo> list = TempVideoParams.getInstance()
          .getAudios();
      mMusicInfos.clear();
      mOldMusicInfos.clear();
      for (AudioInfo music : list) {
        mMusicInfos.add(music);
        mOldMusicInfos.add(new AudioInfo(music));
        if (music.getId() >= id) {
          id = music.getId() + 1;
        }
        mSubtitleLine.addRect(music.getStart(),
            music.getEnd(),
            "", music.getId(),music.getAudioTypeId());
        mSubtitleLine.setShowCurrentFalse();
      }
      Message message = Message.obtain();
      message.what =
          UPDATA;
      mHandler.sendMessage(message);
      mSubtitleLine
          .setStartThumb(mScrollView.getScrollX());
      isRestoreData = true;
    }
  };

  /**
   * Bridges editor playback events to the timeline.
   */
  private IVideoEditorHandler.EditorPreivewPositionListener
      mEditorPreivewPositionListener = new IVideoEditorHandler.EditorPreivewPositionListener() {
    @Override
    public void onEditorPrepred() {
      if (!isRestoreData) {
        onInitThumbTimeLine(mEditorHandler.getSnapshotEditor());
      }
    }


    // When playback finishes during an add or edit (label "complete"), the pending entry is saved
    // and the view rewinds to 0.
    @Override
    public void onEditorPreviewComplete() {
      onScrollCompleted();
      if (mTvAddSubtitle.getText().toString()
          .equals(mContext.getString(R.string.complete))) {
        //音效完成，保存，设置进度，初始化新增音乐没有设置完成之前的update
        onSaveMusic();
        mEditorHandler.seekTo(0);
        onScrollProgress(0);
        //并且将显示时间设置为 默认时间，进度回归
      }

    }

    @Override
    public void onEditorGetPosition(int position, int length) {
      onScrollProgress(position);
    }

  };
  /**
   * Moves the scroll view to the pixel for a time in milliseconds and updates the time label to
   * match.
   */
  private void onScrollProgress(int position) {
    onScrollTo(getScrollX(position));
    setProgressText(position);
  }

  /**
   * Shows the time and passes the current position to the timeline and the adapter.
   */
  private void setProgressText(int progress) {
    mTvProgress.setText(DateTimeUtils.stringForMillisecondTime(progress));
    mSubtitleLine.setDuration(progress);
    mAdapter.setDuration(progress);
  }

  private void onScrollTo(int x) {
    mScrollView.appScrollTo(x, true);
  }

  /**
   * Scrolls to the end of the thumbnail line and shows the full duration, as if at the end of
   * playback.
   */
  private void onScrollCompleted() {
    onScrollTo((int) mSubtitleLine.getThumbWidth());
    setProgressText(mDuration);
    mPlayState.setImageResource(R.drawable.ic_play);
  }






  /**
   * Sizes the timeline so its start sits under the play marker. For example, with a 1080 px
   * screen, a 40 px state size, a 2000 px line and 10 px padding: half width is 540, the half
   * parent width is 500, the line is 2020 px wide with margins 490 and 530, and the container is
   * 3040 px.
   */
  private void onInitThumbTimeLine() {
    mHalfWidth = mDisplay.widthPixels / 2;
    int minus = mHalfWidth - mStateSize;
    mScrollView.setHalfParentWidth(minus);
    mSizeParams = mSubtitleLine.setDuration(mDuration, mScrollView
        .getHalfParentWidth());
    mScrollView.setLineWidth(mSizeParams[0]);
    mScrollView.setDuration(mDuration);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        mSizeParams[0] + mSubtitleLine.getpadding() * 2, mSizeParams[1]);
    params.setMargins(mScrollView.getHalfParentWidth() - mSubtitleLine.getpadding(), 0,
        mHalfWidth - mSubtitleLine.getpadding(), 0);
    mSubtitleLine.setLayoutParams(params);
    FrameLayout.LayoutParams iprame = new FrameLayout.LayoutParams(
        params.width + params.leftMargin + params.rightMargin, params.height);
    iprame.setMargins(0, 0, 0, 0);
    mIMediaLinearLayout.setLayoutParams(iprame);

  }

  /**
   * Binds the snapshot video so thumbnails can be drawn, prepares the line with the full visible
   * width, resets to 0, and then defers the data restore.
   */
  private void onInitThumbTimeLine(final VirtualVideo bin) {
    //这里拿不到边界值，只能延迟再拿
    mSubtitleLine.setVirtualVideo(bin, false);
    mSubtitleLine
        .prepare(mScrollView.getHalfParentWidth() + mHalfWidth);
    onScrollProgress(0);
    mSubtitleLine.setStartThumb(0);
    mHandler.postDelayed(resetDataRunnable, 150);
  }


  /**
   * Pauses the editor and switches the icon to play.
   */
  private void pauseVideo() {
    mEditorHandler.pause();
    setImage(R.drawable.ic_play);
  }

  /**
   * Removes MV music, reloads with the checked flag and seeks to start; playback starts and the
   * icon changes only when play is true.
   */
  private void onMusicChecked(int start, boolean isChecked, boolean play) {
    mEditorHandler.removeMvMusic(true);
    mEditorHandler.reload(isChecked);
    mEditorHandler.seekTo(start);
    if (play) {
      mEditorHandler.start();
      setImage(R.drawable.ic_pause);
    }
  }

  /**
   * Returns true only when the working list has the same size as the snapshot and every element is
   * equal at the same index; any difference returns false.
   */
  private boolean isChange() {
    if (mMusicInfos.size() != mOldMusicInfos.size()) {
      return false;
    }
    for (int i = 0, size = mMusicInfos.size(); i < size; i++) {
      if (! (mMusicInfos.get(i)).equals(mOldMusicInfos.get(i))) {
        return false;
      }
    }
    return true;
  }

  public static NoVolumeFragment newInstance() {
    NoVolumeFragment fragment = new NoVolumeFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * A dragged rectangle (mIsUpdate) always prompts. Otherwise the user leaves without a prompt
   * only when isChange returns true.
   */
  @Override
  public void onLeftClick() {
    if (mIsUpdate) {
      onShowAlert();
      return;
    }
    // 判断列表是否改变
    if (isChange()) {
      onBackToActivity(false);
    } else {
      onShowAlert();
    }
  }

  /**
   * The negative button does nothing. The positive button discards all changes and leaves.
   */
  private void onShowAlert() {
    SysAlertDialog.createAlertDialog(mContext, mContext
        .getString(R.string.dialog_tips), mContext
        .getString(R.string.cancel_all_changed),
        mContext.getString(com.miberen.local.video.R.string.local_cancel_new),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
          }
        }, mContext.getString(R.string.sure), new DialogInterface
        .OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            onBackToActivity(false);
            dialog.dismiss();
          }
        }, false, null).show();
  }

  /**
   * When not saving, TempVideoParams gets the snapshot back. It then clears both lists, resets the
   * timeline and editor, and unregisters the listener before onBack. Resetting isRestoreData makes
   * the next prepare reload the data.
   */
  private void onBackToActivity(boolean isSave) {
    mIsUpdate = false;
    if (!isSave) {
      TempVideoParams.getInstance().setAudioList(mOldMusicInfos);//reset
      // 回复到原始状态
    }
    mMusicInfos.clear();
    mOldMusicInfos.clear();
    mMusicInfo = null;
    mAddLayout.setVisibility(View.GONE);
    if (mSubtitleLine != null) {
      mSubtitleLine.recycle();
    }
    onScrollTo(0);
    setProgressText(0);
    mEditorHandler.reload(false);
    mEditorHandler.unregisterEditorProgressListener(mEditorPreivewPositionListener);
    mSubtitleLine.clearAll();
    mEditorHandler.onBack();
    isRestoreData = false;
  }

  private static final int UPDATA = 150;
  /**
   * Created on the thread that builds the fragment; it runs the list refresh queued by
   * resetDataRunnable.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == UPDATA) {
        mAdapter.addAll(mMusicInfos, tvAdded,-1);
        checkTitleLayout();
        resetMenuUI();
      }
    }
  };

  /**
   * Runs after onCreateView, so the views from initView exist. Touching the timeline pauses and
   * seeks on down, seeks on each move, and on up only releases the scroll lock and updates the
   * label.
   */
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mTvAddSubtitle.setOnClickListener(this);
    mTvAddSubtitle.setText(mContext.getString(R.string.select));
    mBtnCancel.setOnClickListener(this);
    mDelete.setOnClickListener(this);
    mPlayState.setOnClickListener(this);
    mScrollView.addScrollListener(mThumbOnScrollListener);
    mScrollView.setViewTouchListener(new IViewTouchListener() {
      @Override
      public void onActionUp() {
        mScrollView.resetForce();
        int progress = mScrollView.getProgress();
        setProgressText(progress);
      }

      @Override
      public void onActionMove() {
        int progress = mScrollView.getProgress();
        mEditorHandler.seekTo(progress);
        setProgressText(progress);
      }

      @Override
      public void onActionDown() {
        mEditorHandler.pause();
        int progress = mScrollView.getProgress();
        mEditorHandler.seekTo(progress);
        setProgressText(progress);
      }
    });
  }

  /**
   * Sets the base class's log tag and page name.
   */
  @Override
  public void onCreate(Bundle s) {
    super.onCreate(s);
    TAG = "NoVolumeFragment";

    mPageName = getString(R.string.music_many);
  }

  /**
   * initView must run before init, because init uses the views, metrics and adapter it creates.
   */
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    mRoot = inflater.inflate(com.miberen.local.video.R.layout.fragment_manage_volume_layout, container, false);
    initView();
    init();
    return mRoot;
  }

  /**
   * Removes any pending restore so it cannot run against a torn-down fragment, then frees the
   * timeline and editor memory.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mSubtitleLine != null) {
      mSubtitleLine.recycle(true);
    }
    mHandler.removeCallbacks(resetDataRunnable);
    mRoot = null;
    isRestoreData = false;

    if (mEditorHandler != null) {
      mEditorHandler.clearObjectsMemory();
    }
  }

  /**
   * Detaches the scroll and touch listeners and hides the external mix-factor panel if one was
   * supplied.
   */
  @Override
  public void onDestroyView() {
    mScrollView.removeScrollListener(mThumbOnScrollListener);
    mScrollView.setViewTouchListener(null);
    onScrollProgress(0);
    super.onDestroyView();
    isRestoreData = false;
    if (mllAudioFactor!=null)
      mllAudioFactor.setVisibility(View.GONE);
  }

  /**
   * Controls whether the mix-factor panel is shown while editing; it is set through setShowFactor.
   */
  private boolean mShowFactor = false;
  private void resetMenuUI() {
    mTvAddSubtitle.setText(mContext.getString(R.string.select));
    mBtnCancel.setVisibility(View.GONE);
    mDelete.setVisibility(View.GONE);
    if (mShowFactor) {
      mllAudioFactor.setVisibility(View.GONE);
    }
  }


  /**
   * Id of the entry being added or edited, or -1 when none; the seek-bar listener uses it to find
   * the entry to adjust.
   */
  private int mEditAudioIdCurrent = -1;
  /**
   * The button label selects the action: "add" or "select" creates a new interval, and "complete"
   * saves the current one.
   */
  private void onAdd() {
    if (mEditorHandler != null && mEditorHandler.isPlaying()) {
      pauseVideo();
    }
    String string = mTvAddSubtitle.getText().toString();
    if (string.equals(mContext.getString(com.miberen.local.video.R.string.local_add)) || string
        .equals(mContext.getString(R.string.select))) {
      mStatus = 1;
      addNoVolumeInterval();
    } else {
      if (string.equals(mContext.getString(R.string.complete))) {
        onSaveMusic();
      }
    }
  }

  /**
   * Applies the pending entry only in state 1 or 2, then returns to state 0 and idle UI, and
   * reloads the editor with audio enabled.
   */
  private void onSaveMusic() {
    if (mStatus == 1 || mStatus == 2) {
      save(); //需要点击完成保存
    }
    mSubtitleLine.setShowCurrentFalse();
    mMusicInfo = null;
    resetMenuUI();
    checkTitleLayout();
    mAdapter.addAll(mMusicInfos, tvAdded,-1);
    mStatus = 0;
    mEditAudioIdCurrent = -1;
    mEditorHandler.reload(true);
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }



  /**
   * Works on a copy, so the list entry changes only when save() replaces it by id.
   */
  private void onEditSound(AudioInfo entity) {
    if (entity != null) {
      mStatus = 2;
      if (mEditorHandler != null) {
        mEditorHandler.pause();
      }
      mMusicInfo = new AudioInfo(entity);
      checkTitleLayout();
      editUI();
    }
  }



  /**
   * Removes the first list entry and rectangle whose id matches the selected entry, then publishes
   * the list and resets to idle; with nothing selected it only resets.
   */
  private void onDelete() {
    pauseVideo();
    if (mMusicInfo != null) {
      for (int i = 0; i < mMusicInfos.size(); i++) {
        if (mMusicInfos.get(i).getId() == mMusicInfo.getId()) {
          mMusicInfos.remove(i);
          mSubtitleLine.removeById(mMusicInfo.getId());
          break;
        }
      }
      mMusicInfo = null;
    }
    mEditAudioIdCurrent = -1;
    mStatus = 0;
    TempVideoParams.getInstance().setAudioList(mMusicInfos);
    resetMenuUI();
    checkTitleLayout();
    mAdapter.addAll(mMusicInfos, tvAdded,-1);
  }

  private AudioInfo mMusicInfo;
  private float lastProgress = 0;
  /**
   * Takes the final bounds from the timeline rectangle; for example, a rectangle dragged to
   * 2000..5000 sets both start and trimStart to 2000 and both end and trimEnd to 5000. The list
   * item with the same id is replaced. If the timeline has no rectangle for the id, the list item
   * is not replaced.
   */
  private void save() {
    if (mMusicInfo == null) {
      return;
    }
    mMusicInfo.setMixFactor(mMixFactor); //存储 AudioInfo
    int[] startEnd = mSubtitleLine.getCurrent(mMusicInfo.getId());
    if (startEnd != null) {
      mMusicInfo.setTrimStart(startEnd[0]);
      mMusicInfo.setTrimEnd(startEnd[1]);
      mMusicInfo.setStart(startEnd[0]);
      mMusicInfo.setEnd(startEnd[1]);
      for (int i = 0; i < mMusicInfos.size(); i++) {
        if (mMusicInfos.get(i).getId() == mMusicInfo.getId()) {
          mMusicInfos.set(i, mMusicInfo);
          break;
        }
      }
    }
    TempVideoParams.getInstance().setAudioList(mMusicInfos);
  }


  /**
   * Routes clicks from the add, delete and play-state views.
   */
  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == com.miberen.local.video.R.id.btn_add_item) {
      onAdd();
    } else if (id == com.miberen.local.video.R.id.btn_edit_item) {
    } else if (id == com.miberen.local.video.R.id.btn_del_item) {
      onDelete();
    } else if (id == com.miberen.local.video.R.id.ivPlayerState) {
      onStateChange();
    }
  }

  /**
   * With an add or edit pending, it saves and stays on the page; otherwise it leaves and keeps
   * TempVideoParams as it is.
   */
  @Override
  public void onRightClick() {
    if (mStatus == 2 || mStatus == 1) {
      if (mEditorHandler != null && mEditorHandler.isPlaying()) {
        pauseVideo();
      }
      onSaveMusic();
    } else {
      onBackToActivity(true);
    }
  }

  /**
   * When starting playback within 300 ms of the end, it rewinds to 0; for example, position 9850
   * of 10000 differs by 150 and restarts. Any pending add or edit is saved before playback.
   */
  private void onStateChange() {
    if (mEditorHandler.isPlaying()) {
      pauseVideo();
    } else {
      int progress = mScrollView.getProgress();
      if (Math.abs(mEditorHandler.getCurrentPosition() -
          mEditorHandler.getDuration()) < 300) {
        mEditorHandler.seekTo(0);
        progress = 0;
        onScrollProgress(0);
      }
      if (mStatus != 0) {
        onSaveMusic();
      }
      onMusicChecked(progress, true, true);
    }
  }

  /**
   * The host activity must implement IVideoEditorHandler, or the cast fails.
   */
  @Override
  public void onAttach(Context activity) {
    super.onAttach(activity);
    mContext = activity;
    mEditorHandler = (IVideoEditorHandler) activity;
  }

  /**
   * ------------------------ 单乐频效果--------------------- start
   */
  private LinearLayout mllAudioFactor;
  /**
   * External vertical seek bar for the mix factor, bound in setSeekBar.
   */
  private VerticalSeekBar mVsbFactor;
  /**
   * Mix factor stored on the entry in save(); its 50 default matches the seek bar's initial
   * position.
   */
  private int mMixFactor = 50;

  /**
   * On touch start, the listener captures the list entry whose id is mEditAudioIdCurrent. Each
   * progress change updates mMixFactor and writes directly to that entry, and releasing the touch
   * drops the reference.
   */
  public void setSeekBar(LinearLayout llAudioFactor) {
    mllAudioFactor = llAudioFactor;
    mVsbFactor = (VerticalSeekBar)llAudioFactor.findViewById(com.miberen.local.video.R.id.vsbAudioFactor);
    mVsbFactor.progress(50);
    mVsbFactor
        .setOnProgressListener(new  VerticalSeekBar.VerticalSeekBarProgressListener() {
          AudioInfo info;

          @Override
          public void onStartTouch() {
            if (mEditAudioIdCurrent !=-1){
              for (AudioInfo music :  mMusicInfos) {
                if (music.getId() == mEditAudioIdCurrent){
                  info  = music;
                  break;
                }
              }
            }
          }

          @Override
          public void onStopTouch() {
            info = null;
          }

          @Override
          public void onProgress(int arg1) {
            mMixFactor = arg1;
            if (mEditAudioIdCurrent != -1 && info != null){
              info.setMixFactor(arg1);
            }
          }
        });
  }

  /**
   * 是否显示音乐调节的msgbar
   *
   * @param showFactor
   */
  public void setShowFactor(boolean showFactor) {
    mShowFactor = showFactor;
  }

  /**
   * Stores the URLs with null or empty values normalised to an empty string.
   */
  public void setUrl(String typeUrl, String cloudUrl, boolean isNew,
      CloudAuthorizationInfo authorizationInfo) {
    mCloudMusicUrl = TextUtils.isEmpty(cloudUrl) ? "" : cloudUrl;
    mMusicTypeUrl = TextUtils.isEmpty(typeUrl) ? "" : typeUrl;
    newCloudApi = isNew;
    mCloudAuthorizationInfo = authorizationInfo;
  }
}
