/*
 * Wraps the popular_header_slider_image_item layout, which has a FrameLayout root holding an image
 * group, two ImageViewTopCrop views and a play button image. The inflate overloads build the
 * layout and hand it to bind, which finds the four children by id in order. bind throws on the
 * first missing child, naming it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.ImageViewTopCrop;

/**
 * Holds direct references to the views, so callers avoid repeated findViewById lookups.
 */
public final class PopularHeaderSliderImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout imageGroup;

  @NonNull
  public final ImageViewTopCrop imageView;

  @NonNull
  public final ImageViewTopCrop imageviewGradient;

  @NonNull
  public final ImageView imgPlayBtn;

  private PopularHeaderSliderImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout imageGroup, @NonNull ImageViewTopCrop imageView,
      @NonNull ImageViewTopCrop imageviewGradient, @NonNull ImageView imgPlayBtn) {
    this.rootView = rootView;
    this.imageGroup = imageGroup;
    this.imageView = imageView;
    this.imageviewGradient = imageviewGradient;
    this.imgPlayBtn = imgPlayBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularHeaderSliderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. The view is attached separately when
   * attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static PopularHeaderSliderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popular_header_slider_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order image_group, imageView, imageview_gradient, imgPlayBtn. The first one
   * that returns null ends the labeled block and stops the rest.
   */
  @NonNull
  public static PopularHeaderSliderImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_group;
      RelativeLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageViewTopCrop imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageview_gradient;
      ImageViewTopCrop imageviewGradient = rootView.findViewById(id);
      if (imageviewGradient == null) {
        break missingId;
      }

      id = R.id.imgPlayBtn;
      ImageView imgPlayBtn = rootView.findViewById(id);
      if (imgPlayBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new PopularHeaderSliderImageItemBinding((FrameLayout) rootView, imageGroup, imageView,
          imageviewGradient, imgPlayBtn);
    }
    // id still holds the failing id here, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
