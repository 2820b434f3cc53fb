/*
 * Shows one downloadable music template as a list row, downloads its audio file on demand, and
 * previews a chosen time range with a shared MusicPlayer before broadcasting the choice. bind
 * builds a WebMusicInfo and a TreeNode from the template, sets the row's controls by download
 * state and wires the click listeners. onItemClick selects a row: it either starts a download or
 * measures the file, resets the range bar and prepares the player through onPrePare. Player and
 * download callbacks reach the UI through mHandler, and every lookup of the selected row goes
 * through getItemView, which needs the ListView given by setListView. The lifecycle methods
 * onStart, onResume, onPause, onStop and onDestroy switch auto-play, stop playback, cancel
 * downloads and release the player.
 */
package com.miberen.local.video.oldSdkPackage.musiclibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.MusicTemplate;
import com.miberen.local.video.vesdk.publik.model.AudioMusicInfo;
import com.miberen.local.video.oldSdkPackage.model.MyMusicInfo;
import com.miberen.local.video.oldSdkPackage.model.WebMusicInfo;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExpRangeSeekBar;
import com.miberen.local.video.oldSdkPackage.ui.RangeSeekBar;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.vecore.MusicPlayer;
import com.vecore.VirtualVideo;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.utils.Log;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the state of one selection: the selected position (mTempPosition), the preview range
 * (min/max), the measured duration, the player and the set of URLs being downloaded.
 */
