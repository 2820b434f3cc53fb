/*
 * Binds the dynamic_tabs_activity screen. Its CoordinatorLayout root holds app bars with a
 * collapsing toolbar, header and profile views, action buttons, a tab strip, a ViewPager and a
 * floating action button. inflate creates the tree, and bind resolves nineteen views by ID in a
 * fixed sequence; the root itself fills a twentieth public field. The activity then wires tabs to
 * the pager and handlers to the buttons through these fields. An absent ID stops binding with an
 * exception naming it, so no binding exists with a null field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class DynamicTabsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * appBarLayout and homeAppbar are both AppBarLayout instances but come from different IDs,
   * app_bar_layout and home_appbar, so they are two different views in the tree.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageButton datePicker;

  @NonNull
  public final FrameLayout dummyProfileLayout;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final FloatingActionButton groupFAB;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout profileHeader;

  @NonNull
  public final CustomCircularImageView profileImage;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final CustomFontTextView subtitle;

  /**
   * Despite its name, this is a RelativeLayout container; the tab strip widget that takes tab
   * entries is the tabs field.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar tabsToolbar;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final RelativeLayout toolbarHeader;

  /**
   * This field has no lookup of its own: bind assigns the cast root here, so topCordinator and
   * getRoot() are the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout topCordinator;

  private DynamicTabsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull ImageButton datePicker,
      @NonNull FrameLayout dummyProfileLayout, @NonNull Button followBtn,
      @NonNull FloatingActionButton groupFAB, @NonNull RelativeLayout header,
      @NonNull AppBarLayout homeAppbar, @NonNull ViewPager pager,
      @NonNull RelativeLayout profileHeader, @NonNull CustomCircularImageView profileImage,
      @NonNull ImageButton share, @NonNull CustomFontTextView subtitle,
      @NonNull RelativeLayout tabLayout, @NonNull TabLayout tabs, @NonNull Toolbar tabsToolbar,
      @NonNull CustomFontTextView title, @NonNull RelativeLayout toolbarHeader,
      @NonNull CoordinatorLayout topCordinator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.collapseToolbar = collapseToolbar;
    this.datePicker = datePicker;
    this.dummyProfileLayout = dummyProfileLayout;
    this.followBtn = followBtn;
    this.groupFAB = groupFAB;
    this.header = header;
    this.homeAppbar = homeAppbar;
    this.pager = pager;
    this.profileHeader = profileHeader;
    this.profileImage = profileImage;
    this.share = share;
    this.subtitle = subtitle;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.tabsToolbar = tabsToolbar;
    this.title = title;
    this.toolbarHeader = toolbarHeader;
    this.topCordinator = topCordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTabsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTabsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the root without
    // adding it. Adding happens only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dynamic_tabs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTabsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The nineteen lookups run in the same sequence as the fields. The first null breaks out
    // before the constructor, so only that ID is reported even if several views are missing.
    missingId: {
      id = R.id.app_bar_layout;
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

      id = R.id.date_picker;
      ImageButton datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dummy_profile_layout;
      FrameLayout dummyProfileLayout = rootView.findViewById(id);
      if (dummyProfileLayout == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      Button followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.groupFAB;
      FloatingActionButton groupFAB = rootView.findViewById(id);
      if (groupFAB == null) {
        break missingId;
      }

      // header, profileHeader and toolbarHeader are three separate RelativeLayouts resolved from
      // distinct IDs; changing one does not affect the others.
      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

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

      id = R.id.profile_header;
      RelativeLayout profileHeader = rootView.findViewById(id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CustomCircularImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomFontTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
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

      id = R.id.tabs_toolbar;
      Toolbar tabsToolbar = rootView.findViewById(id);
      if (tabsToolbar == null) {
        break missingId;
      }

      // findViewById returns the first view with this ID in a depth-first walk from the root. If
      // the layout, including any included layouts, uses title more than once, the earliest match
      // in tree order is bound.
      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      RelativeLayout toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call, so the layout's top element must
      // be a CoordinatorLayout or bind throws ClassCastException.
      CoordinatorLayout topCordinator = (CoordinatorLayout) rootView;

      return new DynamicTabsActivityBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
          collapseToolbar, datePicker, dummyProfileLayout, followBtn, groupFAB, header, homeAppbar,
          pager, profileHeader, profileImage, share, subtitle, tabLayout, tabs, tabsToolbar, title,
          toolbarHeader, topCordinator);
    }
    // Reached only through a break, with id holding the first missing view's ID; getResourceName
    // turns it into readable package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
