/*
 * Binds the crop_image_activity layout, rooted at a LinearLayout, to typed fields for a
 * CropImageView, an inner LinearLayout and two RadioButtons. Inflation always ends in bind, which
 * looks up the four views in a fixed order. No field aliases the root, so every public field is
 * found by id. A missing view aborts binding with an exception naming its resource.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.imagecropper.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LinearLayout rectSquareCropLayout;

  @NonNull
  public final RadioButton rectangleCrop;

  @NonNull
  public final RadioButton squareCrop;

  /**
   * Private: only bind calls this, after all four lookups have returned non-null views.
   */
  private CropImageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout rectSquareCropLayout,
      @NonNull RadioButton rectangleCrop, @NonNull RadioButton squareCrop) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.rectSquareCropLayout = rectSquareCropLayout;
    this.rectangleCrop = rectangleCrop;
    this.squareCrop = squareCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. The explicit addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cropImageView;
      // findViewById searches the root and its descendants. The result is cast to CropImageView on
      // assignment, so a view with this id but another class throws a ClassCastException.
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.rectSquareCropLayout;
      LinearLayout rectSquareCropLayout = rootView.findViewById(id);
      if (rectSquareCropLayout == null) {
        break missingId;
      }

      id = R.id.rectangleCrop;
      RadioButton rectangleCrop = rootView.findViewById(id);
      if (rectangleCrop == null) {
        break missingId;
      }

      id = R.id.squareCrop;
      RadioButton squareCrop = rootView.findViewById(id);
      if (squareCrop == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a wrong root type shows up.
      return new CropImageActivityBinding((LinearLayout) rootView, cropImageView,
          rectSquareCropLayout, rectangleCrop, squareCrop);
    }
    // Reached only by break. For example, if squareCrop alone is missing, id is still
    // R.id.squareCrop and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
