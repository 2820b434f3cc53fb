/*
 * Binds the views of NearbyCommunityActivity's layout into that activity's fields with
 * ButterKnife, and wires the post floating action button to onGroupFABClick. The constructor lets
 * the base binding bind its own views first, then looks up each id under the given root view.
 * unbind clears the same fields, detaches the click listener and calls the base unbind last. The
 * binding keeps the target between those two calls, so unbind can succeed only once for each
 * constructed binding.
 */
package com.miberen.local.video.timeline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity_ViewBinding;

public class NearbyCommunityActivity_ViewBinding extends DefaultRecyclerViewActivity_ViewBinding {
  private NearbyCommunityActivity target;

  /**
   * Kept only so unbind can detach the click listener after the target's field has been cleared.
   */
  private View postFloatingView;

  @UiThread
  public NearbyCommunityActivity_ViewBinding(NearbyCommunityActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyCommunityActivity_ViewBinding(final NearbyCommunityActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception quoting the given field description when the id is absent or
    // the view has another type, so a layout edit that drops one of these ids breaks the screen at
    // creation.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButton'", ImageButton.class);
    target.expandedTextView = Utils.findRequiredViewAsType(source, R.id.expanded_textview, "field 'expandedTextView'", TextView.class);
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.bgGradient = Utils.findRequiredView(source, R.id.bg_gradient, "field 'bgGradient'");
    target.enableGapsLayout = Utils.findRequiredViewAsType(source, R.id.enable_gps_layout, "field 'enableGapsLayout'", LinearLayout.class);
    target.enableButtonView = Utils.findRequiredViewAsType(source, R.id.enable_button, "field 'enableButtonView'", RelativeLayout.class);
    // The view is fetched once as a plain View, so the same instance serves both the typed field
    // and the click listener.
    View view = Utils.findRequiredView(source, R.id.post_floating, "field 'postFloatingButton' and method 'onGroupFABClick'");
    target.postFloatingButton = Utils.castView(view, R.id.post_floating, "field 'postFloatingButton'", FloatingActionButton.class);
    postFloatingView = view;
    // A debouncing listener drops taps that arrive in quick succession, so a burst of taps leads
    // to a single onGroupFABClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGroupFABClick();
      }
    });
  }

  @Override
  public void unbind() {
    NearbyCommunityActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.toolbar = null;
    target.backButton = null;
    target.expandedTextView = null;
    target.subTitleView = null;
    target.descriptionView = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.bgGradient = null;
    target.enableGapsLayout = null;
    target.enableButtonView = null;
    target.postFloatingButton = null;

    postFloatingView.setOnClickListener(null);
    postFloatingView = null;

    // The base unbind runs after this class's fields are cleared, the reverse of the construction
    // order.
    super.unbind();
  }
}
