/*
 * Binds the vepub_watermark_layout layout, whose root is a LinearLayout, to final fields for its
 * two image views and for the root itself. inflate creates the tree and delegates to bind. bind
 * looks up ivWatermark and then ivWatermarkClose and throws an exception naming the first one that
 * is missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubWatermarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final ImageView ivWatermarkClose;

  @NonNull
  public final LinearLayout watermarkLayout;

  private VepubWatermarkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWatermark, @NonNull ImageView ivWatermarkClose,
      @NonNull LinearLayout watermarkLayout) {
    this.rootView = rootView;
    this.ivWatermark = ivWatermark;
    this.ivWatermarkClose = ivWatermarkClose;
    this.watermarkLayout = watermarkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so bind receives the inflated
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.vepub_watermark_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubWatermarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWatermark;
      ImageView ivWatermark = rootView.findViewById(id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.ivWatermarkClose;
      ImageView ivWatermarkClose = rootView.findViewById(id);
      if (ivWatermarkClose == null) {
        break missingId;
      }

      // watermarkLayout needs no lookup because it is the root view itself, so watermarkLayout and
      // getRoot() return the same object, and only the two image IDs can ever be reported missing.
      LinearLayout watermarkLayout = (LinearLayout) rootView;

      return new VepubWatermarkLayoutBinding((LinearLayout) rootView, ivWatermark, ivWatermarkClose,
          watermarkLayout);
    }
    // id here is always one of the two image IDs, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
