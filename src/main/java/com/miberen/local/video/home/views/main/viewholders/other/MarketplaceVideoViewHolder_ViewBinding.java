/*
 * ButterKnife Unbinder for MarketplaceVideoViewHolder, reached through the ButterKnife.bind call
 * in that holder's constructor. It finds the thumbnail, play icon, title and action button by id
 * in the item view and assigns them to the holder's package-visible fields; unbind sets the same
 * four fields to null.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class MarketplaceVideoViewHolder_ViewBinding implements Unbinder {
  private MarketplaceVideoViewHolder target;

  @UiThread
  public MarketplaceVideoViewHolder_ViewBinding(MarketplaceVideoViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.downloadOrUse = Utils.findRequiredViewAsType(source, R.id.downloadOrUse, "field 'downloadOrUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketplaceVideoViewHolder target = this.target;
    // Target is nulled on the first call, so a second unbind throws. The view fields are cleared
    // after that, so the holder no longer references the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.playIcon = null;
    target.title = null;
    target.downloadOrUse = null;
  }
}
