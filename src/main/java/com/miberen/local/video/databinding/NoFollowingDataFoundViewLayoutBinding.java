/*
 * Binds the no_following_data_found_view_layout layout. inflate builds the tree, and bind collects
 * four children by ID plus the LinearLayout root. Lookups run in the order empty_title,
 * follows_layout_one, recently_followed_empty_layout, redirection_layout. The first one that is
 * missing stops binding with an exception naming it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class NoFollowingDataFoundViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView emptyTitle;

  @NonNull
  public final LinearLayout followsLayoutOne;

  /**
   * Bound to the root itself rather than to a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout followsNotFound;

  @NonNull
  public final LinearLayout recentlyFollowedEmptyLayout;

  @NonNull
  public final RelativeLayout redirectionLayout;

  private NoFollowingDataFoundViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView emptyTitle, @NonNull LinearLayout followsLayoutOne,
      @NonNull LinearLayout followsNotFound, @NonNull LinearLayout recentlyFollowedEmptyLayout,
      @NonNull RelativeLayout redirectionLayout) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
    this.followsLayoutOne = followsLayoutOne;
    this.followsNotFound = followsNotFound;
    this.recentlyFollowedEmptyLayout = recentlyFollowedEmptyLayout;
    this.redirectionLayout = redirectionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFollowingDataFoundViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFollowingDataFoundViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent. The manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_following_data_found_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFollowingDataFoundViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure message can name it.
    int id;
    missingId: {
      id = R.id.empty_title;
      CustomFontTextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.follows_layout_one;
      LinearLayout followsLayoutOne = rootView.findViewById(id);
      if (followsLayoutOne == null) {
        break missingId;
      }

      // Taken from the root with a cast, not with findViewById, so no null check applies. At this
      // point id still holds the ID of follows_layout_one, but it is reassigned before it could be
      // used in an error.
      LinearLayout followsNotFound = (LinearLayout) rootView;

      id = R.id.recently_followed_empty_layout;
      LinearLayout recentlyFollowedEmptyLayout = rootView.findViewById(id);
      if (recentlyFollowedEmptyLayout == null) {
        break missingId;
      }

      id = R.id.redirection_layout;
      RelativeLayout redirectionLayout = rootView.findViewById(id);
      if (redirectionLayout == null) {
        break missingId;
      }

      return new NoFollowingDataFoundViewLayoutBinding((LinearLayout) rootView, emptyTitle,
          followsLayoutOne, followsNotFound, recentlyFollowedEmptyLayout, redirectionLayout);
    }
    // Reached only after a break. The resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
