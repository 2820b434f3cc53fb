/*
 * Shows a list of section and track rows and lets the user pick part of one track. Taps go through
 * onItemClick. A track that is not on the device yet is downloaded, and its URL is kept in
 * mDownloading until the download ends; when the download finishes, the click is replayed. A local
 * track has its length read, and one shared MusicPlayer is prepared over the range mMin..mMax.
 * getView draws every row from the shared state (mSelected, mDownloading and the player), so each
 * change of that state ends in notifyDataSetChanged. The host forwards its lifecycle calls, and
 * setListView lets download and play progress reach the visible rows.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.model.MyMusicInfo;
import com.miberen.local.video.oldSdkPackage.model.WebMusicInfo;
import com.miberen.local.video.oldSdkPackage.ui.RangeSeekBar;
import com.miberen.local.video.vesdk.publik.model.AudioMusicInfo;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;
import com.vecore.MusicPlayer;
import com.vecore.VirtualVideo;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * List adapter of the music library screens (rows of rdveuisdk_mymusic_child): a tap on a track
 * downloads it when needed, then opens its row with a range bar and plays the chosen part; the
 * add button sends the track and range to the screen as an {@link AudioMusicInfo} broadcast
 * ("item_add_music" for a named list type, "item_add" otherwise, extra "content_string").
 */
public class MyMusicAdapter extends BaseAdapter {

    private static final String TAG = "MyMusicAdapter";
    /**
     * The value of mSelected when no row is open.
     */
    private static final int NONE = -1;

    /** One row of the list: a section title or a track. */
    public static class TreeNode {
        public static final int ITEM = 0;
        public static final int SECTION = 1;
        /**
         * SECTION rows, and item rows without music info, are drawn with their content hidden.
         */
        public int type = ITEM;
        /** 0 or 2 keep the artist text, 3 shows the delete check box. */
        public int tag = 0;
        public String text;
        /**
         * Holds the track's WebMusicInfo. getView hides rows where this or its info is null.
         */
        public MyMusicInfo childs;
        public String musicIcon;
        public int sectionPosition;
        public int listPosition;
        public boolean selected = false;

        @Override
        public String toString() {
            return "TreeNode [type=" + type + ", text=" + text + ", childs="
                    + (childs != null ? childs.toString() : "null") + ", sectionPosition=" + sectionPosition
                    + ", listPosition=" + listPosition + "]";
        }
    }

    private final Activity mActivity;
    private final String mMusicType;
    private final LayoutInflater mInflater;
    /**
     * Runs posted work on the main thread. onDestroy drops anything still queued.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<TreeNode> mNodes = new ArrayList<>();
    /**
     * Nodes from addTreeNode. The next replace moves them to the end of mNodes.
     */
    private final ArrayList<TreeNode> mAdded = new ArrayList<>();
    /**
     * URLs with a download in progress. A URL is never started twice while it is listed, and rows
     * whose URL is listed show the progress bar.
     */
    private final ArrayList<String> mDownloading = new ArrayList<>();
    private ListView mListView;
    private MusicPlayer mPlayer;
    /**
     * Local path of the track to reopen. getView opens the matching row while nothing is selected.
     */
    private String mLastMusic = "";
    /**
     * Index into mNodes of the open row, or NONE.
     */
    private int mSelected = NONE;
    /**
     * Length of the open track in milliseconds. It sets the scale of the range bar.
     */
    private int mDuration;
    /**
     * mMin..mMax is the chosen part in milliseconds. It is passed to the player and the range bar,
     * and it goes out with the add broadcast.
     */
    private int mMin;
    private int mMax;
    /**
     * Whether the next prepared player starts by itself.
     */
    private boolean mCanAutoPlay;
    /**
     * True between onStart/onResume and onPause/onStop. A prepared player only starts while this
     * is set.
     */
    private boolean mRunning;
    /**
     * Set by onStop, so a download that finishes afterwards does not reopen its row.
     */
    private boolean mStopped;
    /**
     * Set by onDestroy. From then on, clicks are ignored and download callbacks no longer reopen
     * or redraw rows.
     */
    private boolean mDestroyed;

    public MyMusicAdapter(Activity activity, String musicType) {
        mActivity = activity;
        mMusicType = musicType;
        mInflater = LayoutInflater.from(activity);
    }

    public void setListView(ListView listView) {
        mListView = listView;
    }

    public void setCanAutoPlay(boolean enable) {
        mCanAutoPlay = enable;
    }

    /** Keeps a node added while the list is being built (shown after the next replace). */
    public void addTreeNode(TreeNode node) {
        if (node != null) {
            mAdded.add(node);
        }
    }

