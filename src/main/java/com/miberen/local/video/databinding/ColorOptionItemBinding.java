/*
 * Binds the color_option_item layout: a button and an EnglishFontTextView inside a LinearLayout
 * root, which is also exposed as editVideoLayout. inflate builds the view and hands it to bind.
 * bind finds the two children by ID before wrapping them, and a missing child raises a
 * NullPointerException carrying its resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ColorOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button colorBtn;

  @NonNull
  public final EnglishFontTextView colorText;

  /**
   * The same LinearLayout as rootView, taken from the root in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout editVideoLayout;

  private ColorOptionItemBinding(@NonNull LinearLayout rootView, @NonNull Button colorBtn,
      @NonNull EnglishFontTextView colorText, @NonNull LinearLayout editVideoLayout) {
    this.rootView = rootView;
    this.colorBtn = colorBtn;
    this.colorText = colorText;
    this.editVideoLayout = editVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fixes which ID the error reports: if both children are absent, colorBtn is
      // named because it is checked before colorText.
      id = R.id.colorBtn;
      Button colorBtn = (Button) rootView.findViewById(id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.colorText;
      EnglishFontTextView colorText = (EnglishFontTextView) rootView.findViewById(id);
      if (colorText == null) {
        break missingId;
      }

      // Unlike the children, the root is not searched for. It is cast only after both lookups
      // succeed, so a missing child is reported before a wrong root type.
      LinearLayout editVideoLayout = (LinearLayout) rootView;

      return new ColorOptionItemBinding((LinearLayout) rootView, colorBtn, colorText, editVideoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
