/*
 * Binds the views of the community group detail layout, a screen rooted at a CoordinatorLayout, to
 * typed final fields. Either inflate method builds the tree from
 * R.layout.activity_community_group_detailed and passes the root to bind. bind looks up each
 * required child by id and calls the private constructor only when all of them are found. If one
 * is absent, bind throws and names the first missing id in lookup order. The coordinator field is
 * not looked up: it is the root view itself, so it and getRoot return the same object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityCommunityGroupDetailedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView banner;

  /**
   * Declared as a plain View, so bind stores whatever view carries this id without a cast, and any
   * view class fits.
   */
  @NonNull
  public final View bgGradient;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Same object as rootView; as a public field it gives callers a named reference to the root
   * besides getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CustomFontTextView expandedTextview;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final FloatingActionButton groupFAB;

  @NonNull
  public final CustomFontTextView headerTextview;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to build an instance, and only after each looked-up view
   * passed its null check.
   */
  private ActivityCommunityGroupDetailedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backBtn, @NonNull ImageView banner,
      @NonNull View bgGradient, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull CustomFontTextView expandedTextview,
      @NonNull Button followBtn, @NonNull FloatingActionButton groupFAB,
      @NonNull CustomFontTextView headerTextview, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bgGradient = bgGradient;
    this.collapseToolbar = collapseToolbar;
    this.coordinator = coordinator;
    this.expandedTextview = expandedTextview;
    this.followBtn = followBtn;
    this.groupFAB = groupFAB;
    this.headerTextview = headerTextview;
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
  public static ActivityCommunityGroupDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout parameters until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityGroupDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters matching the
    // parent while leaving it detached. It is then added explicitly only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_community_group_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. A view whose class does not match its field
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityCommunityGroupDetailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks stop at the first null. If banner and toolbar are both absent, the message names
    // banner, which is checked earlier.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = (ImageView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_gradient;
      View bgGradient = rootView.findViewById(id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar =
          (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      // No id check is needed because the root cannot be missing. The cast sits mid-sequence, so a
      // layout whose top view is not a CoordinatorLayout throws ClassCastException here, before
      // the later lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.expanded_textview;
      CustomFontTextView expandedTextview = (CustomFontTextView) rootView.findViewById(id);
      if (expandedTextview == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      Button followBtn = (Button) rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.groupFAB;
      FloatingActionButton groupFAB = (FloatingActionButton) rootView.findViewById(id);
      if (groupFAB == null) {
        break missingId;
      }

      id = R.id.header_textview;
      CustomFontTextView headerTextview = (CustomFontTextView) rootView.findViewById(id);
      if (headerTextview == null) {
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

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCommunityGroupDetailedBinding((CoordinatorLayout) rootView, appbar, backBtn,
          banner, bgGradient, collapseToolbar, coordinator, expandedTextview, followBtn, groupFAB,
          headerTextview, progressBarBottom, recyclerView, swipeRefreshLayout, toolbar);
    }
    // Converts the failing integer id into its full resource name (package, type and entry) for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
