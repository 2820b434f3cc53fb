/*
 * Binds the notification_all_layout layout, rooted at a CoordinatorLayout, to typed fields for an
 * app bar, a text view, a RelativeLayout, a RecyclerView and a CustomSwipeToRefresh. The inflate
 * overloads create the tree and hand its root to bind. bind casts the root before any
 * findViewById, then finds the five children in a fixed order and throws naming the first one that
 * is missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.utils.CustomFontTextView;

public final class NotificationAllLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Another name for the root CoordinatorLayout, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout communityNestedScroll;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final CustomFontTextView notificationsText;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as CustomSwipeToRefresh, so the view with this ID must be that class or a subclass.
   * Otherwise bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  private NotificationAllLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout communityNestedScroll, @NonNull AppBarLayout homeAppbar,
      @NonNull CustomFontTextView notificationsText, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull CustomSwipeToRefresh swipeRefreshLayout) {
    this.rootView = rootView;
    this.communityNestedScroll = communityNestedScroll;
    this.homeAppbar = homeAppbar;
    this.notificationsText = notificationsText;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAllLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root of the wrong type fails with ClassCastException before any lookup.
      // id is still unassigned here, which is allowed because no break can happen before the first
      // lookup sets it.
      CoordinatorLayout communityNestedScroll = (CoordinatorLayout) rootView;

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.notifications_text;
      CustomFontTextView notificationsText = rootView.findViewById(id);
      if (notificationsText == null) {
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

      // All five lookups have passed. The first two constructor arguments are the same root
      // object.
      return new NotificationAllLayoutBinding((CoordinatorLayout) rootView,
          communityNestedScroll, homeAppbar, notificationsText, progressBarBottom, recyclerView,
          swipeRefreshLayout);
    }
    // Only a failed lookup leads here, and id names that lookup's view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
