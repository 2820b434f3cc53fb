/*
 * Looks up the row's horizontal list and its outer layout in the given view and assigns them to
 * the holder. unbind clears both fields and may run only once.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

/**
 * Binds the views of the followed-entries row (its horizontal list and the row around it); unbind releases them.
 */
public class FollowViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which doubles as the already-unbound marker.
     */
    private FollowViewHolder target;

    @UiThread
    public FollowViewHolder_ViewBinding(FollowViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another type, and names the
        // field in its message.
        target.followmembersScrollLayout = Utils.findRequiredViewAsType(source, R.id.follow_members_scroll_layout, "field 'followmembersScrollLayout'", RecyclerView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.followmembersScrollLayout = null;
        target.mainLayout = null;
    }
}
