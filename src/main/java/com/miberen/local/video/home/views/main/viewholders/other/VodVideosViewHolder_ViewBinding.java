/*
 * Connects the five view fields of a VodVideosViewHolder to children of an inflated item view, and
 * clears them again on unbind. The constructor looks up each view by resource id only inside
 * source and casts it. A missing or wrongly typed view fails with the quoted field name in the
 * message. unbind may run only once.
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

public class VodVideosViewHolder_ViewBinding implements Unbinder {
  private VodVideosViewHolder target;

  @UiThread
  public VodVideosViewHolder_ViewBinding(VodVideosViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.downloadOrUse = Utils.findRequiredViewAsType(source, R.id.downloadOrUse, "field 'downloadOrUse'", TextView.class);
    target.durationText = Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'durationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodVideosViewHolder target = this.target;
    // The saved target reference is the only record of whether the views are still bound, so a
    // second unbind call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind fail at the check
    // above.
    this.target = null;

    target.mImageView = null;
    target.playIcon = null;
    target.title = null;
    target.downloadOrUse = null;
    target.durationText = null;
  }
}
