/*
 * Wraps the location_search_divider layout, whose root has no child views to bind, so the binding
 * holds only that root. inflate creates it, and bind just checks that rootView is non-null before
 * wrapping it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class LocationSearchDividerBinding implements ViewBinding {
  /**
   * Typed as plain View, since bind does no cast and keeps the root as it is.
   */
  @NonNull
  private final View rootView;

  private LocationSearchDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_search_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchDividerBinding bind(@NonNull View rootView) {
    // No findViewById runs here, so this null check is the only way bind can fail; a null rootView
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LocationSearchDividerBinding(rootView);
  }
}
