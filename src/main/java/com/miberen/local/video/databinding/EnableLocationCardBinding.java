/*
 * Binds the enable_location_card layout: a linear layout root that also serves as enableGpsLayout,
 * a relative layout used as the enable button, and a custom-font title. bind looks up
 * enable_button, takes the root as the GPS layout, then looks up title, throwing a
 * NullPointerException that names the first missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class EnableLocationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout enableButton;

  /**
   * Same object as rootView, since bind casts the root for both arguments.
   */
  @NonNull
  public final LinearLayout enableGpsLayout;

  @NonNull
  public final CustomFontTextView title;

  private EnableLocationCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout enableButton, @NonNull LinearLayout enableGpsLayout,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.enableButton = enableButton;
    this.enableGpsLayout = enableGpsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enable_location_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableLocationCardBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The root cast sits between the two lookups, so a root that is not a LinearLayout throws
    // ClassCastException only after enable_button is found. If enable_button is missing, its name
    // is reported instead.
    missingId: {
      id = R.id.enable_button;
      RelativeLayout enableButton = rootView.findViewById(id);
      if (enableButton == null) {
        break missingId;
      }

      // The root view itself is the GPS layout
      LinearLayout enableGpsLayout = (LinearLayout) rootView;

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EnableLocationCardBinding((LinearLayout) rootView, enableButton, enableGpsLayout,
          title);
    }
    // id holds whichever of R.id.enable_button or R.id.title failed; for example, the name ends in
    // id/title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
