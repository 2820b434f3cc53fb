/*
 * Binds the profile_stickers_item layout, a FrameLayout root holding a NewCircularImageView and a
 * second ImageView named selectedImageview, and exposes both as final fields. Both inflate
 * overloads hand the inflated root to bind. Bind requires both children and throws
 * NullPointerException naming the first absent ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.NewCircularImageView;

public final class ProfileStickersItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under R.id.image must be a NewCircularImageView, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final NewCircularImageView image;

  @NonNull
  public final ImageView selectedImageview;

  private ProfileStickersItemBinding(@NonNull FrameLayout rootView,
      @NonNull NewCircularImageView image, @NonNull ImageView selectedImageview) {
    this.rootView = rootView;
    this.image = image;
    this.selectedImageview = selectedImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileStickersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileStickersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the FrameLayout itself while still applying
    // layout params based on parent.
    View root = inflater.inflate(R.layout.profile_stickers_item, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileStickersItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // image is checked before selected_imageview, which sets the order in which missing IDs are
      // reported.
      id = R.id.image;
      NewCircularImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selected_imageview;
      ImageView selectedImageview = rootView.findViewById(id);
      if (selectedImageview == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new ProfileStickersItemBinding((FrameLayout) rootView, image, selectedImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
