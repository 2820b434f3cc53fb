/*
 * ButterKnife Unbinder for NearbyCommunitiesViewHolder. It looks up main_layout as a LinearLayout
 * and communities_layout as the custom FlowLayout in the item view, assigns both to the holder,
 * and unbind clears them again. The class passed to findRequiredViewAsType must match the view's
 * actual type, or the cast fails when the binding is built.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.FlowLayout;

public class NearbyCommunitiesViewHolder_ViewBinding implements Unbinder {
  private NearbyCommunitiesViewHolder target;

  @UiThread
  public NearbyCommunitiesViewHolder_ViewBinding(NearbyCommunitiesViewHolder target,
      View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.communitiesViewLayout = Utils.findRequiredViewAsType(source, R.id.communities_layout, "field 'communitiesViewLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyCommunitiesViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.communitiesViewLayout = null;
  }
}
