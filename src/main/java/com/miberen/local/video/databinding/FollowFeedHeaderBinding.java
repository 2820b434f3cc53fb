/*
 * Builds or wraps a feed header with a member list, an inner layout and a topic label under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which finds the children by ID
 * and throws on the first missing one. Fields are final and non-null after construction.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class FollowFeedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final RecyclerView followMembersScrollLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomFontTextView tvTopic;

  private FollowFeedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followLayout, @NonNull RecyclerView followMembersScrollLayout,
      @NonNull LinearLayout mainLayout, @NonNull CustomFontTextView tvTopic) {
    this.rootView = rootView;
    this.followLayout = followLayout;
    this.followMembersScrollLayout = followMembersScrollLayout;
    this.mainLayout = mainLayout;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params, and adding to parent happens only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.follow_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFeedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout followLayout = (LinearLayout) rootView;

      // Lookups then run in field order. If main_layout and tv_topic are both absent, the message
      // names main_layout.
      id = R.id.follow_members_scroll_layout;
      RecyclerView followMembersScrollLayout = rootView.findViewById(id);
      if (followMembersScrollLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      CustomFontTextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new FollowFeedHeaderBinding((LinearLayout) rootView, followLayout,
          followMembersScrollLayout, mainLayout, tvTopic);
    }
    // Reached only by break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
