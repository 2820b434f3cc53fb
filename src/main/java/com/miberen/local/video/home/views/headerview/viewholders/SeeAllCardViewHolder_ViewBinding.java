/*
 * Attaches titleView to a SeeAllCardViewHolder after the base card's bindings and clears it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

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

    // Throws if R.id.titleView is missing from the layout or is not a TextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    SeeAllCardViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    super.unbind();
  }
}
