/*
 * Binds the image_video_picker_add_item layout, whose root is a CardView, to direct references for
 * its two required children, addButton and createThumbnail. Either inflate overload builds the
 * tree and passes it to bind. bind looks up both ids in order and throws on the first one that is
 * absent, so an instance never holds a null view.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class ImageVideoPickerAddItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final CustomFontTextView createThumbnail;

  private ImageVideoPickerAddItemBinding(@NonNull CardView rootView, @NonNull ImageView addButton,
      @NonNull CustomFontTextView createThumbnail) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.createThumbnail = createThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageVideoPickerAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoPickerAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated CardView rather than parent; attachment, when asked
    // for, happens on the next line.
    View root = inflater.inflate(R.layout.image_video_picker_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoPickerAddItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If add_button is missing, the block breaks with id still set to it, and create_thumbnail is
    // never looked up.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.create_thumbnail;
      CustomFontTextView createThumbnail = rootView.findViewById(id);
      if (createThumbnail == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws after both lookups have succeeded.
      return new ImageVideoPickerAddItemBinding((CardView) rootView, addButton, createThumbnail);
    }
    // Resolves id to its resource name so the message names the missing view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
