package com.miberen.local.video.vesdk.publik.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miberen.local.video.vesdk.publik.adapter.StyleAdapter;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;

import java.util.ArrayList;

/**
 * Base of the caption-style pickers: a grid of styles (mGvSubtitleStyle, see
 * {@link StyleGridFragment}) filled by the subclass, either through getData (its own StyleAdapter
 * in mStyleAdapter) or by handing a list to setStyleAdapter (mSubtitleDataAdapter), after which
 * {@link #callSubtitleTextApi()} asks the server for them. A tapped style is handed to the host
 * when it implements {@link OnStyleSelectedListener}.
 */
public class SubtitleFragment extends StyleGridFragment {

    /** Told which style the user picked. */
    public interface OnStyleSelectedListener {
        void onStyleSelected(StyleInfo styleInfo);
    }

    /** Adapter made by setStyleAdapter. */
    protected StyleAdapter mSubtitleDataAdapter;
    /** Adapter a subclass makes itself in getData. */
    protected StyleAdapter mStyleAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callSubtitleTextApi();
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
}
