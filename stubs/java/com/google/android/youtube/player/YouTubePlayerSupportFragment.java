/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, published by Google only as a
 * jar download, not on Maven). Only what this app calls is here. The real class extends the old support
 * library Fragment; the app adds it through androidx fragment transactions, so this one is an androidx
 * Fragment.
 */
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A fragment that shows a YouTube player, as a {@link YouTubePlayerView}. */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new YouTubePlayerView(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        StandInPlayer.deliver(this, listener);
    }
}
