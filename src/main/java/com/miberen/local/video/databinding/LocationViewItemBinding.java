/*
 * Gives typed access to the close ImageView and the name text view of an inflated
 * location_view_item layout, whose root is a LinearLayout. The one-argument inflate passes null
 * and false to the three-argument overload, which inflates, attaches only if asked, and hands the
 * root to bind. bind then looks up each id in turn.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LocationViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomFontTextView locationName;

  private LocationViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull CustomFontTextView locationName) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationViewItemBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup and is reported by its resource name.
    int id;
    // After a break, id still holds the last id tried, which is the view that was not found. For
    // example, a layout lacking close_button reports that id before location_name is ever
    // searched.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.location_name;
      CustomFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new LocationViewItemBinding((LinearLayout) rootView, closeButton, locationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
