/*
 * ButterKnife binding for NearbyRecyclerViewHolder that builds on
 * DefaultRecyclerViewHolder_ViewBinding. The super constructor binds the base holder's views, then
 * this class binds the location icon and the progress bar.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class NearbyRecyclerViewHolder_ViewBinding extends DefaultRecyclerViewHolder_ViewBinding {
  private NearbyRecyclerViewHolder target;

  @UiThread
  public NearbyRecyclerViewHolder_ViewBinding(NearbyRecyclerViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.iconLocationUpdate = Utils.findRequiredViewAsType(source, R.id.icon_loc_update, "field 'iconLocationUpdate'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.feed_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NearbyRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconLocationUpdate = null;
    target.progressBar = null;

    // This class's own fields are nulled first and the base binding is unbound last, reversing the
    // order used in the constructor.
    super.unbind();
  }
}
