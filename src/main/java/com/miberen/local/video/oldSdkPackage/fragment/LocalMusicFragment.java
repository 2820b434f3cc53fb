/*
 * Shows the device's music tracks in a list built in code, with a centred grey message when none
 * are found. onCreateView builds the views and the MyMusicAdapter, then starts loadMusic.
 * loadMusic queries the media store on a pool thread, wraps each readable file as a WebMusicInfo
 * inside a MyMusicInfo inside a TreeNode, and posts the finished list back to the main thread. The
 * adapter is shared state: the lifecycle callbacks forward to it, and onDestroyView releases and
 * nulls it, so a late load result is dropped.
 */
package com.miberen.local.video.oldSdkPackage.fragment;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.adapter.MyMusicAdapter;
import com.miberen.local.video.oldSdkPackage.model.MyMusicInfo;
import com.miberen.local.video.oldSdkPackage.model.WebMusicInfo;
import com.vecore.base.lib.utils.ThreadPoolUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The music on the device (the media store's music files) as a list of tracks that can be
 * played, cut and added ({@link MyMusicAdapter}; the add sends the "item_add_music" broadcast
 * when a list type is given).
 */
public class LocalMusicFragment extends Fragment {

    private static final String TAG = "LocalMusicFragment";
    /**
     * Bundle key for the list type passed to newInstance; onCreateView reads it back, and a
     * missing bundle or key gives a null type.
     */
    private static final String ARG_TYPE = "add.music.type";

    /**
     * Bound to the main looper so the pool thread in loadMusic can hand its result back to the
     * views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MyMusicAdapter mAdapter;
    private ListView mListView;
    private TextView mEmpty;

    public static LocalMusicFragment newInstance(String musicType) {
        LocalMusicFragment fragment = new LocalMusicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, musicType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A FrameLayout lets the empty message lie over the list at full size; the message stays
        // GONE until a load finishes with no tracks.
        FrameLayout root = new FrameLayout(inflater.getContext());
        mListView = new ListView(inflater.getContext());
        root.addView(mListView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mEmpty = new TextView(inflater.getContext());
        mEmpty.setText(R.string.veliteuisdk_no_media);
        mEmpty.setTextColor(Color.GRAY);
        mEmpty.setGravity(Gravity.CENTER);
        mEmpty.setVisibility(View.GONE);
        root.addView(mEmpty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String type = getArguments() != null ? getArguments().getString(ARG_TYPE) : null;
        mAdapter = new MyMusicAdapter(requireActivity(), type);
        mAdapter.setListView(mListView);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.onItemClick(view, position, false);
            }
        });
        // Loading starts on every view creation, so a recreated view queries the media store
        // again.
        loadMusic();
        return root;
    }

    /** Reads the device's music in the background and shows it. */
    private void loadMusic() {
        // The application context is captured so the pool thread does not need the fragment, which
        // may be detached by the time the query runs.
        final android.content.Context context = requireContext().getApplicationContext();
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                final ArrayList<MyMusicAdapter.TreeNode> nodes = new ArrayList<>();
                // Column order fixes the cursor indexes used below: 0 id, 1 title, 2 artist, 3
                // file path.
                String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA};
                Cursor cursor = null;
                try {
                    // Only rows flagged as music (IS_MUSIC not 0) are read, sorted by title A to
                    // Z; a null cursor is treated by the loop as no rows.
                    cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                            MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC");
                    while (cursor != null && cursor.moveToNext()) {
                        String path = cursor.getString(3);
                        // Rows with no path, or whose path is not an existing regular file, are
                        // skipped and never reach the adapter.
                        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
                            continue;
                        }
                        WebMusicInfo info = new WebMusicInfo();
                        info.setId(cursor.getLong(0));
                        info.setMusicName(cursor.getString(1));
                        info.setLocalPath(path);
                        info.setMusicUrl(path);
                        MyMusicInfo music = new MyMusicInfo();
                        music.setmInfo(info);
                        MyMusicAdapter.TreeNode node = new MyMusicAdapter.TreeNode();
                        node.childs = music;
                        node.type = MyMusicAdapter.TreeNode.ITEM;
                        node.tag = 2;
                        node.text = cursor.getString(2);
                        // listPosition is the node's index in the list: the first kept row gets 0
                        // and the next 1, so skipped rows leave no gaps.
                        node.listPosition = nodes.size();
                        nodes.add(node);
                    }
                } catch (RuntimeException e) {
                    Log.e(TAG, "cannot read the device's music", e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The result can arrive after onDestroyView nulled the adapter or after
                        // the fragment was removed; both cases discard it.
                        if (mAdapter == null || !isAdded()) {
                            return;
                        }
                        mAdapter.replace(nodes, "");
                        // An empty result, including one from a failed query, shows the no-media
                        // message.
                        mEmpty.setVisibility(nodes.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mAdapter != null) {
            mAdapter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.onResume();
        }
    }

    @Override
    public void onPause() {
        // Pause and stop tell the adapter before the superclass, the reverse of start and resume.
        if (mAdapter != null) {
            mAdapter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mAdapter != null) {
            mAdapter.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (mAdapter != null) {
            // Releasing and nulling the adapter here makes every later lifecycle call and any
            // pending load result skip it.
            mAdapter.onDestroy();
            mAdapter = null;
        }
        super.onDestroyView();
    }
}
