/*
 * Binds the camera_filter_list_item layout, a LinearLayout holding a RotateImageView, an ImageView
 * and an EnglishFontTextView, to three typed fields. The inflate overloads build the tree and pass
 * it to bind, which looks up each id in turn and throws NullPointerException naming the first one
 * absent.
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
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.RotateImageView;

public final class CameraFilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RotateImageView ivItemImage;

  @NonNull
  public final ImageView ivSelectedFrame;

  @NonNull
  public final EnglishFontTextView tvItemCaption;

  /**
   * Only bind calls this, after checking each view for null, so all three fields are non-null on
   * every instance.
   */
  private CameraFilterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RotateImageView ivItemImage, @NonNull ImageView ivSelectedFrame,
      @NonNull EnglishFontTextView tvItemCaption) {
    this.rootView = rootView;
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
  public static CameraFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout parameters; addView
    // below does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFilterListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null; if ivItemImage exists but ivSelectedFrame does not, id is
      // left at R.id.ivSelectedFrame and tvItemCaption is never searched.
      id = R.id.ivItemImage;
      RotateImageView ivItemImage = rootView.findViewById(id);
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

      // The cast requires the view passed to bind to be a LinearLayout.
      return new CameraFilterListItemBinding((LinearLayout) rootView, ivItemImage, ivSelectedFrame,
          tvItemCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
