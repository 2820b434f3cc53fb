/*
 * Binds the image-and-caption item layout on a ConstraintLayout root, exposing a circular drawee
 * view, a rounded-rectangle drawee view and a caption text view. bind needs all three children; if
 * any is absent it throws, naming that id, instead of returning a partial holder. inflate always
 * ends in bind, so every instance has all three views set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtCircleSimpleDraweeView;
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubItemImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtCircleSimpleDraweeView ivItemImage;

  @NonNull
  public final ExtRoundRectSimpleDraweeView ivItemImage2;

  @NonNull
  public final ExtTextView tvItemCaption;

  private VepubItemImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtCircleSimpleDraweeView ivItemImage,
      @NonNull ExtRoundRectSimpleDraweeView ivItemImage2, @NonNull ExtTextView tvItemCaption) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivItemImage2 = ivItemImage2;
    this.tvItemCaption = tvItemCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; it is added below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_item_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemImageTextBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in field order; each assigns id first, so a break leaves id naming the first
    // view not found, for example R.id.ivItemImage2 when only the second image is missing.
    missingId: {
      id = R.id.ivItemImage;
      ExtCircleSimpleDraweeView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivItemImage2;
      ExtRoundRectSimpleDraweeView ivItemImage2 = rootView.findViewById(id);
      if (ivItemImage2 == null) {
        break missingId;
      }

      id = R.id.tvItemCaption;
      ExtTextView tvItemCaption = rootView.findViewById(id);
      if (tvItemCaption == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new VepubItemImageTextBinding((ConstraintLayout) rootView, ivItemImage, ivItemImage2,
          tvItemCaption);
    }
    // Turns the missing view's numeric id into its resource name so the exception message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
