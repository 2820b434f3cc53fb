/*
 * Wraps the desc_page_article_sub_img layout, whose root is itself a TopAlignedImageView, so
 * getRoot and the image field return the same view and bind needs no child lookup.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.detailed.TopAlignedImageView;

public final class DescPageArticleSubImgBinding implements ViewBinding {
  @NonNull
  private final TopAlignedImageView rootView;

  @NonNull
  public final TopAlignedImageView image;

  private DescPageArticleSubImgBinding(@NonNull TopAlignedImageView rootView,
      @NonNull TopAlignedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public TopAlignedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DescPageArticleSubImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescPageArticleSubImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated view itself because attachToRoot is false; with true it would
    // return parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.desc_page_article_sub_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescPageArticleSubImgBinding bind(@NonNull View rootView) {
    // This is the only check on the argument. A root of another type fails on the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TopAlignedImageView image = (TopAlignedImageView) rootView;

    return new DescPageArticleSubImgBinding((TopAlignedImageView) rootView, image);
  }
}
