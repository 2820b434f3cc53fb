/*
 * Binds the views of the create_small_card_fragment layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind casts the root to CoordinatorLayout, finds six required children by id in a fixed order,
 * and passes them all to the private constructor. If any child is absent, bind throws rather than
 * returning a partial object, so every public field of a returned instance is non-null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class CreateSmallCardFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root itself here rather than looking it up by
   * id.
   */
  @NonNull
  public final CoordinatorLayout communityNestedScroll;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private CreateSmallCardFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout communityNestedScroll, @NonNull ImageView helpBtn,
      @NonNull AppBarLayout homeAppbar, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull CustomSwipeToRefresh swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.communityNestedScroll = communityNestedScroll;
    this.helpBtn = helpBtn;
    this.homeAppbar = homeAppbar;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSmallCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSmallCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent, while
    // the parent still supplies layout params. Attaching happens on the next line instead, and
    // that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.create_small_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSmallCardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a CoordinatorLayout; any other type fails here with a ClassCastException
      // before any id is looked up.
      CoordinatorLayout communityNestedScroll = (CoordinatorLayout) rootView;

      id = R.id.helpBtn;
      ImageView helpBtn = rootView.findViewById(id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(id);
      if (homeAppbar == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CreateSmallCardFragmentBinding((CoordinatorLayout) rootView,
          communityNestedScroll, helpBtn, homeAppbar, progressBarBottom, recyclerView,
          swipeRefreshLayout, toolbar);
    }
    // Reached only through a break, with id still holding the last id tried. If helpBtn is found
    // but home_appbar is not, the message names the home_appbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
