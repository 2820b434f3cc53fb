/*
 * Binds the effect_list_item layout: a linear layout root with a circular drawee image view and an
 * ExtTextView caption. Both inflate overloads call bind, which finds the image and then the
 * caption by ID and returns the holder, or throws a NullPointerException naming the first one
 * missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtCircleSimpleDraweeView;
import com.vecore.base.lib.ui.ExtTextView;

public final class EffectListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtCircleSimpleDraweeView ivItemImage;

  @NonNull
  public final ExtTextView tvItemCaption;

  private EffectListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExtCircleSimpleDraweeView ivItemImage, @NonNull ExtTextView tvItemCaption) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvItemCaption = tvItemCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. The view is attached by addView below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.effect_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectListItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // If ivItemImage is missing, the caption is never looked up and id stays R.id.ivItemImage for
    // the exception message.
    missingId: {
      id = R.id.ivItemImage;
      ExtCircleSimpleDraweeView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemCaption;
      ExtTextView tvItemCaption = rootView.findViewById(id);
      if (tvItemCaption == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a differently rooted layout fails with
      // ClassCastException here even when both children exist.
      return new EffectListItemBinding((LinearLayout) rootView, ivItemImage, tvItemCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
