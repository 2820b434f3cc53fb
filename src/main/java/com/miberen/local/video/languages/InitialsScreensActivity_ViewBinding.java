/*
 * Finds four required views of an InitialsScreensActivity by id and stores them in its fields,
 * then sets those fields back to null on unbind. This follows Butter Knife's Unbinder contract:
 * construct to bind, and call unbind once to release the views.
 */
package com.miberen.local.video.languages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class InitialsScreensActivity_ViewBinding implements Unbinder {
  private InitialsScreensActivity target;

  @UiThread
  public InitialsScreensActivity_ViewBinding(InitialsScreensActivity target) {
    // The window's decor view is used as the root, so every view id is searched for in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitialsScreensActivity_ViewBinding(InitialsScreensActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // given class. The quoted field name is used in that error message.
    target.logoView = Utils.findRequiredViewAsType(source, R.id.initial_logo, "field 'logoView'", ImageView.class);
    target.pvBrand = Utils.findRequiredViewAsType(source, R.id.logo, "field 'pvBrand'", ImageView.class);
    target.orgBandLayout = Utils.findRequiredViewAsType(source, R.id.org_band_layout, "field 'orgBandLayout'", RelativeLayout.class);
    target.orgBandName = Utils.findRequiredViewAsType(source, R.id.org_band_name, "field 'orgBandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitialsScreensActivity target = this.target;
    // Each binding can be cleared only once; a second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets a repeated call be detected by the check above.
    this.target = null;

    target.logoView = null;
    target.pvBrand = null;
    target.orgBandLayout = null;
    target.orgBandName = null;
  }
}
