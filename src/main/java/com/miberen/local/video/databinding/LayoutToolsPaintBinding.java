/*
 * Wraps the paint tools layout, a ConstraintLayout root with five ImageView children, and resolves
 * them once so callers use fields instead of lookups. inflate produces the tree, and bind checks
 * each of the five ids before building the instance, throwing with the first absent id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class LayoutToolsPaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEraser;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imgPencil;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final ImageView imgText;

  /**
   * Private, so only bind calls it. All five parameters are ImageView, so only the argument order
   * in bind keeps each view in its matching field.
   */
  private LayoutToolsPaintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEraser,
      @NonNull ImageView imgEmoji, @NonNull ImageView imgPencil, @NonNull ImageView imgSticker,
      @NonNull ImageView imgText) {
    this.rootView = rootView;
    this.btnEraser = btnEraser;
    this.imgEmoji = imgEmoji;
    this.imgPencil = imgPencil;
    this.imgSticker = imgSticker;
    this.imgText = imgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolsPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolsPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout root; a non-null
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_tools_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolsPaintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both btnEraser and imgText reports btnEraser.
      id = R.id.btnEraser;
      ImageView btnEraser = rootView.findViewById(id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      ImageView imgEmoji = rootView.findViewById(id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgPencil;
      ImageView imgPencil = rootView.findViewById(id);
      if (imgPencil == null) {
        break missingId;
      }

      id = R.id.imgSticker;
      ImageView imgSticker = rootView.findViewById(id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.imgText;
      ImageView imgText = rootView.findViewById(id);
      if (imgText == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root cast follows them and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutToolsPaintBinding((ConstraintLayout) rootView, btnEraser, imgEmoji, imgPencil,
          imgSticker, imgText);
    }
    // id names the failed lookup, and getResourceName gives its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
