/*
 * Wraps an inflated location_sub_item layout and keeps typed references to its two
 * CustomFontTextView children, so callers skip repeated lookups. Either inflate overload ends in
 * bind, which searches for each child by id and returns a binding whose root is the layout's
 * RelativeLayout only when both children are found.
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

public final class LocationSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView locationName;

  @NonNull
  public final CustomFontTextView subtitle;

  private LocationSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView locationName, @NonNull CustomFontTextView subtitle) {
    this.rootView = rootView;
    this.locationName = locationName;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching waits for the
    // flag check below. If attachToParent is true and the parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.location_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSubItemBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.location_name;
      CustomFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomFontTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new LocationSubItemBinding((RelativeLayout) rootView, locationName, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