public class MusicViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "MusicViewHolder";
    private View view;
    private Activity activity;
    private String pageName;
    private final OnNewsItemClickListener newsItemClickListener;
    @BindView(R.id.music_state)
    public ImageView musicStateBtn;
    @BindView(R.id.music_pbar)
    public CircleProgressBarView downloadPbar;

    ImageView musicPlayBtn;
    FrameLayout music_down_layout;
    FrameLayout rangeSeekbarLayout;
    CheckBox delete;
    TextView songname;
    TextView artname;
    TextView tvDuration;
    View child_hint;
    View addbtn;
    View layout;
    View content;
    ExpRangeSeekBar mBar;

    /**
     * When true, the PREPARED message starts playback right after the range bar is refreshed;
     * otherwise the player is only prepared.
     */
    private boolean mCanAutoPlay = false;
    /**
     * Marks "no row selected"; mTempPosition is compared with it and is reset to -1 in reset,
     * replace, clear and on a cancelled download.
     */
    private final int DEFALUTPOSITION = -1;
    /**
     * Length of the current file in ms, from VirtualVideo.getMediaInfo passed through Utils.s2ms;
     * used as the range bar duration and as the default range end.
     */
    private int mduration;
    /**
     * Nodes given by replace; onItemClick reads the node at the clicked position whenever an
     * earlier selection's row is still visible, so it must hold an entry for that position.
     */
    private ArrayList<TreeNode> mTreeNodeGroups = new ArrayList<TreeNode>();
    private ArrayList<TreeNode> mListTreeNode = new ArrayList<TreeNode>();
    private Context mContext;
    private WebMusicInfo webMusicInfo;
    private TreeNode treeNode;
    private LayoutInflater mGroupInflater;
    private final String EXTENSION = "mp3";
    /**
     * Local path of the previously chosen music; while nothing is selected, bind auto-selects the
     * row whose local path equals it. onStop clears it.
     */
    private String mLastMusic = "";
    /**
     * Selected preview range in ms, updated by the range bar listener and by onPrePare, and
     * restored onto the bar after completion and on pause.
     */
    private int min = 0, max = 10000;
    private MusicPlayer mAudioPlayer;
    private String musicType;
    /**
     * URLs with a download in progress; it stops the same URL from being fetched twice and tells
     * bind to show the progress ring. onStop sets it to null and onDownMusic builds a new list.
     */
    private ArrayList<String> mDownloading = new ArrayList<String>();
    /**
     * True between onStart/onResume and onPause/onStop; decides whether a reselection auto-plays
     * and whether the play button may create a player.
     */
    private boolean isRunning = false;
    /**
     * Set by onStop and cleared by onStart/onStartReload; while set, finished or cancelled
     * downloads do not reselect a row.
     */
    private boolean mIsStoped = false;

    public int mTempPosition = -1;
    private ListView mListView;
    /**
     * Reads the range currently selected on the bar of the selected row and sends it with the file
     * path, name and duration; nothing is sent when that row is not visible.
     */
    private View.OnClickListener mAddMusicListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            View mView = getItemView();
            if (mView != null) {
                RangeSeekBar rangeBar = (ExpRangeSeekBar) Utils.$(mView, R.id.mrangseekbar);
                if (rangeBar != null) {
                    WebMusicInfo info = webMusicInfo;
                    onSendAddMessage(new AudioMusicInfo(info.getLocalPath(),
                            info.getMusicName(), (int) rangeBar.getSelectedMinValue(), (int) rangeBar.getSelectedMaxValue(), (int) info.getDuration()));
                }
            }
        }
    };
    /**
     * The reported time is converted with Utils.s2ms and offset by min, so the bar progress is
     * placed relative to the start of the preview range.
     */
    private MusicPlayer.OnProgressListener mOnProgressListener = new MusicPlayer.OnProgressListener() {

        @Override
        public void onProgress(final MusicPlayer player, final float time) {
            final View mView = getItemView();
            if (mView != null && mAudioPlayer != null) {
                RangeSeekBar rangeBar = (ExpRangeSeekBar) Utils.$(mView, R.id.mrangseekbar);
                rangeBar.setProgress(min + Utils.s2ms(time));
            }
        }
    };
    /**
     * Only posts PREPARED, so the range bar and play icon are updated inside handleMessage instead
     * of in the player callback.
     */
    private MusicPlayer.OnPreparedListener mOnPrepareListener = new MusicPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MusicPlayer player) {
            mHandler.sendEmptyMessage(PREPARED);
        }
    };
    private MusicPlayer.OnCompletionListener mOnCompleteListener = new MusicPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MusicPlayer player) {
            onCompleted();
        }
    };
    /**
     * Both the error and the info listener return false and take no other action.
     */
    private MusicPlayer.OnErrorListener mOnErrorListener = new MusicPlayer.OnErrorListener() {

        @Override
        public boolean onError(MusicPlayer player, int what, int extra, Object extraObject) {
            return false;
        }
    };

    private MusicPlayer.OnInfoListener mOnInfoListener = new MusicPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MusicPlayer player, int what, int extra, Object extraObject) {
            return false;
        }
    };
    /**
     * tempStart and tempEnd keep the latest handle values between callbacks, so onPlay can prepare
     * the player with the current range.
     */
    private RangeSeekBar.OnRangeSeekBarChangeListener onrangListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        private int tempStart = 0;
        private int tempEnd = 0;
        private View itemView;

        // Touching the bar shows the play icon, clears the drawn progress and pauses the player.
        @Override
        public void onActionDown(int type) {
            itemView = getItemView();
            if (itemView != null) {
                musicPlayBtn.setImageResource(com.miberen.local.video.oldSdkPackage.R.drawable.ic_play);
                RangeSeekBar rangeBar = (ExpRangeSeekBar) Utils.$(itemView, R.id.mrangseekbar);
                if (rangeBar != null) {
                    rangeBar.resetProgress();
                }
            }
            onPlayerPause();
        }

        @Override
        public void onPlay(int start) {
            tempStart = start;
            min = start;
            mCanAutoPlay = true;

            onPrePare(tempStart, tempEnd);
        }

        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar,
                                                int valueLeft, int valueRight) {
            tempStart = valueLeft;
            tempEnd = valueRight;
            min = valueLeft;
            max = tempEnd;
        }

    };

    /**
     * Message codes for mHandler; PREPARED comes from the player, the other two from the download
     * callbacks.
     */
    private final int PREPARED = 1;
    private final int MSG_FINISHED = 2002;
    private final int MSG_CANCELED = 2003;
    /**
     * Receives player and download events; onDestroy sets it to null and the download callbacks
     * check it before posting.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Applies the measured duration and range to the bar first, then starts playback
                // only when auto-play is enabled.
                case PREPARED:
                    preparePlayer();
                    if (mCanAutoPlay) {
                        onMediaPlay();
                    }
                    break;
                // The download is done: hide the download indicators on the downloaded row, then
                // reselect it with hideRangeSeekBar true if it is still the selected position, so
                // the file is measured and prepared. This is skipped after onStop.
                case MSG_FINISHED:
                    // The position boxed into msg.obj by obtainMessage in onDownMusic.
                    int done = (Integer) msg.obj;
                    // A ListView child index is the adapter position minus the first visible
                    // position; a row outside the visible children gives null and is skipped.
                    View view = mListView == null ? null : mListView.getChildAt(done - mListView.getFirstVisiblePosition());
                    if (view != null) {
                        Utils.$(view, R.id.music_state).setVisibility(View.GONE);
                        Utils.$(view, R.id.music_down_layout).setVisibility(View.GONE);
                        Utils.$(view, R.id.music_pbar).setVisibility(View.GONE);
                    }
                    if (!mIsStoped && done == mTempPosition) {
                        onItemClick(getItemView(), mTempPosition, true);
                    }
                    break;
                case MSG_CANCELED:
                    // The row is looked up before mTempPosition is reset, because getItemView
                    // finds nothing once the selection is -1.
                    View item = getItemView();
                    if (item != null) {
                        Utils.$(item, R.id.music_state).setVisibility(View.VISIBLE);
                        Utils.$(item, R.id.music_down_layout).setVisibility(View.VISIBLE);
                        Utils.$(item, R.id.music_pbar).setVisibility(View.GONE);
                        addbtn.setVisibility(View.GONE);
                    }
                    // Clears the selection so the cancelled row is no longer treated as selected
                    // by later callbacks.
                    mTempPosition = -1;
                    if (!mIsStoped) {
                        onItemClick(getItemView(), mTempPosition, true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public void setListView(ListView mListView) {
        this.mListView = mListView;
    }

    /**
     * Maps the selected position to a visible child of the ListView. Returns null when no list is
     * set, when nothing is selected (-1 gives a negative index) or when the row is above the first
     * visible one; any exception from getChildAt is logged and also yields null.
     */
    private View getItemView() {
        if (mListView == null) return null;
        final int wantedPosition = mTempPosition;
        final int firstPosition = mListView.getFirstVisiblePosition();
        final int position = wantedPosition - firstPosition;
        if (position < 0) {
            return null;
        } else {
            try {
                return mListView.getChildAt(position);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * One list entry: type ITEM or SECTION, tag selects how bind shows it (3 shows the history
     * checkbox), childs holds the music and selected holds the checkbox state.
     */
    public static class TreeNode {
        public static final int ITEM = 0;
        public static final int SECTION = 1;
        public int type = ITEM;
        public int tag = 0;
        public String text;
        public MyMusicInfo childs;
        public int sectionPosition;
        public int listPosition;
        public boolean selected = false;

        @Override
        public String toString() {
            return "TreeNode [type=" + type + ", text=" + text + ", childs="
                    + (childs != null ? childs.toString() : "null")
                    + ", sectionPosition=" + sectionPosition + ", listPosition="
                    + listPosition + "]";
        }
    }

    /**
     * ButterKnife fills musicStateBtn and downloadPbar first; initViews finds the other views by
     * id. The activity is the context for the player, the broadcasts and the network dialog.
     */
    public MusicViewHolder(Activity activity, View view, OnNewsItemClickListener newsItemClickListener, String pageName) {
        super(view);
        ButterKnife.bind(this, view);
        this.view = view;
        this.activity = activity;
        this.mContext = activity;
        this.newsItemClickListener = newsItemClickListener;
        this.pageName = pageName;
        initViews(view);
    }

    public void updateFollowStatus(boolean followStatus) {

    }

    private void initViews(View view) {
        musicPlayBtn = (ImageView) Utils.$(view, R.id.iv_select_music_state);
        delete = (CheckBox) Utils.$(view, R.id.cbHistoryCheck);
        songname = (TextView) Utils.$(view, R.id.songname);
        artname = (TextView) Utils.$(view, R.id.artname);
        addbtn = Utils.$(view, R.id.item_add);
        content = Utils.$(view, R.id.mymusic_item_content);
        layout = Utils.$(view, R.id.mymusic_item);
        mBar = (ExpRangeSeekBar) Utils.$(view, R.id.mrangseekbar);
        rangeSeekbarLayout = (FrameLayout) Utils.$(view, R.id.llRangeSeekBar);
        tvDuration = (TextView) Utils.$(view, R.id.duration);
        music_down_layout = (FrameLayout) Utils.$(view, R.id.music_down_layout);
        child_hint = Utils.$(view, R.id.child_hintview);
    }

    /**
     * Turns off auto-play, rewinds the player and puts the handles back on min/max, so the next
     * press of play starts again from the range start.
     */
    private void onCompleted() {
        setCanAutoPlay(false);
        if (mAudioPlayer != null)
            mAudioPlayer.seekTo(0);
        final View mView = getItemView();
        if (mView != null) {
            RangeSeekBar rangeBar = (ExpRangeSeekBar) Utils.$(mView, R.id.mrangseekbar);
            if (rangeBar != null) {
                rangeBar.setHandleValue(min, max);
                rangeBar.resetProgress();
            }
            musicPlayBtn.setImageResource(com.miberen.local.video.oldSdkPackage.R.drawable.ic_play);
        }
    }

    /**
     * The local path is the music directory, "/", the id, "_", updatedTs and ".mp3"; for example
     * id "42" with updatedTs 1000 gives "<dir>/42_1000.mp3", so a template with a new updatedTs
     * maps to a new file. Long.parseLong throws if the id is not numeric.
     */
    private WebMusicInfo getWebMusicInfo(MusicTemplate musicTemplate) {
        WebMusicInfo webMusicInfo = new WebMusicInfo();
        webMusicInfo.setMusicUrl(musicTemplate.getAudioUrl());
        webMusicInfo.setMusicName(Util.initCap(musicTemplate.getName()));
        webMusicInfo.setId(Long.parseLong(musicTemplate.getId()));
        long updatedTs = musicTemplate.getUpdatedTs();
        String musicId = musicTemplate.getId();
        webMusicInfo.setLocalPath((PathUtils.getRdMusic() + '/' + musicId + "_" + updatedTs + ".mp3").trim());
        // Refreshes the exists flag that bind and onItemClick read.
        webMusicInfo.checkExists();
        return webMusicInfo;
    }

    /**
     * Returns without downloading when the info or its URL is missing, when there is no network (a
     * dialog is shown) or when the URL is already being downloaded. The download id is the URL's
     * hashCode.
     */
    private void onDownMusic(final int position, final WebMusicInfo info) {
        if (null == info || TextUtils.isEmpty(info.getMusicUrl())) {
            return;
        }
        if (CoreUtils.checkNetworkInfo(mContext) == 0) {
            SysAlertDialog.showAutoHideDialog(mContext, 0, com.miberen.local.video.oldSdkPackage.R.string.please_check_network, 0);
            return;
        }
        // Builds a new list when it is null after onStop or empty.
        if (mDownloading == null || mDownloading.size() == 0) {
            mDownloading = new ArrayList<String>();
        } else {
            if (mDownloading.contains(info.getMusicUrl())) {
                return;
            }
        }
        DownLoadUtils downUtils = new DownLoadUtils(mContext, info.getMusicUrl().hashCode(), info.getMusicUrl(), EXTENSION);
        downUtils.setMethod(false);
        // The selected row switches from the download button to the progress ring at 1 right away,
        // before the first progress callback.
        View view = getItemView();
        if (view != null) {
            Utils.$(view, R.id.music_state).setVisibility(View.GONE);
            CircleProgressBarView pbar = (CircleProgressBarView) Utils.$(view, R.id.music_pbar);
            if (pbar != null) {
                pbar.setVisibility(View.VISIBLE);
                pbar.setProgress(1);
            }
        }

        downUtils.DownFile(new IDownFileListener() {

            @Override
            public void onProgress(long id, int progress) {
                if (mHandler != null) {
                    onDownloadProgress(progress);
                }
            }

            // The old target file is deleted and the downloaded file is renamed onto the local
            // path; a failed rename is handled like a cancellation.
            @Override
            public void Finished(long id, String savePath) {
                File fileTo = new File(info.getLocalPath());
                File fileFrom = new File(savePath);
                FileUtils.deleteAll(fileTo);
                if (fileFrom.renameTo(fileTo)) {
                    if (mHandler != null) {
                        // Refreshes the exists flag before MSG_FINISHED, so the reselection in
                        // handleMessage sees the file and prepares it instead of downloading
                        // again.
                        info.checkExists();
                        mHandler.obtainMessage(MSG_FINISHED, position).sendToTarget();
                    }
                    if (mDownloading != null) {
                        mDownloading.remove(info.getMusicUrl());
                    }
                } else {
                    Canceled(id);
                }
            }

            @Override
            public void Canceled(long id) {
                if (mDownloading != null) {
                    mDownloading.remove(info.getMusicUrl());
                }
                if (mHandler != null) {
                    mHandler.obtainMessage(MSG_CANCELED, position).sendToTarget();
                }
            }
        });
        // The URL is recorded after DownFile is called, so a second click before this line could
        // start a second download.
        mDownloading.add(info.getMusicUrl());
    }

    /**
     * Progress is drawn only on the selected row, and the ring is made visible again if bind hid
     * it.
     */
    private void onDownloadProgress(int progress) {
        final View mv = getItemView();
        if (mv != null) {
            CircleProgressBarView pbar = (CircleProgressBarView) Utils.$(mv, R.id.music_pbar);
            if (pbar != null) {
                pbar.setProgress(progress);
                if (pbar.getVisibility() != View.VISIBLE) {
                    pbar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The pause icon is set only when the selected row is visible.
     */
    private void onMediaPlay() {
        if (mAudioPlayer != null)
            mAudioPlayer.start();
        View mimageView = getItemView();
        if (mimageView != null) {
            musicPlayBtn.setImageResource(com.miberen.local.video.oldSdkPackage.R.drawable.ic_pause);
        }
    }

    /**
     * Pausing is skipped when the player does not exist or is not playing.
     */
    private void onPlayerPause() {
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    /**
     * Reuses one MusicPlayer, stopped and reset before it gets a new source. start and end are the
     * playback range in ms and are also kept as min/max. Any exception is only logged, which
     * leaves the player reset with no source.
     */
    private void onPrePare(int start, int end) {
        if (null == mAudioPlayer) {
            mAudioPlayer = new MusicPlayer(activity);
        } else {
            mAudioPlayer.stop();
            mAudioPlayer.reset();
        }

        if (null != treeNode && null != treeNode.childs) {
            String mFileName = treeNode.childs.getmInfo().getLocalPath();
            if (!TextUtils.isEmpty(mFileName)) {
                try {
                    mAudioPlayer.setDataSource(mFileName);
                    mduration = Utils.s2ms(VirtualVideo.getMediaInfo(mFileName, null));
                    mAudioPlayer.setTimeRange(start, end);
                    min = start;
                    max = end;
                    mAudioPlayer.setProgressListener(mOnProgressListener);
                    mAudioPlayer.setOnPreparedListener(mOnPrepareListener);
                    mAudioPlayer.setOnErrorListener(mOnErrorListener);
                    mAudioPlayer.setOnInfoListener(mOnInfoListener);
                    mAudioPlayer.setOnCompletionListener(mOnCompleteListener);
                    mAudioPlayer.build();

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The broadcast action depends on musicType: an empty value sends "item_add", "MUSIC_LOCAL" or
     * "MUSIC_API" sends "item_add_music", and any other value sends nothing.
     */
    private void onSendAddMessage(AudioMusicInfo music) {
        if (!TextUtils.isEmpty(musicType)) {
            if (musicType.equals("MUSIC_LOCAL") || musicType.equals("MUSIC_API")) {
                Intent intent = new Intent("item_add_music");
                intent.putExtra("content_string", music);
                mContext.sendBroadcast(intent);
            }
        } else {
            Intent intent = new Intent("item_add");
            intent.putExtra("content_string", music);
            mContext.sendBroadcast(intent);
        }

    }

    /**
     * Runs on PREPARED: copies mduration and min/max onto the selected row's bar and shows the
     * play icon; onMediaPlay switches it to pause if auto-play follows.
     */
    private void preparePlayer() {
        View mView = getItemView();
        if (mView != null) {
            RangeSeekBar rangeBar = (ExpRangeSeekBar) Utils.$(mView, R.id.mrangseekbar);
            ImageView mPlayBtn = musicPlayBtn;
            rangeBar.setDuration(mduration);
            rangeBar.setHandleValue(min, max);
            rangeBar.setAutoScroll();
            rangeBar.canTouchRight();
            rangeBar.resetProgress();
            mPlayBtn.setImageResource(com.miberen.local.video.oldSdkPackage.R.drawable.ic_play);
        }
    }

    /**
     * Drops the selection and stops playback but keeps the player for reuse.
     */
    public void reset() {
        mTempPosition = -1;
        if (null != mAudioPlayer) {
            mAudioPlayer.stop();
        }
    }

    /**
     * Replaces the node list and the music to reselect, and clears the selection so bind can
     * auto-select the matching row.
     */
    public void replace(ArrayList<TreeNode> items, String mChosen) {
        mTreeNodeGroups.clear();
        mTreeNodeGroups.addAll(items);
        mLastMusic = mChosen;
        mTempPosition = -1;

    }

    /**
     * Builds an ITEM node with tag 1, which makes bind clear the artist text and never show the
     * history checkbox.
     */
    private TreeNode getTreeNode(WebMusicInfo webMusicInfo, int position) {
        TreeNode node = new TreeNode();
        MyMusicInfo childs = new MyMusicInfo();
        childs.setmInfo(webMusicInfo);
        node.childs = childs;
        node.type = 0;
        node.tag = 1;
        node.sectionPosition = 0;
        node.listPosition = position;
        return node;
    }

    public void setCanAutoPlay(boolean enable) {
        mCanAutoPlay = enable;
    }

    public void onStart() {
        mIsStoped = false;
        isRunning = true;
    }

    /**
     * Only clears the stopped flag; the list size is read but not used.
     */
    public void onStartReload() {
        mIsStoped = false;
        if (mTreeNodeGroups != null) {
            int size = mTreeNodeGroups.size();
        }
    }


    public void addTreeNode(TreeNode node) {
        if (mListTreeNode != null) {
            mListTreeNode.add(node);
        }
    }

    /**
     * Marks every node in mTreeNodeGroups; the node built by bind is not part of that list.
     */
    public void setSelectAll(boolean allSelected) {
        for (int i = 0; i < mTreeNodeGroups.size(); i++) {
            TreeNode node = mTreeNodeGroups.get(i);
            node.selected = allSelected;
        }
    }

    /**
     * Rebuilds the music info and node from the template on every bind, so the listeners created
     * here always refer to the latest bound item.
     */
    public void bind(MusicTemplate musicTemplate, final int position, int requestId) {
        webMusicInfo = getWebMusicInfo(musicTemplate);
        treeNode = getTreeNode(webMusicInfo, position);


        mBar.canTouchRight();
        // The listener is stored as the button's tag as well as set as its click listener.
        StateListener mStateListener = new StateListener();
        musicPlayBtn.setOnClickListener(mStateListener);
        musicPlayBtn.setTag(mStateListener);

        // Checkbox changes are written to the node of the current bind.
        delete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                treeNode.selected = isChecked;
            }
        });

        if (treeNode.type == TreeNode.SECTION) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);

            MyMusicInfo music = treeNode.childs;

            songname.setText(music.getmInfo().getMusicName());
            music.getmInfo().checkExists();

            boolean needDown = !music.getmInfo().exists();
            int state = 0;//0 未在下载，1 正在下载
            if (null != mDownloading) {
                if (mDownloading.contains(music.getmInfo().getMusicUrl())) {
                    state = 1;
                }
            }

            // Three outcomes: a missing file with no download shows the download button; a running
            // download shows the progress ring; a present file hides both.
            int music_state = (needDown && state == 0) ? View.VISIBLE : View.GONE;
            music_down_layout.setVisibility(music_state);
            if (music_state == View.VISIBLE) {
                musicStateBtn.setVisibility(View.VISIBLE);
                downloadPbar.setVisibility(View.GONE);
            } else {
                if (state == 1) {
                    music_down_layout.setVisibility(View.VISIBLE);
                    musicStateBtn.setVisibility(View.GONE);
                    downloadPbar.setVisibility(View.VISIBLE);
                } else {
                    musicStateBtn.setVisibility(View.GONE);
                    downloadPbar.setVisibility(View.GONE);
                }
            }


            // Nodes built by getTreeNode have tag 1, so the artist text is always cleared here.
            if (treeNode.tag != 2 && treeNode.tag != 0) {
                artname.setText("");
            }

            tvDuration.setText(DateTimeUtils.stringForTime(music.getmInfo().getDuration()));
            // The expanded controls (range bar, play, add, hint) are shown only when the file
            // exists and this row is the selected one.
            if (music.getmInfo().exists() && position == mTempPosition) {
                if (mduration > 0) {
                    mBar.setDuration(mduration);
                }
                musicPlayBtn.setVisibility(View.VISIBLE);
                rangeSeekbarLayout.setVisibility(View.VISIBLE);
                mBar.setHandleValue(min, max);
                mBar.setOnRangeSeekBarChangeListener(onrangListener);
                child_hint.setVisibility(View.VISIBLE);
                addbtn.setVisibility(View.VISIBLE);
                addbtn.setOnClickListener(mAddMusicListener);
                artname.setVisibility(View.GONE);
            } else {
                if (treeNode.tag == 3) {
                    delete.setVisibility(View.VISIBLE);
                    delete.setChecked(treeNode.selected);
                }
                rangeSeekbarLayout.setVisibility(View.GONE);
                musicPlayBtn.setVisibility(View.GONE);
                addbtn.setVisibility(View.INVISIBLE);
                child_hint.setVisibility(View.GONE);
                addbtn.setOnClickListener(null);
                mBar.setOnRangeSeekBarChangeListener(null);
                // While nothing is selected, the row whose file matches mLastMusic is selected
                // during bind, which may start a download or prepare the player.
                if (TextUtils.equals(mLastMusic, music.getmInfo().getLocalPath()) && mTempPosition == DEFALUTPOSITION) {
                    onItemClick(view, position, true);
                }
            }
        }
        // Clicks pass hideRangeSeekBar true, which skips the repeat-click check, so tapping the
        // selected row again re-prepares it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(view, position, true);
            }
        });
    }

    /**
     * Passing hideRangeSeekBar false lets a click on the already selected row be ignored. Returns
     * at once when view is null, which happens whenever getItemView found no row.
     */
    public void onItemClick(View view, int position, boolean hideRangeSeekBar) {
        if (view == null) {
            return;
        }
        artname.setVisibility(View.GONE);
        WebMusicInfo _mInfo = webMusicInfo;
        int lastPosition = mTempPosition;
        if (lastPosition != DEFALUTPOSITION) {
            if (lastPosition == position && !hideRangeSeekBar) {
                Log.i(TAG, "onItemClick repeat click...");
                return;
            }
            // Auto-play is set only when switching from an earlier selection, and only while
            // running; a first selection keeps the previous auto-play value.
            if (isRunning) {
                setCanAutoPlay(true);
            } else {
                setCanAutoPlay(false);
            }
            // The old row's bar loses its listener, and the play, add, hint and range controls are
            // hidden before the new row is set up.
            final View oldView = getItemView();
            if (oldView != null) {
                RangeSeekBar oldRangeBar = (ExpRangeSeekBar) Utils.$(oldView, R.id.mrangseekbar);
                oldRangeBar.setOnRangeSeekBarChangeListener(null);
                rangeSeekbarLayout.setVisibility(View.GONE);
                addbtn.setVisibility(View.INVISIBLE);
                musicPlayBtn.setVisibility(View.GONE);
                child_hint.setVisibility(View.GONE);
                TreeNode v = mTreeNodeGroups.get(position);
                if (v.tag == 3) {
                    Utils.$(oldView, R.id.cbHistoryCheck).setVisibility(View.VISIBLE);
                }
            }
        }

        // The player is stopped and reset before switching, so it has no source until onPrePare
        // sets the new file.
        if (mAudioPlayer != null) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.stop();
            }
            mAudioPlayer.reset();
        }

        // The selection is set before any download starts, so download progress and the finish
        // message refer to this row.
        mTempPosition = position;

        _mInfo.checkExists();
        // A missing file starts a download and stops here; MSG_FINISHED reselects this row once
        // the file is in place.
        if (!_mInfo.exists()) {
            onDownMusic(position, _mInfo);
            return;
        }

        // A new selection always covers the whole file: max and the right handle become the
        // measured duration and the left handle 0.
        mduration = Utils.s2ms(VirtualVideo.getMediaInfo(_mInfo.getLocalPath(), null));
        max = mduration;
        RangeSeekBar rangeBar = ((ExpRangeSeekBar) Utils.$(view, R.id.mrangseekbar));
        if (rangeBar != null) {
            rangeBar.setDuration(mduration);
            rangeBar.setHandleValue(0, mduration);
            rangeBar.resetProgress();
            rangeBar.setAutoScroll();
            rangeBar.canTouchRight();
        }
        // Prepares the player over the whole file; PREPARED then refreshes the bar and plays if
        // auto-play is on.
        onPrePare(0, mduration);

        musicPlayBtn.setVisibility(View.VISIBLE);
        rangeSeekbarLayout.setVisibility(View.VISIBLE);
        addbtn.setVisibility(View.VISIBLE);
        child_hint.setVisibility(View.VISIBLE);
        addbtn.setOnClickListener(mAddMusicListener);
        rangeBar.setOnRangeSeekBarChangeListener(onrangListener);
    }


    public void onResume() {
        isRunning = true;
    }

    /**
     * Stops playback and restores the handles to min/max with the play icon, so resuming starts
     * from the range start.
     */
    public void onPause() {
        isRunning = false;
        if (null != mAudioPlayer) {
            mAudioPlayer.stop();
        }
        View v = getItemView();
        if (v != null) {
            RangeSeekBar rang = (ExpRangeSeekBar) Utils.$(v, R.id.mrangseekbar);
            if (rang != null) {
                rang.setHandleValue(min, max);
                rang.resetProgress();
            }
            ImageView mPlayBtn = musicPlayBtn;
            mPlayBtn.setImageResource(com.miberen.local.video.oldSdkPackage.R.drawable.ic_play);
        }
    }

    /**
     * Returns a copy, so changing the returned list does not change mTreeNodeGroups; the nodes
     * themselves are shared.
     */
    public ArrayList<TreeNode> getData() {
        return new ArrayList<TreeNode>(mTreeNodeGroups);
    }

    /**
     * Toggles play and pause on an existing player. Without a player it enables auto-play and
     * prepares the whole file, but only while running and when the measured duration is above 10.
     */
    private class StateListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            View mv = getItemView();
            if (mAudioPlayer != null) {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                    if (mv != null) {
                        musicPlayBtn.setImageResource(com.miberen.local.video.oldSdkPackage.R.drawable.ic_play);
                    }
                } else {
                    mAudioPlayer.start();
                    setCanAutoPlay(true);
                    if (mv != null) {
                        musicPlayBtn.setImageResource(com.miberen.local.video.oldSdkPackage.R.drawable.ic_pause);
                    }
                }
            } else {
                if (isRunning) {
                    setCanAutoPlay(true);
                    if (null != treeNode && null != treeNode.childs) {
                        String mPlayPath = treeNode.childs.getmInfo().getLocalPath();
                        if (!TextUtils.isEmpty(mPlayPath)) {
                            mduration = Utils.s2ms(VirtualVideo.getMediaInfo(mPlayPath, null));
                            if (mduration > 10) {
                                onPrePare(0, mduration);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops playback, cancels every DownLoadUtils download and drops mLastMusic and the download
     * list, so no row is auto-selected or shown as downloading after stopping.
     */
    public void onStop() {
        isRunning = false;
        mIsStoped = true;
        if (null != mAudioPlayer) {
            mAudioPlayer.stop();
        }
        View v = getItemView();
        if (v != null) {
            RangeSeekBar rang = (ExpRangeSeekBar) Utils.$(v, R.id.mrangseekbar);
            if (rang != null) {
                rang.resetProgress();
            }
        }

        DownLoadUtils.forceCancelAll();
        if (mDownloading != null) {
            mLastMusic = "";
            mDownloading.clear();
            mDownloading = null;
        }
    }

    /**
     * The handler is cleared first so later download callbacks post nothing; the player's
     * listeners are removed before it is stopped and released.
     */
    public void onDestroy() {
        mHandler = null;
        View v = getItemView();
        if (v != null) {
            RangeSeekBar rang = (ExpRangeSeekBar) Utils.$(v, R.id.mrangseekbar);
            if (rang != null) {
                rang.setOnRangeSeekBarChangeListener(null);
            }
        }

        if (null != mAudioPlayer) {
            mAudioPlayer.setOnCompletionListener(null);
            mAudioPlayer.setProgressListener(null);
            mAudioPlayer.setOnPreparedListener(null);
            mAudioPlayer.stop();
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
    }

    /**
     * Returns the selected position, or -1 when nothing is selected.
     */
    public int getCheckId() {
        return mTempPosition;
    }

    /**
     * Drops the selection, stops playback and empties both node lists; the player is kept.
     */
    public void clear() {
        mTempPosition = -1;
        if (null != mAudioPlayer) {
            mAudioPlayer.stop();
        }
        mTreeNodeGroups.clear();
        mListTreeNode.clear();
    }

    /**
     * Returns null when nothing is selected or the selected row is not visible; otherwise the
     * range comes from that row's bar and the path, name and duration from the bound node.
     */
    public AudioMusicInfo getCheckedMusic() {
        if (mTempPosition != DEFALUTPOSITION) {
            final View mView = getItemView();
            if (mView != null) {
                RangeSeekBar rangeBar = (ExpRangeSeekBar) Utils.$(mView, R.id.mrangseekbar);
                WebMusicInfo music = treeNode.childs.getmInfo();
                return new AudioMusicInfo(music.getLocalPath(),
                        music.getMusicName(), (int) rangeBar.getSelectedMinValue(), (int) rangeBar.getSelectedMaxValue(), (int) music.getDuration());
            }
        }
        return null;
    }
}
