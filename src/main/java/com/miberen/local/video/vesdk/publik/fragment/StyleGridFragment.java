package com.miberen.local.video.vesdk.publik.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.vesdk.publik.IVideoEditorHandler;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.vecore.VirtualVideoView;

/**
 * Base of the caption and text style pickers: a grid of styles (mGvSubtitleStyle) that the
 * subclass fills in {@link #getData(boolean)}. The styles are fitted to the video of the host's
 * player (mPlayer, from the host's IVideoEditorHandler). A tapped style is handed to the host when
 * it implements {@link SubtitleFragment.OnStyleSelectedListener}.
 */
public abstract class StyleGridFragment extends BaseFragment {

    private static final int COLUMNS = 3;

    /** Grid of the styles. */
    protected RecyclerView mGvSubtitleStyle;
    /** The host's preview player; null when the host is no IVideoEditorHandler. */
    protected VirtualVideoView mPlayer;
    /** Hands the tapped style to the host. */
    protected final OnItemClickListener<StyleInfo> mStyleItemlistener = (position, item) -> {
        if (item != null && getActivity() instanceof SubtitleFragment.OnStyleSelectedListener) {
            ((SubtitleFragment.OnStyleSelectedListener) getActivity()).onStyleSelected(item);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IVideoEditorHandler) {
            mPlayer = ((IVideoEditorHandler) context).getEditor();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mGvSubtitleStyle = new RecyclerView(inflater.getContext());
        mGvSubtitleStyle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mGvSubtitleStyle.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        mRoot = mGvSubtitleStyle;
        return mRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData(false);
    }

    /** Loads the styles into the grid; overwrite asks to reload even when a list is shown. */
    public void getData(boolean overwrite) {
    }

    /** path itself, or the caption folder when path is empty. */
    public String getRootPath(String path) {
        return TextUtils.isEmpty(path) ? PathUtils.getRdSubPath() : path;
    }

    /** Width of the previewed video in px; 0 while unknown. */
    public int getVideoWidth() {
        return mPlayer != null ? mPlayer.getVideoWidth() : 0;
    }

    /** Height of the previewed video in px; 0 while unknown. */
    public int getVideoHeight() {
        return mPlayer != null ? mPlayer.getVideoHeight() : 0;
    }
}
