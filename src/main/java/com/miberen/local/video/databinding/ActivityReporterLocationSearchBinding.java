/*
 * Gives typed access to the views of R.layout.activity_reporter_location_search under a
 * CoordinatorLayout root. These are an app bar layout, a toolbar, a back button, a
 * current-location title and image, a nested scroll view, a recycler view and a search container.
 * Instances come from inflate, which builds the tree and passes its root to bind, or from bind
 * called on an existing tree. bind resolves all eight children by ID in a fixed order and returns
 * a binding that holds them. If an ID is not found, it throws a NullPointerException for the first
 * missing one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityReporterLocationSearchBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given view to CoordinatorLayout to fill it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomFontTextView currentLocationTitle;

  @NonNull
  public final ImageView currentLocationView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout searchLocation;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReporterLocationSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton backButton,
      @NonNull CustomFontTextView currentLocationTitle, @NonNull ImageView currentLocationView,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout searchLocation, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backButton = backButton;
    this.currentLocationTitle = currentLocationTitle;
    this.currentLocationView = currentLocationView;
    this.nestedScroll = nestedScroll;
    this.recyclerview = recyclerview;
    this.searchLocation = searchLocation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReporterLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReporterLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent is used only for layout parameters. Attaching is a
    // separate addView, so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reporter_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReporterLocationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id at the failing
    // view. Example: if current_location_view is missing, id is R.id.current_location_view when
    // the throw runs, and later views are not searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = (ImageButton) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.current_location_title;
      CustomFontTextView currentLocationTitle = (CustomFontTextView) rootView.findViewById(id);
      if (currentLocationTitle == null) {
        break missingId;
      }

      id = R.id.current_location_view;
      ImageView currentLocationView = (ImageView) rootView.findViewById(id);
      if (currentLocationView == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = (NestedScrollView) rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_location;
      LinearLayout searchLocation = (LinearLayout) rootView.findViewById(id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReporterLocationSearchBinding((CoordinatorLayout) rootView, appbarLayout,
          backButton, currentLocationTitle, currentLocationView, nestedScroll, recyclerview,
          searchLocation, toolbar);
    }
    // getResourceName converts the stored numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
