/*
 * Gives typed access to the views of the activity_location_search layout, so callers need no
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind; bind
 * can also be called directly on a tree that is already inflated. bind looks up all sixteen child
 * views by ID in a fixed order and calls the private constructor only when every one is found. An
 * instance therefore never holds a null view, and since every field is final, its state is fixed
 * once construction ends.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.FlowLayout;
import com.miberen.local.video.customviews.NonScrollExpandableListView;
import com.miberen.local.video.utils.CustomFontTextView;

/** Layout/activity_location_search.xml */
public final class ActivityLocationSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. bind casts
   * the view it receives to CoordinatorLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This and the other public view fields are final, and bind checks each one for null before
   * construction, so none is ever null.
   */
  @NonNull
  public final NonScrollExpandableListView allLocationsListview;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FlowLayout communitiesLayout;

  @NonNull
  public final CustomFontTextView detectLocation;

  @NonNull
  public final CustomFontTextView etSearch;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar locationProgress;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CustomFontTextView otherCities;

  @NonNull
  public final NonScrollExpandableListView recentLocationsListview;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final CustomFontTextView searchLocation;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores references and makes no checks of its own.
   */
  private ActivityLocationSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonScrollExpandableListView allLocationsListview,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backBtn,
      @NonNull FlowLayout communitiesLayout, @NonNull CustomFontTextView detectLocation,
      @NonNull CustomFontTextView etSearch, @NonNull LinearLayout headerLayout,
      @NonNull ProgressBar locationProgress, @NonNull RelativeLayout mainLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull CustomFontTextView otherCities,
      @NonNull NonScrollExpandableListView recentLocationsListview,
      @NonNull RelativeLayout rlSearchHeader, @NonNull CustomFontTextView searchLocation,
      @NonNull CustomFontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allLocationsListview = allLocationsListview;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.communitiesLayout = communitiesLayout;
    this.detectLocation = detectLocation;
    this.etSearch = etSearch;
    this.headerLayout = headerLayout;
    this.locationProgress = locationProgress;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.otherCities = otherCities;
    this.recentLocationsListview = recentLocationsListview;
    this.rlSearchHeader = rlSearchHeader;
    this.searchLocation = searchLocation;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and attachToParent false, so the
   * root gets no layout params from a parent and is attached to nothing.
   */
  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent without attaching it. Attaching is left to addView, so the returned
    // root is always the layout's own root and never the parent. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still goes through bind, so a layout that lacks any expected ID
    // fails here as well.
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Lookups run in the order written, and the first null result breaks out of the block,
    // skipping the remaining lookups and the constructor. Example: if all_locations_listview and
    // app_bar_layout are found but back_btn is not, id equals R.id.back_btn when control reaches
    // the exception below.
    missingId: {
      id = R.id.all_locations_listview;
      // findViewById searches rootView and its descendants. If a view with this ID exists but is
      // not this type, the cast throws ClassCastException rather than taking the missing-ID path.
      NonScrollExpandableListView allLocationsListview = (NonScrollExpandableListView) rootView.findViewById(id);
      if (allLocationsListview == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.communities_layout;
      FlowLayout communitiesLayout = (FlowLayout) rootView.findViewById(id);
      if (communitiesLayout == null) {
        break missingId;
      }

      id = R.id.detect_location;
      CustomFontTextView detectLocation = (CustomFontTextView) rootView.findViewById(id);
      if (detectLocation == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomFontTextView etSearch = (CustomFontTextView) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.location_progress;
      ProgressBar locationProgress = (ProgressBar) rootView.findViewById(id);
      if (locationProgress == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = (NestedScrollView) rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.other_cities;
      CustomFontTextView otherCities = (CustomFontTextView) rootView.findViewById(id);
      if (otherCities == null) {
        break missingId;
      }

      id = R.id.recent_locations_listview;
      NonScrollExpandableListView recentLocationsListview = (NonScrollExpandableListView) rootView.findViewById(id);
      if (recentLocationsListview == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.search_location;
      CustomFontTextView searchLocation = (CustomFontTextView) rootView.findViewById(id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have returned non-null views.
      return new ActivityLocationSearchBinding((CoordinatorLayout) rootView, allLocationsListview,
          appBarLayout, backBtn, communitiesLayout, detectLocation, etSearch, headerLayout,
          locationProgress, mainLayout, nestedScroll, otherCities, recentLocationsListview,
          rlSearchHeader, searchLocation, title, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // an entry such as id/back_btn instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
