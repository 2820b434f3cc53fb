/*
 * Finds the RecyclerView with id mRecyclerView inside the given root view and stores it in the
 * fragment's field; unbind clears that field and may run only once.
 */
package com.miberen.local.video.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

/**
 * Binds the channel list of the channel preferences tab; unbind releases it.
 */
public class ChannelPreferenceFragment_ViewBinding implements Unbinder {
    private ChannelPreferenceFragment target;

    @UiThread
    public ChannelPreferenceFragment_ViewBinding(ChannelPreferenceFragment target, View source) {
        this.target = target;

        // Throws if the view is absent or not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelPreferenceFragment target = this.target;
        // A second unbind fails here, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
