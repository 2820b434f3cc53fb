/*
 * Builds or wraps a tutorial screen holding an image and an inner RelativeLayout under a
 * RelativeLayout root. inflate creates the tree and delegates to bind, which finds both children
 * by ID and throws, naming the first missing one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FlipViewTutorialScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustomView;

  /**
   * Found through findViewById, which searches the root and its descendants, so the root itself
   * would match if it carried this ID.
   */
  @NonNull
  public final RelativeLayout swipeLayout;

  private FlipViewTutorialScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCustomView, @NonNull RelativeLayout swipeLayout) {
    this.rootView = rootView;
    this.ivCustomView = ivCustomView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipViewTutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipViewTutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, and the view is added only when attachToParent is true.
    // Parent must then be non-null.
    View root = inflater.inflate(R.layout.flip_view_tutorial_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipViewTutorialScreenBinding bind(@NonNull View rootView) {
    int id;
    // iv_custom_view is checked first, so it is the one named when both views are absent.
    missingId: {
      id = R.id.iv_custom_view;
      ImageView ivCustomView = rootView.findViewById(id);
      if (ivCustomView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      RelativeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FlipViewTutorialScreenBinding((RelativeLayout) rootView, ivCustomView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
