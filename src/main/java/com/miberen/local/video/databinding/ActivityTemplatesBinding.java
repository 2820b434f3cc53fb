/*
 * Maps the templates screen's layout onto typed, non-null fields that cover its app bar, two
 * lists, a refresh container, a scroll area and text views. inflate turns
 * R.layout.activity_templates into a view tree and may attach it to a parent, then always routes
 * through bind. bind resolves twelve child IDs in a fixed order and stops at the first one it
 * cannot find. Callers get either a fully populated object or a NullPointerException naming the
 * absent view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class ActivityTemplatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView postTypeList;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomFontTextView templateTitle;

  @NonNull
  public final LinearLayout termsAndCondition;

  @NonNull
  public final CustomFontTextView termsAndConditionSubtitle;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns references without validation; bind has already checked each one against null.
   */
  private ActivityTemplatesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backBtn,
      @NonNull RecyclerView postTypeList, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomFontTextView templateTitle,
      @NonNull LinearLayout termsAndCondition,
      @NonNull CustomFontTextView termsAndConditionSubtitle, @NonNull CustomFontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.postTypeList = postTypeList;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.templateTitle = templateTitle;
    this.termsAndCondition = termsAndCondition;
    this.termsAndConditionSubtitle = termsAndConditionSubtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the view comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; the parent is passed only so its
    // layout params can be applied, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_templates, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id on the failing view.
      // If app_bar_layout and back_btn resolve but post_type_list does not, the message names
      // post_type_list.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.post_type_list;
      // The lookup covers rootView and all its descendants; a matching ID bound to another class
      // throws ClassCastException here rather than breaking out.
      RecyclerView postTypeList = rootView.findViewById(id);
      if (postTypeList == null) {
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

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.template_title;
      CustomFontTextView templateTitle = rootView.findViewById(id);
      if (templateTitle == null) {
        break missingId;
      }

      id = R.id.terms_and_condition;
      LinearLayout termsAndCondition = rootView.findViewById(id);
      if (termsAndCondition == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_subtitle;
      CustomFontTextView termsAndConditionSubtitle = rootView.findViewById(id);
      if (termsAndConditionSubtitle == null) {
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

      // Only reachable when all twelve lookups succeeded; the cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActivityTemplatesBinding((RelativeLayout) rootView, appBarLayout, backBtn,
          postTypeList, progressBarBottom, recyclerView, scrollLayout, swipeRefreshLayout,
          templateTitle, termsAndCondition, termsAndConditionSubtitle, title, toolbar);
    }
    // The numeric ID becomes a readable package:type/entry name, and getResourceName throws
    // Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
