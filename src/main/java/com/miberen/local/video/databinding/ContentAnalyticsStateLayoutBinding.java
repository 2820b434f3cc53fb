/*
 * Binds the content_analytics_state_layout into final fields. The layout has a ConstraintLayout
 * root holding a title and three info/value text pairs for views, watch time and estimated
 * revenue, plus a date text. bind looks up each text view in order and throws on the first one
 * missing. The contentAnalyticsRoot field is not looked up: it is the root view itself. The
 * inflate methods only add the layout inflation and optional attach in front of bind.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ContentAnalyticsStateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnglishFontTextView analyticsTitle;

  /**
   * Same object as rootView. bind assigns it from the root rather than finding it by ID, so it
   * needs no null check and always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout contentAnalyticsRoot;

  @NonNull
  public final EnglishFontTextView postDateInfo;

  @NonNull
  public final EnglishFontTextView postEstimatedRevenueInfo;

  @NonNull
  public final EnglishFontTextView postEstimatedRevenueView;

  @NonNull
  public final EnglishFontTextView postViewsInfo;

  @NonNull
  public final EnglishFontTextView postViewsView;

  @NonNull
  public final EnglishFontTextView postWatchTimeInfo;

  @NonNull
  public final EnglishFontTextView postWatchTimeView;

  private ContentAnalyticsStateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnglishFontTextView analyticsTitle,
      @NonNull ConstraintLayout contentAnalyticsRoot, @NonNull EnglishFontTextView postDateInfo,
      @NonNull EnglishFontTextView postEstimatedRevenueInfo,
      @NonNull EnglishFontTextView postEstimatedRevenueView,
      @NonNull EnglishFontTextView postViewsInfo, @NonNull EnglishFontTextView postViewsView,
      @NonNull EnglishFontTextView postWatchTimeInfo,
      @NonNull EnglishFontTextView postWatchTimeView) {
    this.rootView = rootView;
    this.analyticsTitle = analyticsTitle;
    this.contentAnalyticsRoot = contentAnalyticsRoot;
    this.postDateInfo = postDateInfo;
    this.postEstimatedRevenueInfo = postEstimatedRevenueInfo;
    this.postEstimatedRevenueView = postEstimatedRevenueView;
    this.postViewsInfo = postViewsInfo;
    this.postViewsView = postViewsView;
    this.postWatchTimeInfo = postWatchTimeInfo;
    this.postWatchTimeView = postWatchTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAnalyticsStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params reach the ConstraintLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAnalyticsStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root, which bind casts.
    // Attaching then depends on the explicit addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_analytics_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAnalyticsStateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // id tracks the current lookup. For example, if analytics_title and post_date_info are found
    // but post_estimated_revenue_info is not, the error reports post_estimated_revenue_info.
    missingId: {
      id = R.id.analytics_title;
      EnglishFontTextView analyticsTitle = rootView.findViewById(id);
      if (analyticsTitle == null) {
        break missingId;
      }

      // The root is taken as this field directly. The cast fails with ClassCastException if the
      // layout's top element is not a ConstraintLayout, before any further lookups.
      ConstraintLayout contentAnalyticsRoot = (ConstraintLayout) rootView;

      id = R.id.post_date_info;
      EnglishFontTextView postDateInfo = rootView.findViewById(id);
      if (postDateInfo == null) {
        break missingId;
      }

      id = R.id.post_estimated_revenue_info;
      EnglishFontTextView postEstimatedRevenueInfo = rootView.findViewById(id);
      if (postEstimatedRevenueInfo == null) {
        break missingId;
      }

      id = R.id.post_estimated_revenue_view;
      EnglishFontTextView postEstimatedRevenueView = rootView.findViewById(id);
      if (postEstimatedRevenueView == null) {
        break missingId;
      }

      id = R.id.post_views_info;
      EnglishFontTextView postViewsInfo = rootView.findViewById(id);
      if (postViewsInfo == null) {
        break missingId;
      }

      id = R.id.post_views_view;
      EnglishFontTextView postViewsView = rootView.findViewById(id);
      if (postViewsView == null) {
        break missingId;
      }

      id = R.id.post_watch_time_info;
      EnglishFontTextView postWatchTimeInfo = rootView.findViewById(id);
      if (postWatchTimeInfo == null) {
        break missingId;
      }

      id = R.id.post_watch_time_view;
      EnglishFontTextView postWatchTimeView = rootView.findViewById(id);
      if (postWatchTimeView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as contentAnalyticsRoot, so
      // both fields hold the same view.
      return new ContentAnalyticsStateLayoutBinding((ConstraintLayout) rootView, analyticsTitle,
          contentAnalyticsRoot, postDateInfo, postEstimatedRevenueInfo, postEstimatedRevenueView,
          postViewsInfo, postViewsView, postWatchTimeInfo, postWatchTimeView);
    }
    // Reached only through a break, so id is always a looked-up ID and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
