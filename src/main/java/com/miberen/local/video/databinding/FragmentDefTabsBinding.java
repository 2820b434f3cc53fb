/*
 * Gives typed access to the tabbed layout's app bar, tab strip and pager. inflate turns the layout
 * resource into views and passes the root to bind, which resolves the three children by id before
 * building the binding, so no field is null. The root, a CoordinatorLayout, is stored twice, once
 * as rootView and once as communityNestedScroll.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;

public final class FragmentDefTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is the root itself, not a child found by id.
   */
  @NonNull
  public final CoordinatorLayout communityNestedScroll;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private FragmentDefTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout communityNestedScroll, @NonNull AppBarLayout homeAppbar,
      @NonNull ViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.communityNestedScroll = communityNestedScroll;
    this.homeAppbar = homeAppbar;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_def_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before id is assigned, which the compiler allows because no break can
      // happen until id is set for home_appbar; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout communityNestedScroll = (CoordinatorLayout) rootView;

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentDefTabsBinding((CoordinatorLayout) rootView, communityNestedScroll,
          homeAppbar, pager, tabs);
    }
    // Only home_appbar, pager or tabs can be named here, since those are the only ids ever stored
    // before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
