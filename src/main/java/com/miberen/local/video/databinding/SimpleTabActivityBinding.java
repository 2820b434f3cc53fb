/*
 * Holds typed references to the views of the simple_tab_activity layout, among them an
 * AppBarLayout, a CollapsingToolbarLayout, a TabLayout and a ViewPager. inflate builds the tree
 * and passes its root to bind, which checks eight ids in alphabetical order of the field names and
 * throws a NullPointerException naming the first one missing. The root CoordinatorLayout is stored
 * twice, as rootView for getRoot and as topCordinator, so both fields always name one object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class SimpleTabActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ViewPager pager;

  /**
   * This is a RelativeLayout found by the id tabLayout; the material TabLayout widget itself is
   * the tabs field.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout topCordinator;

  private SimpleTabActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull ViewPager pager,
      @NonNull RelativeLayout tabLayout, @NonNull TabLayout tabs,
      @NonNull CustomFontTextView title, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout topCordinator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.collapseToolbar = collapseToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.topCordinator = topCordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTabActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById returns the declared type through an implicit cast, so a view that has this
      // id but a different class fails here with ClassCastException rather than with the
      // missing-id error.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RelativeLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // topCordinator is the root itself rather than a lookup, so it can never be missing; its
      // cast runs after all eight lookups, so missing-view errors surface before a wrong root
      // type.
      CoordinatorLayout topCordinator = (CoordinatorLayout) rootView;

      return new SimpleTabActivityBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
          collapseToolbar, pager, tabLayout, tabs, title, toolbar, topCordinator);
    }
    // Reached only through a break: if back_button is absent, app_bar_layout was found, id holds
    // R.id.back_button and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SimpleTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.simple_tab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
