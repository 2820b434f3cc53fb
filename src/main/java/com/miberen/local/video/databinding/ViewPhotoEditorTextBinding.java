/*
 * Binds the view_photo_editor_text layout: a FrameLayout root with a border frame, close and edit
 * icons, and a CustomFontTextView for the text. Both inflate overloads create the tree and pass it
 * to bind. bind must find all four children before the private constructor runs, and a missing one
 * aborts with a NullPointerException naming the resource. It shares the frmBorder and
 * imgPhotoEditorClose IDs with the view_photo_editor_image binding.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class ViewPhotoEditorTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  @NonNull
  public final ImageView imgPhotoEditorEdit;

  @NonNull
  public final CustomFontTextView tvPhotoEditorText;

  private ViewPhotoEditorTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull ImageView imgPhotoEditorClose,
      @NonNull ImageView imgPhotoEditorEdit, @NonNull CustomFontTextView tvPhotoEditorText) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.imgPhotoEditorEdit = imgPhotoEditorEdit;
    this.tvPhotoEditorText = tvPhotoEditorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attachToParent true adds the view in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_editor_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      ImageView imgPhotoEditorEdit = rootView.findViewById(R.id.imgPhotoEditorEdit);
      if (imgPhotoEditorEdit == null) {
        id = R.id.imgPhotoEditorEdit;
        break missingId;
      }

      // findViewById's generic result is cast at this assignment. So the view with this ID must be
      // a CustomFontTextView or a subclass, or ClassCastException is thrown here.
      CustomFontTextView tvPhotoEditorText = rootView.findViewById(R.id.tvPhotoEditorText);
      if (tvPhotoEditorText == null) {
        id = R.id.tvPhotoEditorText;
        break missingId;
      }

      // Reached only after all four lookups succeed, in the order border, close, edit, text. The
      // root must also be a FrameLayout for this cast.
      return new ViewPhotoEditorTextBinding((FrameLayout) rootView, frmBorder, imgPhotoEditorClose,
          imgPhotoEditorEdit, tvPhotoEditorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
