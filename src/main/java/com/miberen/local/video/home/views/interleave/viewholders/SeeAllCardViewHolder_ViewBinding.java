/*
 * Assigns the title view found by id to the holder, after the base binding fills inherited fields.
 * unbind clears it, then the base fields, and throws if called twice.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class SeeAllCardViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
  private SeeAllCardViewHolder target;

  @UiThread
  public SeeAllCardViewHolder_ViewBinding(SeeAllCardViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    SeeAllCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before the base unbind so no field of this holder still points at the released view.
    target.titleView = null;

    super.unbind();
  }
}
