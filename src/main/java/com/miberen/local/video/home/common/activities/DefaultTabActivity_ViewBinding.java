/*
 * Binds the tab strip and view pager of a tab activity. Both lookups are required, so binding
 * fails at once if the layout lacks either one. ChainsDetailActivity_ViewBinding extends this
 * class and calls its unbind last.
 */
package com.miberen.local.video.home.common.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;

public class DefaultTabActivity_ViewBinding implements Unbinder {
  private DefaultTabActivity target;

  @UiThread
  public DefaultTabActivity_ViewBinding(DefaultTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultTabActivity_ViewBinding(DefaultTabActivity target, View source) {
    // Stored so that unbind can clear the fields, and so that a second unbind can be detected and
    // rejected.
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultTabActivity target = this.target;
    // Throws on a second call, so a subclass must not call this more than once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
  }
}
