package com.miberen.local.video.litesdk.demo.audio.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.litesdk.demo.audio.AudioDBManager;
import com.miberen.local.video.litesdk.demo.audio.AudioListAdapter;
import com.miberen.local.video.litesdk.demo.audio.bean.RecordAudioInfo;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;

import java.io.IOException;

/**
 * The audio recorder's list of recordings. A tap plays a recording; a tap on the one playing stops
 * it.
 */
public class AudioListFragment extends Fragment {

    private static final String TAG = "AudioListFragment";

    private AudioListAdapter mAdapter;
    private MediaPlayer mPlayer;
    private String mPlayingPath;

    public static AudioListFragment newInstance() {
        return new AudioListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new AudioListAdapter(context);
        mAdapter.setOnItemClickListener((OnItemClickListener<RecordAudioInfo>) (position, item) -> {
            if (item != null) {
                togglePlay(item.getPath());
            }
        });
        recyclerView.setAdapter(mAdapter);
        updateUI();
        return recyclerView;
    }

    /** Reloads the recordings (files that are gone are left out). */
    public void updateUI() {
        if (mAdapter != null && getContext() != null) {
            mAdapter.addAll(AudioDBManager.getList(getContext()));
        }
    }

    private void togglePlay(String path) {
        boolean same = path != null && path.equals(mPlayingPath);
        stopPlay();
        if (same || path == null || getContext() == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            if (path.startsWith("content://")) {
                player.setDataSource(getContext(), Uri.parse(path));
            } else {
                player.setDataSource(path);
            }
            player.setOnCompletionListener(mp -> stopPlay());
            player.prepare();
            player.start();
            mPlayer = player;
            mPlayingPath = path;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + path + ": " + e);
            player.release();
        }
    }

    private void stopPlay() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPlayingPath = null;
    }

    @Override
    public void onPause() {
        stopPlay();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mAdapter != null) {
            mAdapter.recycle();
        }
        super.onDestroyView();
    }
}
