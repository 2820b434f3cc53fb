/*
 * Binds the view_photo_editor_image layout: a FrameLayout root holding a border FrameLayout and
 * two ImageViews, one for close and one for the image. Callers get an instance from an inflate
 * overload, or by passing an existing root to bind. Every path ends in bind, which looks up the
 * three children in a fixed order and builds the binding only when all are present. The fields are
 * final, so a binding keeps the views it found at bind time.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ViewPhotoEditorImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  @NonNull
  public final ImageView imgPhotoEditorImage;

  private ViewPhotoEditorImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull ImageView imgPhotoEditorClose,
      @NonNull ImageView imgPhotoEditorImage) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.imgPhotoEditorImage = imgPhotoEditorImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind always receives the layout root and not the
    // parent. attachToParent true then adds it here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_editor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run frmBorder, then imgPhotoEditorClose, then imgPhotoEditorImage. The exception
      // names only the first one missing, so restoring one ID can expose the next.
      FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
      if (frmBorder == null) {
        id = R.id.frmBorder;
        break missingId;
      }

      ImageView imgPhotoEditorClose = rootView.findViewById(R.id.imgPhotoEditorClose);
      if (imgPhotoEditorClose == null) {
        id = R.id.imgPhotoEditorClose;
        break missingId;
      }

      ImageView imgPhotoEditorImage = rootView.findViewById(R.id.imgPhotoEditorImage);
      if (imgPhotoEditorImage == null) {
        id = R.id.imgPhotoEditorImage;
        break missingId;
      }

      // The root cast needs a FrameLayout at the top of the layout; any other type throws
      // ClassCastException after all lookups succeed.
      return new ViewPhotoEditorImageBinding((FrameLayout) rootView, frmBorder, imgPhotoEditorClose,
          imgPhotoEditorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
