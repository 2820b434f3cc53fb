/*
 * Binds the camera_filter_list_item_jben layout, whose LinearLayout root holds six views: a
 * FrameLayout, a CircleProgressBarView, two ImageViews, a CircleImageView and an
 * EnglishFontTextView. Inflation goes through bind, which resolves the six ids in declaration
 * order and builds the binding only when every one is found; otherwise it throws
 * NullPointerException with the first missing id's resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleImageView;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class CameraFilterListItemJbenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout downItemLayout;

  @NonNull
  public final CircleProgressBarView downPbar;

  @NonNull
  public final ImageView downState;

  @NonNull
  public final CircleImageView ivItemImage;

  @NonNull
  public final ImageView ivSelectedFrame;

  @NonNull
  public final EnglishFontTextView tvItemCaption;

  /**
   * Positional arguments: downState and ivSelectedFrame are both ImageView, so swapping them here
   * or in bind's call would compile and silently cross the two fields.
   */
  private CameraFilterListItemJbenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout downItemLayout, @NonNull CircleProgressBarView downPbar,
      @NonNull ImageView downState, @NonNull CircleImageView ivItemImage,
      @NonNull ImageView ivSelectedFrame, @NonNull EnglishFontTextView tvItemCaption) {
    this.rootView = rootView;
    this.downItemLayout = downItemLayout;
    this.downPbar = downPbar;
    this.downState = downState;
    this.ivItemImage = ivItemImage;
    this.ivSelectedFrame = ivSelectedFrame;
    this.tvItemCaption = tvItemCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFilterListItemJbenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFilterListItemJbenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs for its
    // LinearLayout cast; attaching happens separately below.
    View root = inflater.inflate(R.layout.camera_filter_list_item_jben, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFilterListItemJbenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The layout ids use underscores (down_item_layout, down_pbar, down_state) while the fields
      // do not, so the id constants here are the only link between them.
      id = R.id.down_item_layout;
      FrameLayout downItemLayout = rootView.findViewById(id);
      if (downItemLayout == null) {
        break missingId;
      }

      id = R.id.down_pbar;
      CircleProgressBarView downPbar = rootView.findViewById(id);
      if (downPbar == null) {
        break missingId;
      }

      id = R.id.down_state;
      ImageView downState = rootView.findViewById(id);
      if (downState == null) {
        break missingId;
      }

      // The same id ivItemImage is read as RotateImageView by the other item bindings; here the
      // layout must supply a CircleImageView, or the assignment throws ClassCastException.
      id = R.id.ivItemImage;
      CircleImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivSelectedFrame;
      ImageView ivSelectedFrame = rootView.findViewById(id);
      if (ivSelectedFrame == null) {
        break missingId;
      }

      id = R.id.tvItemCaption;
      EnglishFontTextView tvItemCaption = rootView.findViewById(id);
      if (tvItemCaption == null) {
        break missingId;
      }

      return new CameraFilterListItemJbenBinding((LinearLayout) rootView, downItemLayout, downPbar,
          downState, ivItemImage, ivSelectedFrame, tvItemCaption);
    }
    // Reached only after a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
