/*
 * Gives typed access to the row_editing_tools layout: a ConstraintLayout root containing an
 * ImageView icon and an EnglishFontTextView label. inflate builds the view tree and hands its root
 * to bind, which looks up both children and either constructs the binding or throws for the first
 * one it cannot find.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RowEditingToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToolIcon;

  @NonNull
  public final EnglishFontTextView txtTool;

  private RowEditingToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgToolIcon,
      @NonNull EnglishFontTextView txtTool) {
    this.rootView = rootView;
    this.imgToolIcon = imgToolIcon;
    this.txtTool = txtTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, so bind sees it and not
    // parent. The manual addView afterwards is what attaches it, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.row_editing_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditingToolsBinding bind(@NonNull View rootView) {
    int id;
    // imgToolIcon is checked before txtTool, so if both are missing the exception names
    // R.id.imgToolIcon.
    missingId: {
      id = R.id.imgToolIcon;
      ImageView imgToolIcon = rootView.findViewById(id);
      if (imgToolIcon == null) {
        break missingId;
      }

      id = R.id.txtTool;
      EnglishFontTextView txtTool = rootView.findViewById(id);
      if (txtTool == null) {
        break missingId;
      }

      // Both children found; the root must be a ConstraintLayout for this cast to succeed.
      return new RowEditingToolsBinding((ConstraintLayout) rootView, imgToolIcon, txtTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
