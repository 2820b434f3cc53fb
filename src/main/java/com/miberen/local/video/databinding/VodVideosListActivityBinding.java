/*
 * Binds the videos list screen layout, whose root is a CoordinatorLayout, to typed fields for its
 * app bar, buttons, text views, list, refresh layout and bottom progress area. Both inflate
 * overloads resolve the layout, optionally attach it, and then defer to bind. bind looks up nine
 * child views by id in a fixed order and stops at the first one that is absent. The root itself
 * fills the tenth public field, so it needs no lookup. Any missing id throws before a binding
 * exists, so every public field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class VodVideosListActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EnglishFontTextView selectedImagesCount;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final CoordinatorLayout topCordinator;

  /**
   * Private; bind is its only caller.
   */
  private VodVideosListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull ImageButton btnSearch, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull EnglishFontTextView selectedImagesCount,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull CustomFontTextView title,
      @NonNull Toolbar toolbar, @NonNull CoordinatorLayout topCordinator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.btnSearch = btnSearch;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.selectedImagesCount = selectedImagesCount;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
  public static VodVideosListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the layout params set on the root in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodVideosListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root, which bind casts
    // to CoordinatorLayout. With attach set to true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.vod_videos_list_activity, parent, false);
    // Needs a non-null parent when true; a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodVideosListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the order below, and the first null one decides the reported id. For
    // example, if btnSearch and toolbar are both missing, only btnSearch is reported.
    missingId: {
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

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = (RelativeLayout) rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectedImagesCount;
      EnglishFontTextView selectedImagesCount = (EnglishFontTextView) rootView.findViewById(id);
      if (selectedImagesCount == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeToRefresh swipeRefreshLayout = (CustomSwipeToRefresh) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so this resolves to the first view
      // with the title id that is found, wherever it sits in the tree.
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

      // No lookup is done here, so this step cannot fail. The layout root must still be a
      // CoordinatorLayout, or the cast throws ClassCastException.
      CoordinatorLayout topCordinator = (CoordinatorLayout) rootView;

      return new VodVideosListActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          backButton, btnSearch, progressBarBottom, recyclerView, selectedImagesCount,
          swipeRefreshLayout, title, toolbar, topCordinator);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
