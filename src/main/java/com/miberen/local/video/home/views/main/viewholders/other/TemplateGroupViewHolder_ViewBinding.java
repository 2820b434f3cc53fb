/*
 * Copies the four views of a template group section into a TemplateGroupViewHolder's fields, and
 * nulls them again on unbind(). All four are required lookups.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class TemplateGroupViewHolder_ViewBinding implements Unbinder {
    private TemplateGroupViewHolder target;

    @UiThread
    public TemplateGroupViewHolder_ViewBinding(TemplateGroupViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is of another type, so the section
        // layout must contain all four.
        target.sectionLabel = Utils.findRequiredViewAsType(source, R.id.section_label, "field 'sectionLabel'", TextView.class);
        target.showAllButton = Utils.findRequiredViewAsType(source, R.id.section_show_all_button, "field 'showAllButton'", TextView.class);
        target.sectionLayout = Utils.findRequiredViewAsType(source, R.id.section_layout, "field 'sectionLayout'", RelativeLayout.class);
        target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TemplateGroupViewHolder target = this.target;
        // A second unbind() throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionLabel = null;
        target.showAllButton = null;
        target.sectionLayout = null;
        target.itemRecyclerView = null;
    }
}
