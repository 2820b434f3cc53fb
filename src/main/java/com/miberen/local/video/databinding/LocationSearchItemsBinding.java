/*
 * Binds the location_search_items layout, a RelativeLayout root with two CustomFontTextView
 * children for a location name and a typemodel value. Both inflate overloads end in bind. bind
 * finds location_name and then typemodel by ID and throws a NullPointerException naming the first
 * one missing; otherwise it returns a binding that holds the root and both views.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LocationSearchItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView locationName;

  @NonNull
  public final CustomFontTextView typemodel;

  private LocationSearchItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView locationName, @NonNull CustomFontTextView typemodel) {
    this.rootView = rootView;
    this.locationName = locationName;
    this.typemodel = typemodel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The attach comes before bind, so if bind
   * fails, the root is left attached.
   */
  @NonNull
  public static LocationSearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_search_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchItemsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      // location_name and typemodel are also looked up by LocationItemsBinding; the search is
      // limited to rootView, so each binding gets its own layout's views.
      id = R.id.location_name;
      CustomFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.typemodel;
      CustomFontTextView typemodel = rootView.findViewById(id);
      if (typemodel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException.
      return new LocationSearchItemsBinding((RelativeLayout) rootView, locationName, typemodel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
