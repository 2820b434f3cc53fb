/*
 * Binds the header, toolbar and location-prompt views of NearbyOOHActivity's layout into that
 * activity's fields with ButterKnife. The constructor first lets the base binding bind its own
 * views, then resolves each id under the given root view. unbind clears the same fields and calls
 * the base unbind last. The stored target reference also marks the binding as live, so a second
 * unbind throws.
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

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity_ViewBinding;

public class NearbyOOHActivity_ViewBinding extends DefaultRecyclerViewActivity_ViewBinding {
  private NearbyOOHActivity target;

  @UiThread
  public NearbyOOHActivity_ViewBinding(NearbyOOHActivity target) {
    // The decor view is the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyOOHActivity_ViewBinding(NearbyOOHActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field description, if the id is missing or the view
    // has another type; the activity therefore fails at creation when its layout lacks any of
    // these ids.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButton'", ImageButton.class);
    target.expandedTextView = Utils.findRequiredViewAsType(source, R.id.expanded_textview, "field 'expandedTextView'", TextView.class);
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // bgGradient is package-private in the activity, which lets this class in the same package
    // assign it.
    target.bgGradient = Utils.findRequiredView(source, R.id.bg_gradient, "field 'bgGradient'");
    target.enableGapsLayout = Utils.findRequiredViewAsType(source, R.id.enable_gps_layout, "field 'enableGapsLayout'", LinearLayout.class);
    target.enableButtonView = Utils.findRequiredViewAsType(source, R.id.enable_button, "field 'enableButtonView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NearbyOOHActivity target = this.target;
    // Nulling target before clearing the fields makes any later unbind call fail at once instead
    // of clearing them again.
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

    // The base fields are cleared after this class's own fields, the reverse of the construction
    // order.
    super.unbind();
  }
}
