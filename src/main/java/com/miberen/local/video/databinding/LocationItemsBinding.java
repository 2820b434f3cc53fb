/*
 * Binds the location_items layout, whose RelativeLayout root holds a rounded label image, a
 * location name, a selection image and a typemodel text view. The rounded image is a
 * SelectableRoundedImageView, and the text views are the project's CustomFontTextView. inflate
 * builds the hierarchy and passes the root to bind. bind checks the four IDs in the order they are
 * declared and throws a NullPointerException naming the first one it cannot find; otherwise it
 * returns a binding whose fields never change.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LocationItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView labelImg;

  @NonNull
  public final CustomFontTextView locationName;

  @NonNull
  public final ImageView selectionImg;

  @NonNull
  public final CustomFontTextView typemodel;

  private LocationItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView labelImg, @NonNull CustomFontTextView locationName,
      @NonNull ImageView selectionImg, @NonNull CustomFontTextView typemodel) {
    this.rootView = rootView;
    this.labelImg = labelImg;
    this.locationName = locationName;
    this.selectionImg = selectionImg;
    this.typemodel = typemodel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When a parent is given, LayoutInflater
   * uses it for LayoutParams but does not attach; addView does that.
   */
  @NonNull
  public static LocationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      // If label_img and location_name are both absent, only label_img is reported, because the
      // block exits at the first failure.
      id = R.id.label_img;
      SelectableRoundedImageView labelImg = rootView.findViewById(id);
      if (labelImg == null) {
        break missingId;
      }

      id = R.id.location_name;
      CustomFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      // selection_img is also looked up by LocationChildLayoutBinding. findViewById searches only
      // under rootView, so each binding gets the view from its own layout.
      id = R.id.selection_img;
      ImageView selectionImg = rootView.findViewById(id);
      if (selectionImg == null) {
        break missingId;
      }

      id = R.id.typemodel;
      CustomFontTextView typemodel = rootView.findViewById(id);
      if (typemodel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new LocationItemsBinding((RelativeLayout) rootView, labelImg, locationName,
          selectionImg, typemodel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
