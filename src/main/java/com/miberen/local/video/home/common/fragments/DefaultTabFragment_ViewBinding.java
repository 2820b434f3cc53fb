/*
 * Attaches the tab strip, pager and app bar of a tabbed fragment to its fields, and clears them on
 * unbind. All three views are required, so building the binder throws if any is missing or has the
 * wrong type.
 */
package com.miberen.local.video.home.common.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;

/**
 * ViewBinding for {@link DefaultTabFragment}, which binds the incoming views to the fragment's
 * fields.
 */
public class DefaultTabFragment_ViewBinding implements Unbinder {
  private DefaultTabFragment target;

  @UiThread
  public DefaultTabFragment_ViewBinding(DefaultTabFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  /**
   * A second call fails because target is nulled on the first one; after it, the fragment's three
   * view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DefaultTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
    target.appBarLayout = null;
  }
}
