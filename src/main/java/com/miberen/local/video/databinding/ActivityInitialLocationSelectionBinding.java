/*
 * Binds the ten child views of the initial location selection layout, whose root is a
 * CoordinatorLayout. inflate builds the tree, adds it to a parent when asked, and finishes through
 * bind. bind fetches each view by ID in field order, then either throws for the first one missing
 * or passes all of them to the private constructor. The resulting object holds only view
 * references and keeps no other state.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.NonScrollExpandableListView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityInitialLocationSelectionBinding implements ViewBinding {
  /**
   * This is the view given to bind, kept with its CoordinatorLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * findViewById's result is assigned straight to this project type. A view under
   * all_locations_listview that is of another class therefore makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final NonScrollExpandableListView allLocationsListview;

  @NonNull
  public final CustomFontTextView currentLocationSubtitle;

  @NonNull
  public final CustomFontTextView currentLocationTitle;

  @NonNull
  public final ImageView currentLocationView;

  @NonNull
  public final LinearLayout layoutCurrentLocation;

  @NonNull
  public final ProgressBar locationProgress;

  @NonNull
  public final CustomFontTextView locationSkip;

  @NonNull
  public final CustomFontTextView lowAccuracyText;

  @NonNull
  public final CustomFontTextView otherCities;

  @NonNull
  public final ImageView searchLocation;

  /**
   * Only bind calls this constructor, and only after checking each argument for null, so every
   * field holds a found view.
   */
  private ActivityInitialLocationSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonScrollExpandableListView allLocationsListview,
      @NonNull CustomFontTextView currentLocationSubtitle,
      @NonNull CustomFontTextView currentLocationTitle, @NonNull ImageView currentLocationView,
      @NonNull LinearLayout layoutCurrentLocation, @NonNull ProgressBar locationProgress,
      @NonNull CustomFontTextView locationSkip, @NonNull CustomFontTextView lowAccuracyText,
      @NonNull CustomFontTextView otherCities, @NonNull ImageView searchLocation) {
    this.rootView = rootView;
    this.allLocationsListview = allLocationsListview;
    this.currentLocationSubtitle = currentLocationSubtitle;
    this.currentLocationTitle = currentLocationTitle;
    this.currentLocationView = currentLocationView;
    this.layoutCurrentLocation = layoutCurrentLocation;
    this.locationProgress = locationProgress;
    this.locationSkip = locationSkip;
    this.lowAccuracyText = lowAccuracyText;
    this.otherCities = otherCities;
    this.searchLocation = searchLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitialLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root get no container to turn them into layout
    // params, so the root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitialLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachment is requested, because bind must receive the inflated
    // root itself. With true, the inflater would return the parent instead of the root.
    View root = inflater.inflate(R.layout.activity_initial_location_selection, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitialLocationSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_locations_listview;
      // Lookups run in field order. The first one that returns null ends the block, and the views
      // after it are never looked up.
      NonScrollExpandableListView allLocationsListview = rootView.findViewById(id);
      if (allLocationsListview == null) {
        break missingId;
      }

      id = R.id.current_location_subtitle;
      CustomFontTextView currentLocationSubtitle = rootView.findViewById(id);
      if (currentLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.current_location_title;
      CustomFontTextView currentLocationTitle = rootView.findViewById(id);
      if (currentLocationTitle == null) {
        break missingId;
      }

      id = R.id.current_location_view;
      ImageView currentLocationView = rootView.findViewById(id);
      if (currentLocationView == null) {
        break missingId;
      }

      id = R.id.layout_current_location;
      LinearLayout layoutCurrentLocation = rootView.findViewById(id);
      if (layoutCurrentLocation == null) {
        break missingId;
      }

      id = R.id.location_progress;
      ProgressBar locationProgress = rootView.findViewById(id);
      if (locationProgress == null) {
        break missingId;
      }

      id = R.id.location_skip;
      CustomFontTextView locationSkip = rootView.findViewById(id);
      if (locationSkip == null) {
        break missingId;
      }

      id = R.id.low_accuracy_text;
      CustomFontTextView lowAccuracyText = rootView.findViewById(id);
      if (lowAccuracyText == null) {
        break missingId;
      }

      id = R.id.other_cities;
      CustomFontTextView otherCities = rootView.findViewById(id);
      if (otherCities == null) {
        break missingId;
      }

      id = R.id.search_location;
      ImageView searchLocation = rootView.findViewById(id);
      if (searchLocation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view whose top level is not a
      // CoordinatorLayout, even when all ten children were found.
      return new ActivityInitialLocationSelectionBinding((CoordinatorLayout) rootView,
          allLocationsListview, currentLocationSubtitle, currentLocationTitle, currentLocationView,
          layoutCurrentLocation, locationProgress, locationSkip, lowAccuracyText, otherCities,
          searchLocation);
    }
    // getResourceName yields the package:type/entry form, for example
    // "com.miberen.local.video:id/location_skip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
