/*
 * Gives typed access to the views of the shot_news_fragment layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind, which finds the flip view, slider layout and swipe-refresh layout and throws a
 * NullPointerException naming the first id it cannot find. The root fills both rootView and
 * communityNestedScroll, so those two fields always refer to one object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.customviews.viewflip.FlipView;

public final class ShotNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout communityNestedScroll;

  @NonNull
  public final FlipView flipView;

  @NonNull
  public final LinearLayout homeNewsSliderLayout;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  private ShotNewsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout communityNestedScroll, @NonNull FlipView flipView,
      @NonNull LinearLayout homeNewsSliderLayout,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout) {
    this.rootView = rootView;
    this.communityNestedScroll = communityNestedScroll;
    this.flipView = flipView;
    this.homeNewsSliderLayout = homeNewsSliderLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShotNewsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any missing-id check can run.
      CoordinatorLayout communityNestedScroll = (CoordinatorLayout) rootView;
      id = R.id.flip_view;
      FlipView flipView = rootView.findViewById(id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.home_news_slider_layout;
      LinearLayout homeNewsSliderLayout = rootView.findViewById(id);
      if (homeNewsSliderLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeToRefresh swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ShotNewsFragmentBinding((CoordinatorLayout) rootView, communityNestedScroll,
          flipView, homeNewsSliderLayout, swipeRefreshLayout);
    }
    // Reached only through a break, with id holding the last id tried: if swipe_refresh_layout is
    // absent, the first two lookups succeed and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShotNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShotNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching separately lets the inflater build the root's layout params
    // from it; attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.shot_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
