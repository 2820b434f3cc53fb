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
import com.miberen.local.video.vesdk.publik.adapter.StyleAdapter;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.vecore.VirtualVideoView;

import java.util.ArrayList;

/**
 * Base of the caption-style pickers: a grid of styles (mGvSubtitleStyle) filled by the subclass,
 * either through getData (its own StyleAdapter in mStyleAdapter) or by handing a list to
 * setStyleAdapter (mSubtitleDataAdapter). The styles are fitted to the video shown by the host's
 * player (mPlayer, from IVideoEditorHandler). A tapped style is checked and handed to the host
 * when it implements {@link OnStyleSelectedListener}.
 */
public class SubtitleFragment extends BaseFragment {

    /** Told which style the user picked. */
    public interface OnStyleSelectedListener {
        void onStyleSelected(StyleInfo styleInfo);
    }

    private static final int COLUMNS = 3;

    /** Grid of the styles. */
    protected RecyclerView mGvSubtitleStyle;
    /** Adapter made by setStyleAdapter. */
    protected StyleAdapter mSubtitleDataAdapter;
    /** Adapter a subclass makes itself in getData. */
    protected StyleAdapter mStyleAdapter;
    /** The host's preview player; null when the host is no IVideoEditorHandler. */
    protected VirtualVideoView mPlayer;
    /** Checks the tapped style and hands it to the host. */
    protected final OnItemClickListener<StyleInfo> mStyleItemlistener = (position, item) -> {
        if (item != null && getActivity() instanceof OnStyleSelectedListener) {
            ((OnStyleSelectedListener) getActivity()).onStyleSelected(item);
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
        callSubtitleTextApi();
    }

    /**
     * Loads the styles; subclasses that fill mStyleAdapter themselves override it. overwrite asks
     * to reload even when a list is shown.
     */
    public void getData(boolean overwrite) {
    }

    /** Asks the server for the styles; subclasses that use setStyleAdapter override it. */
    public void callSubtitleTextApi() {
    }

    /** Shows the styles in the grid, checking none. */
    public void setStyleAdapter(ArrayList<StyleInfo> styles) {
        if (getContext() == null || mGvSubtitleStyle == null) {
            return;
        }
        mSubtitleDataAdapter = new StyleAdapter(getContext(), styles, true);
        mSubtitleDataAdapter.setVideoWidth(getVideoWidth());
        mSubtitleDataAdapter.setVideoHeight(getVideoHeight());
        mSubtitleDataAdapter.setListview(mGvSubtitleStyle);
        mSubtitleDataAdapter.setOnItemClickListener(mStyleItemlistener);
        mGvSubtitleStyle.setAdapter(mSubtitleDataAdapter);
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
