/*
 * Wraps the template_image_item layout in typed references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up the blur view and the top-aligned
 * image view by ID and keeps them with the root FrameLayout, so callers reach both views through
 * the public fields without further lookups.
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
import com.miberen.local.video.customviews.BlurImageView;
import com.miberen.local.video.detailed.TopAlignedImageView;

public final class TemplateImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurImageView blurView;

  @NonNull
  public final TopAlignedImageView imageView;

  private TemplateImageItemBinding(@NonNull FrameLayout rootView, @NonNull BlurImageView blurView,
      @NonNull TopAlignedImageView imageView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching the root. Attaching
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. If
    // blur_view is found but imageView is not, the message names imageView.
    missingId: {
      id = R.id.blur_view;
      BlurImageView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.imageView;
      TopAlignedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new TemplateImageItemBinding((FrameLayout) rootView, blurView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
