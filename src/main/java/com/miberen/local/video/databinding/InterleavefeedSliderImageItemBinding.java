/*
 * Binds the interleavefeed_slider_image_item layout: a FrameLayout root holding a RelativeLayout
 * group, an ImageViewTopCrop and a video icon image. inflate builds the layout and passes the root
 * to bind. bind finds the three children by ID and either returns a binding or throws, naming the
 * first one that is missing.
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

public final class InterleavefeedSliderImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout imageGroup;

  @NonNull
  public final ImageViewTopCrop imageView;

  @NonNull
  public final ImageView videoIcon;

  private InterleavefeedSliderImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout imageGroup, @NonNull ImageViewTopCrop imageView,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.imageGroup = imageGroup;
    this.imageView = imageView;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterleavefeedSliderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterleavefeedSliderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root. Adding it to parent afterwards keeps
    // bind working on that root whichever flag is passed.
    View root = inflater.inflate(R.layout.interleavefeed_slider_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterleavefeedSliderImageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checks run in the order image_group, imageView, video_icon, and only the first absent one
      // is reported.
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

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all three children are found, and throws
      // ClassCastException if the root is of another type.
      return new InterleavefeedSliderImageItemBinding((FrameLayout) rootView, imageGroup, imageView,
          videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
