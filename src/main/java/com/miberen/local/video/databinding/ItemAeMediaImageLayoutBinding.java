/*
 * Binds item_ae_media_image_layout: a LinearLayout root with one drawee image view and two text
 * views. inflate creates the tree, attaches it to a parent if asked, and passes the root to bind.
 * bind looks up the three IDs in order and either builds the binding or throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ItemAeMediaImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivItemImage;

  @NonNull
  public final EnglishFontTextView originalText;

  @NonNull
  public final EnglishFontTextView tvMediaType;

  private ItemAeMediaImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivItemImage, @NonNull EnglishFontTextView originalText,
      @NonNull EnglishFontTextView tvMediaType) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.originalText = originalText;
    this.tvMediaType = tvMediaType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAeMediaImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAeMediaImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ae_media_image_layout, parent, false);
    // Attaching is done here instead of by the inflater so that root stays the inflated view
    // rather than the parent. A true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAeMediaImageLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivItemImage;
      SimpleDraweeView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.originalText;
      EnglishFontTextView originalText = rootView.findViewById(id);
      if (originalText == null) {
        break missingId;
      }

      id = R.id.tvMediaType;
      EnglishFontTextView tvMediaType = rootView.findViewById(id);
      if (tvMediaType == null) {
        break missingId;
      }

      // ivItemImage, originalText and tvMediaType are all non-null at this point; the root must be
      // a LinearLayout for the cast to succeed.
      return new ItemAeMediaImageLayoutBinding((LinearLayout) rootView, ivItemImage, originalText,
          tvMediaType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
