/*
 * Binds the survey map screen's layout, holding ten required child views and the root
 * RelativeLayout as final fields. Either inflate overload inflates the layout resource and passes
 * the root to bind, which finds each view by ID in a fixed order and builds the instance only when
 * all ten are present. After a successful bind, callers can read every public field without null
 * checks; the first missing view instead raises a NullPointerException that names its resource.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ActivitySurveyMapBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view bind searched, so every field below is a
   * descendant of it or the view itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final ImageView locationMarker;

  @NonNull
  public final EnglishFontTextView locationName;

  @NonNull
  public final LinearLayout locationNameLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EnglishFontTextView updateMap;

  @NonNull
  public final ImageView zoomLocation;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees non-null
   * arguments.
   */
  private ActivitySurveyMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView currentLocation, @NonNull ImageView locationMarker,
      @NonNull EnglishFontTextView locationName, @NonNull LinearLayout locationNameLayout,
      @NonNull FrameLayout mainLayout, @NonNull LinearLayout pinLayout,
      @NonNull ProgressBar progressBar, @NonNull EnglishFontTextView updateMap,
      @NonNull ImageView zoomLocation) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.currentLocation = currentLocation;
    this.locationMarker = locationMarker;
    this.locationName = locationName;
    this.locationNameLayout = locationNameLayout;
    this.mainLayout = mainLayout;
    this.pinLayout = pinLayout;
    this.progressBar = progressBar;
    this.updateMap = updateMap;
    this.zoomLocation = zoomLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy; the caller attaches getRoot() wherever the screen is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and attaching is done separately, so the parent only
    // shapes layout parameters; with attachToParent true the parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_survey_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id holding the ID that failed; for example, if current_location is found but
    // location_marker is not, id is R.id.location_marker and the last eight lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.current_location;
      ImageView currentLocation = rootView.findViewById(id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.location_marker;
      ImageView locationMarker = rootView.findViewById(id);
      if (locationMarker == null) {
        break missingId;
      }

      // IDs here mix camelCase such as btnBack and locationName with snake_case such as
      // location_marker; each must match the layout's declared ID exactly or bind fails at that
      // step.
      id = R.id.locationName;
      EnglishFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_name_layout;
      LinearLayout locationNameLayout = rootView.findViewById(id);
      if (locationNameLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pin_layout;
      LinearLayout pinLayout = rootView.findViewById(id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.update_map;
      EnglishFontTextView updateMap = rootView.findViewById(id);
      if (updateMap == null) {
        break missingId;
      }

      id = R.id.zoom_location;
      ImageView zoomLocation = rootView.findViewById(id);
      if (zoomLocation == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout whose root is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ActivitySurveyMapBinding((RelativeLayout) rootView, btnBack, currentLocation,
          locationMarker, locationName, locationNameLayout, mainLayout, pinLayout, progressBar,
          updateMap, zoomLocation);
    }
    // Reached only through a break; the resource name makes the exception identify the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
