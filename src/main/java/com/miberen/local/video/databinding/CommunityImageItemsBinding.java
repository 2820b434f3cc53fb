/*
 * Binds the community_image_items layout, a FrameLayout root holding two TopAlignedImageView views
 * and a LinearLayout. Callers either inflate through inflate, which forwards the new root to bind,
 * or hand bind a root they already have. bind checks photos_firstimage, then photos_secondimage,
 * then vp_light_weight_home, and stops at the first one that is missing.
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

public final class CommunityImageItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopAlignedImageView photosFirstimage;

  @NonNull
  public final TopAlignedImageView photosSecondimage;

  @NonNull
  public final LinearLayout vpLightWeightHome;

  private CommunityImageItemsBinding(@NonNull FrameLayout rootView,
      @NonNull TopAlignedImageView photosFirstimage,
      @NonNull TopAlignedImageView photosSecondimage,
      @NonNull LinearLayout vpLightWeightHome) {
    this.rootView = rootView;
    this.photosFirstimage = photosFirstimage;
    this.photosSecondimage = photosSecondimage;
    this.vpLightWeightHome = vpLightWeightHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityImageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityImageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the inflater returns the FrameLayout root rather than the
    // parent, which is what bind expects. When attachToParent is true, the root is added by hand
    // afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.community_image_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityImageItemsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name whichever view was not found.
    int id;
    // Any null lookup breaks out of this block. For example, if only photos_secondimage is absent,
    // the first lookup passes, the second breaks, and the third is never tried.
    missingId: {
      id = R.id.photos_firstimage;
      TopAlignedImageView photosFirstimage = rootView.findViewById(id);
      if (photosFirstimage == null) {
        break missingId;
      }

      id = R.id.photos_secondimage;
      TopAlignedImageView photosSecondimage = rootView.findViewById(id);
      if (photosSecondimage == null) {
        break missingId;
      }

      id = R.id.vp_light_weight_home;
      LinearLayout vpLightWeightHome = rootView.findViewById(id);
      if (vpLightWeightHome == null) {
        break missingId;
      }

      // Reached only with all three views present; the root cast requires a FrameLayout at the top
      // of the layout.
      return new CommunityImageItemsBinding((FrameLayout) rootView, photosFirstimage,
          photosSecondimage, vpLightWeightHome);
    }
    // Builds the error text from the resource name of the failed ID and throws
    // NullPointerException, so no instance is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