    /** Shows items; chosen is the local path of a track to open again (may be empty). */
    public void replace(ArrayList<TreeNode> items, String chosen) {
        mNodes.clear();
        if (items != null) {
            mNodes.addAll(items);
        }
        // Pending nodes go after the given items and are then forgotten, so each one is shown
        // once.
        mNodes.addAll(mAdded);
        mAdded.clear();
        mLastMusic = chosen == null ? "" : chosen;
        // Old indexes do not fit the new list, so no row stays open.
        mSelected = NONE;
        notifyDataSetChanged();
    }

    /** Empties the list and stops playback. */
    public void clear() {
        stopPlayer();
        mSelected = NONE;
        mNodes.clear();
        mAdded.clear();
        notifyDataSetChanged();
    }

    public void onStart() {
        mStopped = false;
        mRunning = true;
    }

    public void onStartReload() {
        mStopped = false;
        notifyDataSetChanged();
    }

    public void onResume() {
        mRunning = true;
        // Rebuilds the player that onPause stopped, for the open row and with the chosen part
        // kept. mCanAutoPlay is cleared first, so the player does not start by itself.
        if (mSelected != NONE && mSelected < mNodes.size()) {
            WebMusicInfo info = mNodes.get(mSelected).childs.getmInfo();
            info.checkExists();
            if (info.exists()) {
                mCanAutoPlay = false;
                prepare(info.getLocalPath(), mMin, mMax);
            }
        }
    }

    public void onPause() {
        mRunning = false;
        stopPlayer();
        // Redraws so the open row shows the play icon again.
        notifyDataSetChanged();
    }

    /** Stops playback and every download. */
    public void onStop() {
        mRunning = false;
        mStopped = true;
        stopPlayer();
        DownLoadUtils.forceCancelAll();
        // The list is emptied here as well, so the rows stop showing progress bars.
        mDownloading.clear();
        // Forgets the track to reopen, so the next list does not open it again.
        mLastMusic = "";
    }

