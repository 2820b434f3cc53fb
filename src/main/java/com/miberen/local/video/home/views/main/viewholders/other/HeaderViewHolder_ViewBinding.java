/*
 * Looks up the three views that HeaderViewHolder needs by id under the given root view, assigns
 * them to its fields, and clears those fields again on unbind. findRequiredViewAsType throws when
 * a view is missing or has the wrong type, so a layout without these ids fails while the holder is
 * being built.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    @UiThread
    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.exploreScrollViewLayout = Utils.findRequiredViewAsType(source, R.id.explore_scrolling_layout, "field 'exploreScrollViewLayout'", RecyclerView.class);
        target.exploreLayout = Utils.findRequiredViewAsType(source, R.id.explore_layout, "field 'exploreLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderViewHolder target = this.target;
        // Unbinding is allowed only once; because target is nulled below, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.exploreScrollViewLayout = null;
        target.exploreLayout = null;
    }
}
