/*
 * Binds the views of the vepub_select_photo_list_item layout, whose root is an
 * ExtPreviewFrameLayout. It exposes a RotateImageView thumbnail, an EnglishFontTextView bound as
 * ivVideoDur, an ExtImageView, a RelativeLayout and two TextViews. Both inflate overloads create a
 * fresh view tree and pass it to bind, so each call yields a separate binding. bind resolves every
 * id under the root in field order. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.vesdk.publik.ui.ExtImageView;
import com.miberen.local.video.vesdk.publik.ui.ExtPreviewFrameLayout;
import com.vecore.base.lib.ui.RotateImageView;

public final class VepubSelectPhotoListItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its ExtPreviewFrameLayout type, so callers need no cast.
   */
  @NonNull
  private final ExtPreviewFrameLayout rootView;

  @NonNull
  public final RotateImageView ivPhotoListThumbnail;

  /**
   * A text view despite the iv prefix; bound from R.id.ivVideoDur as EnglishFontTextView.
   */
  @NonNull
  public final EnglishFontTextView ivVideoDur;

  @NonNull
  public final ExtImageView partAdd;

  /**
   * Bound from R.id.rl_num. It is looked up separately from tvNum, so the binding does not depend
   * on tvNum being nested inside it.
   */
  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVideoName;

  private VepubSelectPhotoListItemBinding(@NonNull ExtPreviewFrameLayout rootView,
      @NonNull RotateImageView ivPhotoListThumbnail, @NonNull EnglishFontTextView ivVideoDur,
      @NonNull ExtImageView partAdd, @NonNull RelativeLayout rlNum, @NonNull TextView tvNum,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivPhotoListThumbnail = ivPhotoListThumbnail;
    this.ivVideoDur = ivVideoDur;
    this.partAdd = partAdd;
    this.rlNum = rlNum;
    this.tvNum = tvNum;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ExtPreviewFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSelectPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSelectPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_select_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSelectPhotoListItemBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before its null check, so the exception below names exactly the view
    // that failed, and later ids are not searched.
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

      id = R.id.rl_num;
      RelativeLayout rlNum = rootView.findViewById(id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not an ExtPreviewFrameLayout.
      return new VepubSelectPhotoListItemBinding((ExtPreviewFrameLayout) rootView,
          ivPhotoListThumbnail, ivVideoDur, partAdd, rlNum, tvNum, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
