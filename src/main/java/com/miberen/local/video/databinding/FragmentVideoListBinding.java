/*
 * Holds typed references to the views of the fragment_video_list layout so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each child by ID and calls the private constructor only once every one is
 * found. The root must be a CoordinatorLayout, and it is stored both as rootView and as
 * communityNestedScroll. After bind returns, every public field is final and non-null, so the
 * object can be kept for as long as the view tree lives.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.utils.CustomFontTextView;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ProgressBar childProgressbar;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout communityNestedScroll;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvNoPostData;

  private FragmentVideoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull AppBarLayout appbar,
      @NonNull ImageButton btnBack, @NonNull ProgressBar childProgressbar,
      @NonNull CoordinatorLayout communityNestedScroll,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull RelativeLayout tabLayout,
      @NonNull TabLayout tabs, @NonNull CustomFontTextView title, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView tvNoPostData) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.childProgressbar = childProgressbar;
    this.communityNestedScroll = communityNestedScroll;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNoPostData = tvNoPostData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is always false here. Attaching is done by hand below, so the returned view is
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID of the view being looked up, so when a check fails the message below
    // names that exact view. For example, if appbar is absent, id equals R.id.appbar when control
    // leaves the block.
    missingId: {
      id = R.id.action_bar_layout;
      RelativeLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.child_progressbar;
      ProgressBar childProgressbar = rootView.findViewById(id);
      if (childProgressbar == null) {
        break missingId;
      }

      // The root is taken as communityNestedScroll without a lookup, so no ID is set and no null
      // check is needed. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout communityNestedScroll = (CoordinatorLayout) rootView;

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeToRefresh swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.tv_no_postData;
      CustomFontTextView tvNoPostData = rootView.findViewById(id);
      if (tvNoPostData == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the root is cast again, to
      // the same object already held in communityNestedScroll.
      return new FragmentVideoListBinding((CoordinatorLayout) rootView, actionBarLayout, appbar,
          btnBack, childProgressbar, communityNestedScroll, progressBarBottom, recyclerView,
          swipeRefreshLayout, tabLayout, tabs, title, toolbar, tvNoPostData);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
