/*
 * Connects the four view fields of PromotionsRecyclerViewHolder to views found by id in the row
 * view, and clears them again on unbind. findRequiredViewAsType fails at bind time if an id is
 * missing or the view has the wrong type.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PromotionsRecyclerViewHolder_ViewBinding implements Unbinder {
  private PromotionsRecyclerViewHolder target;

  @UiThread
  public PromotionsRecyclerViewHolder_ViewBinding(PromotionsRecyclerViewHolder target,
      View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.viewPagerRootLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_root_layout, "field 'viewPagerRootLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.circleLayout = Utils.findRequiredViewAsType(source, R.id.dots_view, "field 'circleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionsRecyclerViewHolder target = this.target;
    // A second unbind throws. The target reference is cleared before the fields are nulled, so any
    // later unbind call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.viewPagerRootLayout = null;
    target.viewPager = null;
    target.circleLayout = null;
  }
}
