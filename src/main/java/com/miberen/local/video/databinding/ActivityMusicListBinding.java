/*
 * Binds the views of the activity_music_list layout to typed, non-null fields. The root is a
 * RelativeLayout, and the fields cover an app bar, toolbar, tab strip, pager and upload controls.
 * inflate builds the layout and passes it to bind. bind resolves thirteen child IDs in order and
 * either returns a fully populated instance or throws, naming the first ID that was not found.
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

public final class ActivityMusicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ViewPager pager;

  /**
   * Holds a RelativeLayout, not a tab widget. The TabLayout itself is bound to tabs below.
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

  @NonNull
  public final CustomFontTextView uploadMusicBtn;

  @NonNull
  public final RelativeLayout uploadMusicLayout;

  @NonNull
  public final CustomFontTextView uploadMusicText;

  /**
   * Only bind constructs instances, and it does so only after all thirteen lookups succeed, so
   * every field is non-null.
   */
  private ActivityMusicListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull ImageButton btnSearch, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ViewPager pager, @NonNull RelativeLayout tabLayout, @NonNull TabLayout tabs,
      @NonNull CustomFontTextView title, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout topCordinator, @NonNull CustomFontTextView uploadMusicBtn,
      @NonNull RelativeLayout uploadMusicLayout, @NonNull CustomFontTextView uploadMusicText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.btnSearch = btnSearch;
    this.collapseToolbar = collapseToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.topCordinator = topCordinator;
    this.uploadMusicBtn = uploadMusicBtn;
    this.uploadMusicLayout = uploadMusicLayout;
    this.uploadMusicText = uploadMusicText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach, which leaves the root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is always done
    // separately below.
    View root = inflater.inflate(R.layout.activity_music_list, parent, false);
    // Setting attachToParent to true with a null parent is not allowed, since parent.addView is
    // called unconditionally in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicListBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path after the labeled block knows
    // which view was absent.
    int id;
    missingId: {
      // Several fields map to snake_case IDs (app_bar_layout, back_button, collapse_toolbar),
      // while the rest match their field names.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = (ImageButton) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = (ImageButton) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RelativeLayout tabLayout = (RelativeLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topCordinator;
      CoordinatorLayout topCordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (topCordinator == null) {
        break missingId;
      }

      id = R.id.uploadMusicBtn;
      CustomFontTextView uploadMusicBtn = (CustomFontTextView) rootView.findViewById(id);
      if (uploadMusicBtn == null) {
        break missingId;
      }

      id = R.id.uploadMusicLayout;
      RelativeLayout uploadMusicLayout = (RelativeLayout) rootView.findViewById(id);
      if (uploadMusicLayout == null) {
        break missingId;
      }

      id = R.id.uploadMusicText;
      CustomFontTextView uploadMusicText = (CustomFontTextView) rootView.findViewById(id);
      if (uploadMusicText == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a RelativeLayout; passing any other root
      // throws ClassCastException here.
      return new ActivityMusicListBinding((RelativeLayout) rootView, appBarLayout, backButton,
          btnSearch, collapseToolbar, pager, tabLayout, tabs, title, toolbar, topCordinator,
          uploadMusicBtn, uploadMusicLayout, uploadMusicText);
    }
    // Only reached when a lookup returned null. The message reports the full resource name of the
    // first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
