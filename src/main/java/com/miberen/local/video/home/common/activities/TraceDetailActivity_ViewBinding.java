/*
 * Binds the trace detail screen's app bar, toolbar, back button, header texts and continue button
 * into fields of its activity, after the parent list binding has bound its own fields. Each lookup
 * is required, so binding fails if the layout lacks any of these views. No click handlers are
 * wired here; the activity attaches its own back button listener in onCreate. Unbind clears these
 * fields and then calls the parent's unbind, and it may run only once.
 */
package com.miberen.local.video.home.common.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.other.SimpleRecyclerViewActivity_ViewBinding;

public class TraceDetailActivity_ViewBinding extends SimpleRecyclerViewActivity_ViewBinding {
  private TraceDetailActivity target;

  @UiThread
  public TraceDetailActivity_ViewBinding(TraceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceDetailActivity_ViewBinding(TraceDetailActivity target, View source) {
    // The parent binds its list fields first, and the parent's unbind runs after these fields are
    // cleared.
    super(target, source);

    this.target = target;

    target.appBarLayoutView = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayoutView'", AppBarLayout.class);
    target.collapsingToolbarLayoutView = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayoutView'", CollapsingToolbarLayout.class);
    // Bound as a field only; the back button's click listener is set by the activity itself with
    // setOnClickListener(this).
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backBtn'", ImageButton.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    // Only the field is bound here; no click handler is attached to continue_chain by this
    // binding.
    target.continueChainButton = Utils.findRequiredViewAsType(source, R.id.continue_chain, "field 'continueChainButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TraceDetailActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayoutView = null;
    target.collapsingToolbarLayoutView = null;
    target.backBtn = null;
    target.titleView = null;
    target.profileName = null;
    target.continueChainButton = null;

    // The parent clears its fields last, in the reverse of the constructor's order.
    super.unbind();
  }
}
