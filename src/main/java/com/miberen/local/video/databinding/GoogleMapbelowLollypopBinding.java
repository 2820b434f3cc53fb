/*
 * Gives typed access to the views of the google_mapbelow_lollypop layout through final fields, so
 * callers do not repeat lookups. Either inflate overload inflates the layout without attaching it,
 * adds it to the parent if asked, and passes the root to bind. bind looks up each child by id in a
 * fixed order and builds an instance only when every lookup succeeds. If a child is missing,
 * binding stops with a NullPointerException that names its resource. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.NumberIndicatorSeekBar;
import com.miberen.local.video.utils.CustomFontTextView;

public final class GoogleMapbelowLollypopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot, and the only field that is not a child
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView locationMarker;

  @NonNull
  public final CustomFontTextView locationName;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RelativeLayout radiusLayout;

  @NonNull
  public final NumberIndicatorSeekBar radiusSelection;

  @NonNull
  public final CustomFontTextView radiusTv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private GoogleMapbelowLollypopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackSearch, @NonNull ImageButton close,
      @NonNull ImageView locationMarker, @NonNull CustomFontTextView locationName,
      @NonNull FrameLayout mainLayout, @NonNull RelativeLayout radiusLayout,
      @NonNull NumberIndicatorSeekBar radiusSelection, @NonNull CustomFontTextView radiusTv) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.close = close;
    this.locationMarker = locationMarker;
    this.locationName = locationName;
    this.mainLayout = mainLayout;
    this.radiusLayout = radiusLayout;
    this.radiusSelection = radiusSelection;
    this.radiusTv = radiusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleMapbelowLollypopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated by a parent, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapbelowLollypopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants it attached, because inflating
    // with attach returns the parent rather than the layout's root, and bind needs the layout's
    // own root. Passing parent still gives root the parent's layout params.
    View root = inflater.inflate(R.layout.google_mapbelow_lollypop, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapbelowLollypopBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The success path returns from inside this block, so the code after it runs only after a
    // break, with id holding the id that failed.
    missingId: {
      // Lookups run in this order, so if btnBackSearch and close are both missing, the exception
      // names btnBackSearch.
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.location_marker;
      ImageView locationMarker = rootView.findViewById(id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.locationName;
      CustomFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.radius_layout;
      RelativeLayout radiusLayout = rootView.findViewById(id);
      if (radiusLayout == null) {
        break missingId;
      }

      id = R.id.radius_selection;
      NumberIndicatorSeekBar radiusSelection = rootView.findViewById(id);
      if (radiusSelection == null) {
        break missingId;
      }

      id = R.id.radius_tv;
      CustomFontTextView radiusTv = rootView.findViewById(id);
      if (radiusTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a RelativeLayout,
      // such as a view from another layout.
      return new GoogleMapbelowLollypopBinding((RelativeLayout) rootView, btnBackSearch, close,
          locationMarker, locationName, mainLayout, radiusLayout, radiusSelection, radiusTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
