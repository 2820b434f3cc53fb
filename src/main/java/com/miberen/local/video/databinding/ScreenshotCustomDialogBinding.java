/*
 * Binds the screenshot dialog layout by inflating it and collecting five required child views
 * under a RelativeLayout root into final fields. bind checks the views one at a time and stops at
 * the first missing one with a NullPointerException naming its ID. Only after every lookup
 * succeeds is the root cast and the holder built, so callers always receive either a complete
 * binding or an exception.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.detailed.TopAlignedImageView;

public final class ScreenshotCustomDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the dialog layout's top
   * element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TopAlignedImageView shareImage;

  /**
   * Private, so the only way in is through bind, after null checks on every view.
   */
  private ScreenshotCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull ImageView closeButton,
      @NonNull LinearLayout imageLayout, @NonNull ImageView shareButton,
      @NonNull TopAlignedImageView shareImage) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.closeButton = closeButton;
    this.imageLayout = imageLayout;
    this.shareButton = shareButton;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root to it is a separate
    // addView, done only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.screenshot_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotCustomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // bottom_view is a RelativeLayout nested inside the root; findViewById walks the root and
      // every descendant, so nesting depth does not matter.
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_image;
      // The lookup is typed to TopAlignedImageView, so the share_image element in the layout must
      // be that class or a subclass of it.
      TopAlignedImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      return new ScreenshotCustomDialogBinding((RelativeLayout) rootView, bottomView, closeButton,
          imageLayout, shareButton, shareImage);
    }
    // id holds the ID whose lookup failed; with share_image absent but the others present, the
    // message ends in that name after its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
