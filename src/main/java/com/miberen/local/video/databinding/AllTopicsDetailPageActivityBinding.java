/*
 * Holds typed references to the views of the topics detail page: an app bar, a collapsing toolbar,
 * back and search buttons, a download card and its label, a progress bar, a selected-count label,
 * a tab strip and a ViewPager. Either inflate overload creates the layout and hands its root to
 * bind. bind resolves thirteen children by ID in a fixed order and constructs the instance only
 * once every one is present. The root has to be a CoordinatorLayout and is kept both as rootView
 * and as topCordinator.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class AllTopicsDetailPageActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CardView downloadCard;

  @NonNull
  public final CustomFontTextView downloadText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final EnglishFontTextView selectedImagesCount;

  /**
   * This field is a RelativeLayout container, not the tab widget; the TabLayout itself is held in
   * tabs.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Refers to the very root that getRoot returns; no child lookup produces it.
   */
  @NonNull
  public final CoordinatorLayout topCordinator;

  /**
   * The constructor is reachable only from bind, so every field it stores has already been checked
   * for null.
   */
  private AllTopicsDetailPageActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull ImageButton btnSearch, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CardView downloadCard, @NonNull CustomFontTextView downloadText,
      @NonNull ViewPager pager, @NonNull ProgressBar progressbar,
      @NonNull EnglishFontTextView selectedImagesCount, @NonNull RelativeLayout tabLayout,
      @NonNull TabLayout tabs, @NonNull CustomFontTextView title, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout topCordinator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.btnSearch = btnSearch;
    this.collapseToolbar = collapseToolbar;
    this.downloadCard = downloadCard;
    this.downloadText = downloadText;
    this.pager = pager;
    this.progressbar = progressbar;
    this.selectedImagesCount = selectedImagesCount;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.topCordinator = topCordinator;
  }

  /**
   * Returns the CoordinatorLayout root, the same reference held in topCordinator.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTopicsDetailPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTopicsDetailPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent. When attaching is requested, it is done manually on the next lines.
    View root = inflater.inflate(R.layout.all_topics_detail_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTopicsDetailPageActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block, leaving id at the ID just tried.
    // Because the checks run top to bottom, a layout missing both back_button and toolbar reports
    // back_button.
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

      id = R.id.btnSearch;
      ImageButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.downloadCard;
      CardView downloadCard = rootView.findViewById(id);
      if (downloadCard == null) {
        break missingId;
      }

      id = R.id.downloadText;
      CustomFontTextView downloadText = rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.selectedImagesCount;
      EnglishFontTextView selectedImagesCount = rootView.findViewById(id);
      if (selectedImagesCount == null) {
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

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, and only once all the ID checks above have passed.
      CoordinatorLayout topCordinator = (CoordinatorLayout) rootView;

      return new AllTopicsDetailPageActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          backButton, btnSearch, collapseToolbar, downloadCard, downloadText, pager, progressbar,
          selectedImagesCount, tabLayout, tabs, title, toolbar, topCordinator);
    }
    // The failed numeric ID is converted to its package:id/name form so the exception message is
    // readable. Control arrives here only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
