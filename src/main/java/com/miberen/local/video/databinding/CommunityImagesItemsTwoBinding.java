/*
 * Binds the community_images_items_two layout: a FrameLayout root with four TopAlignedImageView
 * slots, a more_images FrameLayout holding a more_photos text view, and a LinearLayout. Both
 * inflate methods pass the new root to bind. bind checks all seven IDs in declaration order and
 * throws with the name of the first one it cannot find. A binding is returned only when every view
 * exists, so callers can use every field without null checks.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.detailed.TopAlignedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class CommunityImagesItemsTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found by ID; the root is a different FrameLayout, held only in rootView.
   */
  @NonNull
  public final FrameLayout moreImages;

  @NonNull
  public final CustomFontTextView morePhotos;

  @NonNull
  public final TopAlignedImageView photosImage1;

  @NonNull
  public final TopAlignedImageView photosImage2;

  @NonNull
  public final TopAlignedImageView photosImage3;

  @NonNull
  public final TopAlignedImageView photosImage4;

  @NonNull
  public final LinearLayout vpLightWeightHome;

  /**
   * Private; the only caller is bind, after all seven lookups have passed.
   */
  private CommunityImagesItemsTwoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout moreImages, @NonNull CustomFontTextView morePhotos,
      @NonNull TopAlignedImageView photosImage1, @NonNull TopAlignedImageView photosImage2,
      @NonNull TopAlignedImageView photosImage3, @NonNull TopAlignedImageView photosImage4,
      @NonNull LinearLayout vpLightWeightHome) {
    this.rootView = rootView;
    this.moreImages = moreImages;
    this.morePhotos = morePhotos;
    this.photosImage1 = photosImage1;
    this.photosImage2 = photosImage2;
    this.photosImage3 = photosImage3;
    this.photosImage4 = photosImage4;
    this.vpLightWeightHome = vpLightWeightHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityImagesItemsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityImagesItemsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind casts; if
    // attachToParent is true, the root is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.community_images_items_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityImagesItemsTwoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, which is what the error message reports after a break.
    int id;
    // The seven lookups run in a fixed order and the first null breaks out. For example, if both
    // photos_image3 and photos_image4 are absent, only photos_image3 is reported, because it is
    // checked first.
    missingId: {
      id = R.id.more_images;
      FrameLayout moreImages = rootView.findViewById(id);
      if (moreImages == null) {
        break missingId;
      }

      id = R.id.more_photos;
      CustomFontTextView morePhotos = rootView.findViewById(id);
      if (morePhotos == null) {
        break missingId;
      }

      id = R.id.photos_image1;
      TopAlignedImageView photosImage1 = rootView.findViewById(id);
      if (photosImage1 == null) {
        break missingId;
      }

      id = R.id.photos_image2;
      TopAlignedImageView photosImage2 = rootView.findViewById(id);
      if (photosImage2 == null) {
        break missingId;
      }

      id = R.id.photos_image3;
      TopAlignedImageView photosImage3 = rootView.findViewById(id);
      if (photosImage3 == null) {
        break missingId;
      }

      id = R.id.photos_image4;
      TopAlignedImageView photosImage4 = rootView.findViewById(id);
      if (photosImage4 == null) {
        break missingId;
      }

      id = R.id.vp_light_weight_home;
      LinearLayout vpLightWeightHome = rootView.findViewById(id);
      if (vpLightWeightHome == null) {
        break missingId;
      }

      // At this point none of the seven references is null; the root must be a FrameLayout for the
      // cast to succeed.
      return new CommunityImagesItemsTwoBinding((FrameLayout) rootView, moreImages, morePhotos,
          photosImage1, photosImage2, photosImage3, photosImage4, vpLightWeightHome);
    }
    // id still equals the ID of the failed lookup, so its resource name identifies exactly which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with any null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
