/*
 * Connects ClassifiedsActivity's view fields to the views of its inflated layout, and clears them
 * again. The constructor first lets the parent binding handle the inherited views. It then looks
 * up each field by id under the given root, failing if a view is missing or of the wrong type.
 * unbind nulls the same fields before calling the parent's unbind.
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

public class ClassifiedsActivity_ViewBinding
        extends DefaultRecyclerViewActivity_ViewBinding {
    private ClassifiedsActivity target;

    @UiThread
    public ClassifiedsActivity_ViewBinding(ClassifiedsActivity target) {
        // Uses the window's decor view as the root, so the content view has to be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifiedsActivity_ViewBinding(ClassifiedsActivity target, View source) {
        super(target, source);
        this.target = target;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButton'", ImageButton.class);
        target.expandedTextView = Utils.findRequiredViewAsType(source, R.id.expanded_textview, "field 'expandedTextView'", TextView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.bgGradient = Utils.findRequiredView(source, R.id.bg_gradient, "field 'bgGradient'");
    }

    @Override
    public void unbind() {
        ClassifiedsActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.banner = null;
        target.toolbar = null;
        target.backButton = null;
        target.expandedTextView = null;
        target.collapsingToolbarLayout = null;
        target.appBarLayout = null;
        target.bgGradient = null;
        // The parent's unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
