/*
 * Binds R.layout.layout_replace_img_text, a FrameLayout root holding an ImageView and a TextView.
 * inflate loads the layout. bind resolves both children by ID into final fields and fails on the
 * first one that is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class LayoutReplaceImgTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvMediaType;

  private LayoutReplaceImgTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemImage,
      @NonNull TextView tvMediaType) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvMediaType = tvMediaType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplaceImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplaceImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout itself for bind. Attaching afterwards, on
    // request, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_replace_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplaceImgTextBinding bind(@NonNull View rootView) {
    int id;
    // ivItemImage is searched before tvMediaType. If the image is absent, id stays
    // R.id.ivItemImage, and the text view is never searched.
    missingId: {
      id = R.id.ivItemImage;
      ImageView ivItemImage = (ImageView) rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvMediaType;
      TextView tvMediaType = (TextView) rootView.findViewById(id);
      if (tvMediaType == null) {
        break missingId;
      }

      return new LayoutReplaceImgTextBinding((FrameLayout) rootView, ivItemImage, tvMediaType);
    }
    // Converts the failed numeric ID to its resource name, so the NullPointerException message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
