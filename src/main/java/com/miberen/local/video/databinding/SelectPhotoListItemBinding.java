/*
 * Binds the select_photo_list_item layout, whose root is a PreviewFrameLayout holding a
 * RotateImageView thumbnail, an EnglishFontTextView and an ExtImageView. inflate builds the tree
 * and bind finds the three children in turn, throwing on the first one that is missing. getRoot
 * returns the PreviewFrameLayout itself.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtImageView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.base.lib.ui.RotateImageView;

public final class SelectPhotoListItemBinding implements ViewBinding {
  @NonNull
  private final PreviewFrameLayout rootView;

  @NonNull
  public final RotateImageView ivPhotoListThumbnail;

  @NonNull
  public final EnglishFontTextView ivVideoDur;

  @NonNull
  public final ExtImageView partAdd;

  /**
   * Private and called only from bind, after all three children are confirmed non-null.
   */
  private SelectPhotoListItemBinding(@NonNull PreviewFrameLayout rootView,
      @NonNull RotateImageView ivPhotoListThumbnail, @NonNull EnglishFontTextView ivVideoDur,
      @NonNull ExtImageView partAdd) {
    this.rootView = rootView;
    this.ivPhotoListThumbnail = ivPhotoListThumbnail;
    this.ivVideoDur = ivVideoDur;
    this.partAdd = partAdd;
  }

  @Override
  @NonNull
  public PreviewFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation so parent can supply layout parameters; attaching is a
    // separate step, done only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.select_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the view being searched. If part_add is absent, for example, the
    // thumbnail and ivVideoDur are found first, then the break leaves id at R.id.part_add and the
    // message names it.
    missingId: {
      id = R.id.ivPhotoListThumbnail;
      RotateImageView ivPhotoListThumbnail = rootView.findViewById(id);
      if (ivPhotoListThumbnail == null) {
        break missingId;
      }

      id = R.id.ivVideoDur;
      EnglishFontTextView ivVideoDur = rootView.findViewById(id);
      if (ivVideoDur == null) {
        break missingId;
      }

      id = R.id.part_add;
      ExtImageView partAdd = rootView.findViewById(id);
      if (partAdd == null) {
        break missingId;
      }

      // The cast requires the root to be a PreviewFrameLayout; any other root type throws
      // ClassCastException here.
      return new SelectPhotoListItemBinding((PreviewFrameLayout) rootView, ivPhotoListThumbnail,
          ivVideoDur, partAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
