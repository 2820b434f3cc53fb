/*
 * Binds TimelineActivity's view fields by id, on top of the bindings the
 * DefaultRecyclerViewActivity binding already sets through super. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches any given root.
 * unbind nulls the same seven fields and then lets the parent clear its own.
 */
package com.miberen.local.video.timeline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity_ViewBinding;

public class TimelineActivity_ViewBinding extends DefaultRecyclerViewActivity_ViewBinding {
    private TimelineActivity target;

    @UiThread
    public TimelineActivity_ViewBinding(TimelineActivity target) {
        // Uses the decor view, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimelineActivity_ViewBinding(TimelineActivity target, View source) {
        // The parent binds the base activity's views before the fields below are assigned.
        super(target, source);

        this.target = target;

        // A missing id or a view of the wrong class makes this throw; the quoted text names the
        // field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButton'", ImageButton.class);
        target.expandedTextView = Utils.findRequiredViewAsType(source, R.id.expanded_textview, "field 'expandedTextView'", TextView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        // bgGradient is bound as a plain View, so no type check is made.
        target.bgGradient = Utils.findRequiredView(source, R.id.bg_gradient, "field 'bgGradient'");
    }

    @Override
    public void unbind() {
        TimelineActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.toolbar = null;
        target.backButton = null;
        target.expandedTextView = null;
        target.collapsingToolbarLayout = null;
        target.appBarLayout = null;
        target.bgGradient = null;

        // The parent's fields are cleared only after this class's own.
        super.unbind();
    }
}
