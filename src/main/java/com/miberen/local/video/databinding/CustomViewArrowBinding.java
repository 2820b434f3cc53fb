/*
 * Binds the arrow layout, whose root is a RelativeLayout, to two image views and a nested
 * RelativeLayout named swipeLayout. Both inflate overloads end in bind, which resolves the three
 * views by id in a fixed order and throws on the first one not found.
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

public final class CustomViewArrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustomView;

  @NonNull
  public final ImageView ivCustomView1;

  /**
   * Found by its own findViewById lookup rather than taken from the root; findViewById also checks
   * the view it is called on, so it matches the root if the root carries that id.
   */
  @NonNull
  public final RelativeLayout swipeLayout;

  private CustomViewArrowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCustomView,
      @NonNull ImageView ivCustomView1, @NonNull RelativeLayout swipeLayout) {
    this.rootView = rootView;
    this.ivCustomView = ivCustomView;
    this.ivCustomView1 = ivCustomView1;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.custom_view_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewArrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run as iv_custom_view, iv_custom_view1, swipe_layout; with the first two present and
    // swipe_layout absent, the exception names swipe_layout.
    missingId: {
      id = R.id.iv_custom_view;
      ImageView ivCustomView = rootView.findViewById(id);
      if (ivCustomView == null) {
        break missingId;
      }

      id = R.id.iv_custom_view1;
      ImageView ivCustomView1 = rootView.findViewById(id);
      if (ivCustomView1 == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      RelativeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CustomViewArrowBinding((RelativeLayout) rootView, ivCustomView, ivCustomView1,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
