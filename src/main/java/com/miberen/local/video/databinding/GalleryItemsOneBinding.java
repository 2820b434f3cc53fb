/*
 * Binds the gallery_items_one layout to a holder for its FrameLayout root and a
 * TopAlignedImageView. bind finds the image by id anywhere under the root and reuses the root
 * itself as rootLayout. It throws a NullPointerException naming the id when the image is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.detailed.TopAlignedImageView;

public final class GalleryItemsOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopAlignedImageView photosFirstimage;

  /**
   * This is the same object as rootView, and bind fills both from one cast.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private GalleryItemsOneBinding(@NonNull FrameLayout rootView,
      @NonNull TopAlignedImageView photosFirstimage, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.photosFirstimage = photosFirstimage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_items_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemsOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photos_firstimage;
      TopAlignedImageView photosFirstimage = rootView.findViewById(id);
      if (photosFirstimage == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      return new GalleryItemsOneBinding((FrameLayout) rootView, photosFirstimage, rootLayout);
    }
    // For example, if photos_firstimage is not in the tree, id still holds R.id.photos_firstimage
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