    public void onDestroy() {
        mDestroyed = true;
        // Drops any reopen clicks that getView has posted but that have not run yet.
        mHandler.removeCallbacksAndMessages(null);
        if (mPlayer != null) {
            // The listeners are detached first, so the player no longer calls back into the
            // adapter.
            mPlayer.setOnCompletionListener(null);
            mPlayer.setProgressListener(null);
            mPlayer.setOnPreparedListener(null);
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public TreeNode getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A reused row may carry any earlier state, so every view below is set on each call.
        View view = convertView != null ? convertView
                : mInflater.inflate(R.layout.rdveuisdk_mymusic_child, parent, false);
        final TreeNode node = getItem(position);
        View content = view.findViewById(R.id.mymusic_item_content);
        // Section rows, and rows without music info, only hide their content.
        if (node.type == TreeNode.SECTION || node.childs == null || node.childs.getmInfo() == null) {
            if (content != null) {
                content.setVisibility(View.GONE);
            }
            return view;
        }
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
        WebMusicInfo info = node.childs.getmInfo();
        // Refreshes the exists flag, so a file that appeared or vanished since the last draw is
        // shown correctly.
        info.checkExists();
        setText(view, R.id.songname, info.getMusicName());
        TextView artist = view.findViewById(R.id.artname);
        if (artist != null) {
            artist.setText(node.tag == 0 || node.tag == 2 ? node.text : "");
            // The artist line is hidden on the open row.
            artist.setVisibility(position == mSelected ? View.GONE : View.VISIBLE);
        }
        setText(view, R.id.duration, DateTimeUtils.stringForTime(info.getDuration()));
        // A file that is missing and not downloading shows music_state. A file that is downloading
        // shows music_pbar. Both cases show music_down_layout. A local file with no download hides
        // all three.
        boolean downloading = mDownloading.contains(info.getMusicUrl());
        show(view, R.id.music_down_layout, !info.exists() || downloading);
        show(view, R.id.music_state, !info.exists() && !downloading);
        show(view, R.id.music_pbar, downloading);
        View check = view.findViewById(R.id.cbHistoryCheck);
        if (check != null) {
            check.setVisibility(node.tag == 3 ? View.VISIBLE : View.GONE);
        }
        // A row is open only when it is selected and its file exists, so a selected row that is
        // still downloading stays closed.
        boolean open = info.exists() && position == mSelected;
        show(view, R.id.llRangeSeekBar, open);
        show(view, R.id.iv_select_music_state, open);
        show(view, R.id.child_hintview, open);
        View add = view.findViewById(R.id.item_add);
        if (add != null) {
            // INVISIBLE, rather than GONE, keeps the button's space in closed rows.
            add.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
            // Closed rows lose the listener, so a reused row cannot add a track it no longer
            // shows.
            add.setOnClickListener(open ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAdd(position);
                }
            } : null);
        }
        RangeSeekBar bar = view.findViewById(R.id.mrangseekbar);
        if (bar != null) {
            if (open) {
                // The bar is reset from the shared state on every redraw. mRangeListener keeps
                // mMin and mMax up to date, so they are the source of truth.
                bar.setDuration(mDuration);
                bar.setHandleValue(mMin, mMax);
                bar.setAutoScroll();
                bar.canTouchRight();
                bar.setOnRangeSeekBarChangeListener(mRangeListener);
            } else {
                // A reused bar that is not open stops reporting into the shared range.
                bar.setOnRangeSeekBarChangeListener(null);
            }
        }
        ImageView play = view.findViewById(R.id.iv_select_music_state);
        if (play != null) {
            // The pause icon appears only on the open row while the player is actually playing.
            play.setImageResource(open && mPlayer != null && mPlayer.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePlay();
                }
            });
        }
        // Reopens the earlier choice when nothing is open and this row's local file matches
        // mLastMusic. The click is posted to run after the current drawing pass, because
        // onItemClick redraws the list.
        if (!open && mSelected == NONE && !TextUtils.isEmpty(mLastMusic)
                && TextUtils.equals(mLastMusic, info.getLocalPath()) && info.exists()) {
            final View row = view;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onItemClick(row, position, true);
                }
            });
        }
        return view;
    }

    private static void setText(View root, int id, CharSequence text) {
        TextView tv = root.findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
    }

    private static void show(View root, int id, boolean visible) {
        View v = root.findViewById(id);
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the track at position: downloads it when it is not on the device yet, otherwise plays
     * it over its whole length. A second tap on the open row is ignored unless force is set.
     */
    public void onItemClick(View view, int position, boolean force) {
        // Ignored after onDestroy, and for positions outside the list.
        if (position < 0 || position >= mNodes.size() || mDestroyed) {
            return;
        }
        if (position == mSelected && !force) {
            return;
        }
        TreeNode node = mNodes.get(position);
        // Section rows and rows without info cannot be opened.
        if (node.childs == null || node.childs.getmInfo() == null) {
            return;
        }
        WebMusicInfo info = node.childs.getmInfo();
        // The previous track stops before the selection moves.
        stopPlayer();
        // A tap plays at once; reopening the earlier choice when the list is shown does not.
        mCanAutoPlay = mRunning && (mSelected != NONE || !force);
        // The selection is set before the download check, so the row stays chosen while its file
        // downloads. A finished download calls back with force set while mSelected is already that
        // row, so the track still plays if the screen is running.
        mSelected = position;
        info.checkExists();
        if (!info.exists()) {
            download(position, info);
            notifyDataSetChanged();
            return;
        }
        // The length read in seconds becomes milliseconds. For example, 12.3456 s gives
        // Math.round(12345.6) = 12346. A newly opened track always starts with its whole length
        // chosen.
        mDuration = Math.round(VirtualVideo.getMediaInfo(info.getLocalPath(), null) * 1000);
        mMin = 0;
        mMax = mDuration;
        prepare(info.getLocalPath(), 0, mDuration);
        notifyDataSetChanged();
    }

    private void download(final int position, final WebMusicInfo info) {
        // There is nothing to fetch without a URL, and a URL that is already downloading is not
        // started twice.
        if (TextUtils.isEmpty(info.getMusicUrl()) || mDownloading.contains(info.getMusicUrl())) {
            return;
        }
        // A result of 0 from checkNetworkInfo is taken as no connection. The row stays selected
        // but nothing downloads.
        if (CoreUtils.checkNetworkInfo(mActivity) == 0) {
            Toast.makeText(mActivity, R.string.please_check_network, Toast.LENGTH_SHORT).show();
            return;
        }
        // The URL is listed before the request, so the redraw in onItemClick already shows the
        // progress bar.
        mDownloading.add(info.getMusicUrl());
        // The URL's hash code is used as the download id, so the same URL always gets the same id.
        DownLoadUtils download = new DownLoadUtils(mActivity, info.getMusicUrl().hashCode(), info.getMusicUrl(), "mp3");
        download.setMethod(false);
        download.DownFile(new IDownFileListener() {
            @Override
            public void onProgress(long id, int progress) {
                // Progress goes straight to the visible row's bar, without a full redraw. Nothing
                // happens while the row is off screen.
                View row = rowView(position);
                if (row != null) {
                    View bar = row.findViewById(R.id.music_pbar);
                    if (bar instanceof android.widget.ProgressBar) {
                        ((android.widget.ProgressBar) bar).setProgress(progress);
                    }
                }
            }

            @Override
            public void Finished(long id, String savePath) {
                mDownloading.remove(info.getMusicUrl());
                // The downloaded file is moved to the track's local path. The parent folder is
                // created if needed, and any file already there is deleted first. A failed move is
                // only logged.
                File to = new File(info.getLocalPath());
                File from = new File(savePath);
                File parent = to.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                FileUtils.deleteAll(to);
                if (!from.renameTo(to)) {
                    Log.e(TAG, "cannot move " + savePath + " to " + to);
                }
                info.checkExists();
                // The track opens only if its row is still the selected one and the screen is
                // neither stopped nor destroyed. Otherwise the list just redraws.
                if (!mDestroyed && !mStopped && mSelected == position) {
                    onItemClick(rowView(position), position, true);
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public void Canceled(long id) {
                mDownloading.remove(info.getMusicUrl());
                if (!mDestroyed) {
                    // A canceled download closes its row if that row was the open one.
                    if (mSelected == position) {
                        mSelected = NONE;
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    /** The row view of position when it is on screen. */
    private View rowView(int position) {
        if (mListView == null) {
            return null;
        }
        // ListView children cover only the visible rows. With first visible position 10 and 6
        // children, position 12 is child 2 and position 16 gives null.
        int index = position - mListView.getFirstVisiblePosition();
        return index >= 0 && index < mListView.getChildCount() ? mListView.getChildAt(index) : null;
    }

    private void prepare(String path, int startMs, int endMs) {
        // One player is reused. An existing player is stopped and reset before it takes a new
        // source.
        if (mPlayer == null) {
            mPlayer = new MusicPlayer(mActivity);
        } else {
            mPlayer.stop();
            mPlayer.reset();
        }
        try {
            mPlayer.setDataSource(path);
            // Only startMs..endMs plays, and the same bounds become the shared range.
            mPlayer.setTimeRange(startMs, endMs);
            mMin = startMs;
            mMax = endMs;
            mPlayer.setProgressListener(new MusicPlayer.OnProgressListener() {
                @Override
                public void onProgress(MusicPlayer player, float time) {
                    // time counts from the start of the range, so mMin is added. With mMin at 5000
                    // and time at 1.5, the bar shows 6500.
                    View row = rowView(mSelected);
                    RangeSeekBar bar = row != null ? (RangeSeekBar) row.findViewById(R.id.mrangseekbar) : null;
                    if (bar != null) {
                        bar.setProgress(mMin + Math.round(time * 1000));
                    }
                }
            });
            mPlayer.setOnPreparedListener(new MusicPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MusicPlayer player) {
                    // Starts only when allowed, running and not destroyed. Otherwise it waits for
                    // the play button.
                    if (mCanAutoPlay && mRunning && !mDestroyed) {
                        player.start();
                    }
                    notifyDataSetChanged();
                }
            });
            mPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MusicPlayer player) {
                    // At the end it seeks back to 0 and stays paused until the play button or the
                    // range bar starts it again.
                    mCanAutoPlay = false;
                    player.seekTo(0);
                    notifyDataSetChanged();
                }
            });
            mPlayer.build();
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot play " + path, e);
        }
    }

    private void togglePlay() {
        // The play button does nothing while no row is open.
        if (mSelected == NONE) {
            return;
        }
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        } else if (mPlayer != null) {
            // A manual start also sets mCanAutoPlay, so a player rebuilt afterwards starts by
            // itself.
            mCanAutoPlay = true;
            mPlayer.start();
        }
        notifyDataSetChanged();
    }

    private void stopPlayer() {
        if (mPlayer != null) {
            // Errors from stop or reset are only logged, so closing the screen and changing rows
            // carry on.
            try {
                mPlayer.stop();
                mPlayer.reset();
            } catch (RuntimeException e) {
                Log.w(TAG, "stop", e);
            }
        }
    }

    private final RangeSeekBar.OnRangeSeekBarChangeListener mRangeListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onActionDown(int handle) {
            // Touching a handle pauses playback while the range is being moved.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
            }
        }

        @Override
        public void onPlay(int start) {
            if (mSelected == NONE) {
                return;
            }
            WebMusicInfo info = mNodes.get(mSelected).childs.getmInfo();
            mCanAutoPlay = true;
            prepare(info.getLocalPath(), start, mMax);
        }

        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, int min, int max) {
            // Only records the range. It takes effect at the next prepare or add.
            mMin = min;
            mMax = max;
        }
    };

    /** Sends the open track with the chosen part to the screen. */
    private void onAdd(int position) {
        WebMusicInfo info = mNodes.get(position).childs.getmInfo();
        // Sends the chosen part mMin..mMax in milliseconds, together with the track's full
        // duration.
        AudioMusicInfo music = new AudioMusicInfo(info.getLocalPath(), info.getMusicName(), mMin, mMax,
                (int) info.getDuration());
        Intent intent = new Intent(TextUtils.isEmpty(mMusicType) ? "item_add" : "item_add_music");
        intent.putExtra("content_string", music);
        // Limits delivery of the broadcast to this app's own package.
        intent.setPackage(mActivity.getPackageName());
        mActivity.sendBroadcast(intent);
    }
}
