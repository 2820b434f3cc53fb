/*
 * Binds the live_shows_recycler_view_layout layout, rooted at a RelativeLayout, to thirteen typed
 * fields covering its app bar parts, tab and pager views, action labels, an image view and a
 * footer card. Creation always follows one path: inflate, optionally attach to a parent, then
 * bind, which searches the whole view tree under the root for each ID. A missing ID aborts
 * construction with a NullPointerException that names it, so a partially bound instance cannot
 * exist.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LiveShowsRecyclerViewLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, which is what callers add to a window
   * or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CustomFontTextView createShow;

  /**
   * Holds a CardView here, although the same footer_view ID is bound as a RelativeLayout in the
   * item card binding; the type depends on the layout being bound.
   */
  @NonNull
  public final CardView footerView;

  @NonNull
  public final CustomFontTextView joinWithShowId;

  @NonNull
  public final ImageView liveConfSettings;

  @NonNull
  public final ViewPager pager;

  /**
   * Despite its name this field is a RelativeLayout; the actual TabLayout widget is the tabs
   * field.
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

  /**
   * Called only from bind, with every argument already confirmed non-null.
   */
  private LiveShowsRecyclerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull CustomFontTextView createShow,
      @NonNull CardView footerView, @NonNull CustomFontTextView joinWithShowId,
      @NonNull ImageView liveConfSettings, @NonNull ViewPager pager,
      @NonNull RelativeLayout tabLayout, @NonNull TabLayout tabs,
      @NonNull CustomFontTextView title, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout topCordinator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.collapseToolbar = collapseToolbar;
    this.createShow = createShow;
    this.footerView = footerView;
    this.joinWithShowId = joinWithShowId;
    this.liveConfSettings = liveConfSettings;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.topCordinator = topCordinator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowsRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowsRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; when attachToParent is true it must be
    // non-null, since addView below is called on it directly.
    View root = inflater.inflate(R.layout.live_shows_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowsRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so on a break the error reports precisely
    // the first ID, in this order, that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and all its descendants depth first, so views nested inside
      // the coordinator or app bar are found from the root.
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

      id = R.id.create_show;
      CustomFontTextView createShow = rootView.findViewById(id);
      if (createShow == null) {
        break missingId;
      }

      // The found view is cast to CardView on assignment; if this layout held another class under
      // footer_view, a ClassCastException would occur rather than the missing-view error.
      id = R.id.footer_view;
      CardView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.join_with_show_id;
      CustomFontTextView joinWithShowId = rootView.findViewById(id);
      if (joinWithShowId == null) {
        break missingId;
      }

      id = R.id.live_conf_settings;
      ImageView liveConfSettings = rootView.findViewById(id);
      if (liveConfSettings == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Bound as a RelativeLayout, so the container under this ID must be one; the TabLayout
      // itself is looked up separately as tabs.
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

      id = R.id.topCordinator;
      CoordinatorLayout topCordinator = rootView.findViewById(id);
      if (topCordinator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root must itself be a RelativeLayout
      // or the cast throws.
      return new LiveShowsRecyclerViewLayoutBinding((RelativeLayout) rootView, appBarLayout,
          backButton, collapseToolbar, createShow, footerView, joinWithShowId, liveConfSettings,
          pager, tabLayout, tabs, title, toolbar, topCordinator);
    }
    // Only reached through a break, so id is always the ID that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
