/*
 * Binds the views of the activity_nearby_ooh layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * can also take a root that is already inflated: it looks up each required child by ID in a fixed
 * order and passes them all to the private constructor. The root must be a CoordinatorLayout, and
 * it also serves as the coordinator field. An absent child stops binding with an exception naming
 * its ID, so a returned binding holds every view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * Every public field is final and non-null once constructed, so the view references stay fixed for
 * the binding's lifetime.
 */
public final class ActivityNearbyOohBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView banner;

  /**
   * Kept as a plain View, so bind accepts any view class at bg_gradient without a cast.
   */
  @NonNull
  public final View bgGradient;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Filled with the root view itself rather than by an ID lookup, so coordinator and getRoot()
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final CustomFontTextView expandedTextview;

  @NonNull
  public final ImageView iconLocUpdate;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView subtitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private ActivityNearbyOohBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backBtn, @NonNull ImageView banner,
      @NonNull View bgGradient, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull CustomFontTextView description,
      @NonNull CustomFontTextView expandedTextview, @NonNull ImageView iconLocUpdate,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull CustomFontTextView subtitle, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bgGradient = bgGradient;
    this.collapseToolbar = collapseToolbar;
    this.coordinator = coordinator;
    this.description = description;
    this.expandedTextview = expandedTextview;
    this.iconLocUpdate = iconLocUpdate;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyOohBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root from its layout
    // attributes, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyOohBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the root itself. A
    // non-null parent still supplies LayoutParams, and the addView below is the only attach step,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_nearby_ooh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyOohBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Any null lookup breaks to the error path below; falling through to the return means all
    // thirteen lookups succeeded.
    missingId: {
      id = R.id.appbar;
      // A view found under this ID but of another class throws ClassCastException here, not the
      // missing-view error.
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
      CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      // No lookup or null check; a root that is not a CoordinatorLayout fails here with
      // ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.description;
      CustomFontTextView description = (CustomFontTextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expanded_textview;
      CustomFontTextView expandedTextview = (CustomFontTextView) rootView.findViewById(id);
      if (expandedTextview == null) {
        break missingId;
      }

      id = R.id.icon_loc_update;
      ImageView iconLocUpdate = (ImageView) rootView.findViewById(id);
      if (iconLocUpdate == null) {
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

      id = R.id.subtitle;
      CustomFontTextView subtitle = (CustomFontTextView) rootView.findViewById(id);
      if (subtitle == null) {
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

      return new ActivityNearbyOohBinding((CoordinatorLayout) rootView, appbar, backBtn, banner,
          bgGradient, collapseToolbar, coordinator, description, expandedTextview, iconLocUpdate,
          progressBarBottom, recyclerView, subtitle, swipeRefreshLayout, toolbar);
    }
    // Example: if appbar and back_btn resolve but banner does not, id equals R.id.banner and the
    // message ends with its resource name in package:type/entry form. Views later in the order are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
