/*
 * Wires DefaultPollViewHolder's fields to views in the item layout and clears them again on
 * unbind, on top of the parent class's bindings.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class DefaultPollViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
    private DefaultPollViewHolder target;

    @UiThread
    public DefaultPollViewHolder_ViewBinding(DefaultPollViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // The optional lookup leaves progress_layout null when the layout has no such view. The
        // required lookup for the title fails instead.
        target.progress_layout = Utils.findOptionalViewAsType(source, R.id.progress_layout, "field 'progress_layout'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    }

    @Override
    public void unbind() {
        DefaultPollViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progress_layout = null;
        target.titleView = null;

        super.unbind();
    }
}
