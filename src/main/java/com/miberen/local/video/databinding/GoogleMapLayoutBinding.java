/*
 * Binds the google_map_layout layout to a holder for its RelativeLayout root and eight child
 * views. These are a back button, a close button, a location marker image, a location name label,
 * a FrameLayout, a radius RelativeLayout, a NumberIndicatorSeekBar and a radius label. Callers get
 * a holder through inflate, which builds the tree and attaches it if asked, or through bind on an
 * existing tree. bind checks the eight ids in declaration order and builds the holder only when
 * every one is found under the root.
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

public final class GoogleMapLayoutBinding implements ViewBinding {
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

  /**
   * findViewById searches the whole subtree under the root, so this and the other children need
   * not be direct children of the root.
   */
  @NonNull
  public final NumberIndicatorSeekBar radiusSelection;

  @NonNull
  public final CustomFontTextView radiusTv;

  private GoogleMapLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static GoogleMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the addView below does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.google_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, and on the first null control jumps past this
    // block, so a layout missing both close and radius_tv reports close.
    missingId: {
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

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException
      // before a holder is made.
      return new GoogleMapLayoutBinding((RelativeLayout) rootView, btnBackSearch, close,
          locationMarker, locationName, mainLayout, radiusLayout, radiusSelection, radiusTv);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable, and
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
