/*
 * Binds the views of the analytics overview layout to typed fields, so callers avoid repeated
 * findViewById lookups. Both inflate overloads build the layout's view tree and pass its root to
 * bind. bind looks up each required child by ID, wraps the two included sub-layouts in their own
 * binding objects, and hands everything to the private constructor. The resulting object holds the
 * root RelativeLayout and seven child references, all fixed at creation.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.utils.CustomFontTextView;

public final class AnalyticsOverviewLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView analyticsTitle;

  @NonNull
  public final AppBarLayout homeAppbar;

  /**
   * Not a plain view: this holds the binding for the layout included under R.id.no_feed, so that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final NewsnotfoundsampletextBinding noFeed;

  @NonNull
  public final NewsofflineviewBinding offlineView;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  private AnalyticsOverviewLayoutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView analyticsTitle, @NonNull AppBarLayout homeAppbar,
      @NonNull NewsnotfoundsampletextBinding noFeed, @NonNull NewsofflineviewBinding offlineView,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout) {
    this.rootView = rootView;
    this.analyticsTitle = analyticsTitle;
    this.homeAppbar = homeAppbar;
    this.noFeed = noFeed;
    this.offlineView = offlineView;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsOverviewLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsOverviewLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done separately with addView below, so attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.analytics_overview_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsOverviewLayoutFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's ID,
    // skipping the return. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.analytics_title;
      CustomFontTextView analyticsTitle = rootView.findViewById(id);
      if (analyticsTitle == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.no_feed;
      View noFeed = rootView.findViewById(id);
      if (noFeed == null) {
        break missingId;
      }
      // Binding the included layout here can throw on its own if that layout lacks one of its
      // required views, and it does so before the remaining lookups run.
      NewsnotfoundsampletextBinding binding_noFeed = NewsnotfoundsampletextBinding.bind(noFeed);

      id = R.id.offline_view;
      View offlineView = rootView.findViewById(id);
      if (offlineView == null) {
        break missingId;
      }
      NewsofflineviewBinding binding_offlineView = NewsofflineviewBinding.bind(offlineView);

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

      // The cast requires the inflated layout's root to be a RelativeLayout; any other root type
      // gives a ClassCastException.
      return new AnalyticsOverviewLayoutFragmentBinding((RelativeLayout) rootView, analyticsTitle,
          homeAppbar, binding_noFeed, binding_offlineView, progressBarBottom, recyclerView,
          swipeRefreshLayout);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
