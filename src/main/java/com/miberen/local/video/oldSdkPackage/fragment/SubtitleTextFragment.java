package com.miberen.local.video.oldSdkPackage.fragment;

import com.miberen.local.video.oldSdkPackage.adapter.TextStyleAdapter;
import com.miberen.local.video.vesdk.publik.fragment.StyleGridFragment;
import com.miberen.local.video.vesdk.publik.fragment.SubtitleFragment;

/**
 * Base of the text (title) style pickers: a grid of styles (mGvSubtitleStyle) that the subclass
 * fills in {@link #getData(boolean)} with its own {@link TextStyleAdapter} (mStyleAdapter). The
 * styles are fitted to the video of the host's player (mPlayer, from the host's
 * IVideoEditorHandler). A tapped style is handed to the host when it implements
 * {@link SubtitleFragment.OnStyleSelectedListener}.
 */
public class SubtitleTextFragment extends StyleGridFragment {

    /** Adapter the subclass makes in getData. */
    protected TextStyleAdapter mStyleAdapter;
}
