/*
 * Binds the activity_survey layout to typed references under a CoordinatorLayout root. These
 * include a collapsing app bar with its toolbar, a swipe-refresh container around a RecyclerView,
 * and header, description and location views. The inflate overloads build the tree and pass its
 * root to bind. bind looks up sixteen children by id, reuses the root itself for the topCordinator
 * reference, and either returns a complete binding or throws NullPointerException naming the first
 * missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Instances come only from bind, so all seventeen public fields are non-null once a binding
 * exists.
 */
public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EnglishFontTextView addLocations;

  @NonNull
  public final RelativeLayout addLocationsLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView idCardIcon;

  @NonNull
  public final LinearLayout metadataLayout;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView surveyDescription;

  @NonNull
  public final CustomFontTextView surveyHeader;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarIconsLayout;

  /**
   * This field and getRoot return the same CoordinatorLayout object, because bind passes the root
   * view for both.
   */
  @NonNull
  public final CoordinatorLayout topCordinator;

  /**
   * The arguments must follow the order of the call in bind; rootView and topCordinator receive
   * the same view.
   */
  private ActivitySurveyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EnglishFontTextView addLocations, @NonNull RelativeLayout addLocationsLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView idCardIcon,
      @NonNull LinearLayout metadataLayout, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refreshIcon,
      @NonNull TextView surveyDescription, @NonNull CustomFontTextView surveyHeader,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull CustomFontTextView title,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarIconsLayout,
      @NonNull CoordinatorLayout topCordinator) {
    this.rootView = rootView;
    this.addLocations = addLocations;
    this.addLocationsLayout = addLocationsLayout;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.collapsingToolbar = collapsingToolbar;
    this.idCardIcon = idCardIcon;
    this.metadataLayout = metadataLayout;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.refreshIcon = refreshIcon;
    this.surveyDescription = surveyDescription;
    this.surveyHeader = surveyHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarIconsLayout = toolbarIconsLayout;
    this.topCordinator = topCordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root carries no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the survey root, so bind searches the right
    // tree. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The id is recorded before each lookup, and a null result jumps out of the block with it, so
    // only the first missing view in this order is reported. For example, if add_locations and
    // back_button are both absent, the message names add_locations, since it is checked first.
    missingId: {
      id = R.id.add_locations;
      EnglishFontTextView addLocations = rootView.findViewById(id);
      if (addLocations == null) {
        break missingId;
      }

      id = R.id.add_locations_layout;
      RelativeLayout addLocationsLayout = rootView.findViewById(id);
      if (addLocationsLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.id_card_icon;
      ImageView idCardIcon = rootView.findViewById(id);
      if (idCardIcon == null) {
        break missingId;
      }

      id = R.id.metadata_layout;
      LinearLayout metadataLayout = rootView.findViewById(id);
      if (metadataLayout == null) {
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

      id = R.id.refresh_icon;
      ImageView refreshIcon = rootView.findViewById(id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.survey_description;
      TextView surveyDescription = rootView.findViewById(id);
      if (surveyDescription == null) {
        break missingId;
      }

      id = R.id.survey_header;
      CustomFontTextView surveyHeader = rootView.findViewById(id);
      if (surveyHeader == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The declared type of each local drives the cast inside findViewById. A view under
      // swipe_refresh_layout that is not a CustomSwipeToRefresh fails here with ClassCastException
      // rather than with the missing-view error.
      CustomSwipeToRefresh swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.toolbar_icons_layout;
      LinearLayout toolbarIconsLayout = rootView.findViewById(id);
      if (toolbarIconsLayout == null) {
        break missingId;
      }

      // topCordinator needs no findViewById, because it is the root itself. It therefore has no
      // missing-id case, but the cast fails if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout topCordinator = (CoordinatorLayout) rootView;

      // Both the first and last arguments are the same root, so getRoot and topCordinator refer to
      // one view.
      return new ActivitySurveyBinding((CoordinatorLayout) rootView, addLocations,
          addLocationsLayout, appBarLayout, backButton, collapsingToolbar, idCardIcon,
          metadataLayout, progressBarBottom, recyclerView, refreshIcon, surveyDescription,
          surveyHeader, swipeRefreshLayout, title, toolbar, toolbarIconsLayout, topCordinator);
    }
    // The name comes back in package:type/entry form, for example
    // com.miberen.local.video:id/add_locations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
