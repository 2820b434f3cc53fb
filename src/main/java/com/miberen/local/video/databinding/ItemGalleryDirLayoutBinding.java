/*
 * Binds the item_gallery_dir_layout row: a LinearLayout holding a PreviewFrameLayout, a thumbnail
 * image and two English-font labels. The inflate overloads hand the new view to bind, which
 * locates the four children once and throws NullPointerException naming the first missing ID. The
 * result is a holder whose final fields do not change for its lifetime.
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
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ItemGalleryDirLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's result is cast on assignment, so the view under R.id.aspDir must be a
   * PreviewFrameLayout or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final PreviewFrameLayout aspDir;

  @NonNull
  public final SimpleDraweeView ivPhotoListThumbnail;

  @NonNull
  public final EnglishFontTextView tvDirName;

  @NonNull
  public final EnglishFontTextView tvDirNum;

  private ItemGalleryDirLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewFrameLayout aspDir, @NonNull SimpleDraweeView ivPhotoListThumbnail,
      @NonNull EnglishFontTextView tvDirName, @NonNull EnglishFontTextView tvDirNum) {
    this.rootView = rootView;
    this.aspDir = aspDir;
    this.ivPhotoListThumbnail = ivPhotoListThumbnail;
    this.tvDirName = tvDirName;
    this.tvDirNum = tvDirNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryDirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: layout parameters from the file are dropped and the row
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the check below; with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_gallery_dir_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDirLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run aspDir, thumbnail, name, count; id holds the ID of the lookup in progress, so
    // the exception reports the first missing view.
    missingId: {
      id = R.id.aspDir;
      PreviewFrameLayout aspDir = rootView.findViewById(id);
      if (aspDir == null) {
        break missingId;
      }

      id = R.id.ivPhotoListThumbnail;
      SimpleDraweeView ivPhotoListThumbnail = rootView.findViewById(id);
      if (ivPhotoListThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDirName;
      EnglishFontTextView tvDirName = rootView.findViewById(id);
      if (tvDirName == null) {
        break missingId;
      }

      id = R.id.tvDirNum;
      EnglishFontTextView tvDirNum = rootView.findViewById(id);
      if (tvDirNum == null) {
        break missingId;
      }

      // All four children were found, so the non-null fields hold; a root that is not a
      // LinearLayout fails this cast.
      return new ItemGalleryDirLayoutBinding((LinearLayout) rootView, aspDir, ivPhotoListThumbnail,
          tvDirName, tvDirNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
