/*
 * Looks up the four views VideoTabFragment declares by id and assigns them to its fields after the
 * base class binds its own, and clears them again on unbind.
 */
package com.miberen.local.video.videoplay;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment_ViewBinding;

public class VideoTabFragment_ViewBinding extends DefaultRecyclerViewFragment_ViewBinding {
    private VideoTabFragment target;

    @UiThread
    public VideoTabFragment_ViewBinding(VideoTabFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws when the view is missing from the layout or has another
        // type, naming the field in the message.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageButton.class);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
        target.tabRelLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabRelLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VideoTabFragment target = this.target;
        // A second unbind throws, because the first one nulls target; fields are cleared here
        // before the base class clears its own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.mRecyclerView = null;
        target.actionBarLayout = null;
        target.tabRelLayout = null;
        super.unbind();
    }
}
