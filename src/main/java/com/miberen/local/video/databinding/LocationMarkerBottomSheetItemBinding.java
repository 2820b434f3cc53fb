/*
 * Binds the location_marker_bottom_sheet_item layout, a CardView root holding a delete image and
 * three EnglishFontTextView views for location name, sub-location name and sample size. Instances
 * come only from bind: both inflate overloads inflate the layout, optionally add it to a parent,
 * then call bind, which fetches the four views by ID and packages them with the root. A missing
 * child raises a NullPointerException with that child's resource name. So if an edit to the layout
 * drops or renames one of these IDs, the failure shows up at bind time rather than when a field is
 * used.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class LocationMarkerBottomSheetItemBinding implements ViewBinding {
  /**
   * Kept as CardView so getRoot returns the card type without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteLocation;

  @NonNull
  public final EnglishFontTextView locationName;

  @NonNull
  public final EnglishFontTextView sampleSize;

  @NonNull
  public final EnglishFontTextView subLocationName;

  private LocationMarkerBottomSheetItemBinding(@NonNull CardView rootView,
      @NonNull ImageView deleteLocation, @NonNull EnglishFontTextView locationName,
      @NonNull EnglishFontTextView sampleSize, @NonNull EnglishFontTextView subLocationName) {
    this.rootView = rootView;
    this.deleteLocation = deleteLocation;
    this.locationName = locationName;
    this.sampleSize = sampleSize;
    this.subLocationName = subLocationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the card has no container LayoutParams until a caller adds it.
   */
  @NonNull
  public static LocationMarkerBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the CardView itself is returned. If attachToParent is true with a
   * null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static LocationMarkerBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_marker_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMarkerBottomSheetItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      // The order is delete_location, location_name, sample_size, then sub_location_name; the
      // first one absent is the ID reported.
      id = R.id.delete_location;
      ImageView deleteLocation = rootView.findViewById(id);
      if (deleteLocation == null) {
        break missingId;
      }

      id = R.id.location_name;
      EnglishFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.sample_size;
      EnglishFontTextView sampleSize = rootView.findViewById(id);
      if (sampleSize == null) {
        break missingId;
      }

      id = R.id.sub_location_name;
      EnglishFontTextView subLocationName = rootView.findViewById(id);
      if (subLocationName == null) {
        break missingId;
      }

      // rootView must be a CardView, otherwise the cast throws ClassCastException.
      return new LocationMarkerBottomSheetItemBinding((CardView) rootView, deleteLocation,
          locationName, sampleSize, subLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
