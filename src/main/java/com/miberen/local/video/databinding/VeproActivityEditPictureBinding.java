/*
 * Binds the vepro_activity_edit_picture layout to final fields: a LinearLayout root holding a crop
 * view, a PhotoView, a sticker view and a subtitle view. inflate hands the loaded root to bind,
 * which finds each child in order and throws, naming the first missing ID. Unlike the other
 * children, root is not looked up: it is the bound view itself.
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
import com.miberen.local.video.pro.picture.photoview.PhotoView;
import com.miberen.local.video.pro.picture.view.CropView;
import com.miberen.local.video.pro.picture.view.StickerView;
import com.miberen.local.video.pro.picture.view.SubtitleView;

public final class VeproActivityEditPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropView cvCrop;

  /**
   * Same object as rootView, so getRoot() and this field always refer to one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PhotoView showImage;

  @NonNull
  public final StickerView svSticker;

  @NonNull
  public final SubtitleView svSubtitle;

  private VeproActivityEditPictureBinding(@NonNull LinearLayout rootView, @NonNull CropView cvCrop,
      @NonNull LinearLayout root, @NonNull PhotoView showImage, @NonNull StickerView svSticker,
      @NonNull SubtitleView svSubtitle) {
    this.rootView = rootView;
    this.cvCrop = cvCrop;
    this.root = root;
    this.showImage = showImage;
    this.svSticker = svSticker;
    this.svSubtitle = svSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeproActivityEditPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeproActivityEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attachment, if requested, is left to addView
    // below, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.vepro_activity_edit_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeproActivityEditPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_crop;
      CropView cvCrop = rootView.findViewById(id);
      if (cvCrop == null) {
        break missingId;
      }

      // root is a cast of the bound view, not a findViewById result, so it can never be missing.
      // The cast runs after cv_crop is found, so a non-LinearLayout root with cv_crop present
      // throws a ClassCastException before show_image is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.show_image;
      PhotoView showImage = rootView.findViewById(id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.sv_sticker;
      StickerView svSticker = rootView.findViewById(id);
      if (svSticker == null) {
        break missingId;
      }

      id = R.id.sv_subtitle;
      SubtitleView svSubtitle = rootView.findViewById(id);
      if (svSubtitle == null) {
        break missingId;
      }

      return new VeproActivityEditPictureBinding((LinearLayout) rootView, cvCrop, root, showImage,
          svSticker, svSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
