/*
 * Binds the selected_spinner_item layout, whose root view is itself the only bound view, so text1
 * and getRoot refer to the same EnglishFontTextView.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class SelectedSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final EnglishFontTextView rootView;

  @NonNull
  public final EnglishFontTextView text1;

  private SelectedSpinnerItemBinding(@NonNull EnglishFontTextView rootView,
      @NonNull EnglishFontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public EnglishFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedSpinnerItemBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail here, so a null root is rejected explicitly, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by ID: the root must itself be an EnglishFontTextView, or this cast throws
    // ClassCastException.
    EnglishFontTextView text1 = (EnglishFontTextView) rootView;

    return new SelectedSpinnerItemBinding((EnglishFontTextView) rootView, text1);
  }
}
