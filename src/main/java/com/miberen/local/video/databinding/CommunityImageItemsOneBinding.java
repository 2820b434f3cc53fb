/*
 * Binds the community_image_items_one layout, a FrameLayout root with a play-button ImageView and
 * one TopAlignedImageView. Inflation always ends in bind. bind looks up imgPlayBtn and then
 * photos_firstimage, and reports the first ID it cannot find in a NullPointerException.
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
import com.miberen.local.video.detailed.TopAlignedImageView;

public final class CommunityImageItemsOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPlayBtn;

  @NonNull
  public final TopAlignedImageView photosFirstimage;

  private CommunityImageItemsOneBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgPlayBtn, @NonNull TopAlignedImageView photosFirstimage) {
    this.rootView = rootView;
    this.imgPlayBtn = imgPlayBtn;
    this.photosFirstimage = photosFirstimage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityImageItemsOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any container; the caller is responsible for adding
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityImageItemsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the result is the layout root
    // itself; when attaching is requested, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.community_image_items_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityImageItemsOneBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id still holds that ID for the
    // message below.
    missingId: {
      id = R.id.imgPlayBtn;
      ImageView imgPlayBtn = rootView.findViewById(id);
      if (imgPlayBtn == null) {
        break missingId;
      }

      id = R.id.photos_firstimage;
      TopAlignedImageView photosFirstimage = rootView.findViewById(id);
      if (photosFirstimage == null) {
        break missingId;
      }

      // Runs only after both views were found; the cast fails with ClassCastException if the root
      // is not a FrameLayout.
      return new CommunityImageItemsOneBinding((FrameLayout) rootView, imgPlayBtn,
          photosFirstimage);
    }
    // getResourceName maps the stored ID back to its name, so a missing photos_firstimage is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
