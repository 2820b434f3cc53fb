/*
 * Wraps the dialog title layout, whose root is itself an EnglishFontTextView with no child views
 * to look up. inflate loads R.layout.layout_dialog_title_view, and bind checks the given view and
 * casts it.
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

public final class LayoutDialogTitleViewBinding implements ViewBinding {
  @NonNull
  private final EnglishFontTextView rootView;

  private LayoutDialogTitleViewBinding(@NonNull EnglishFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EnglishFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the text view itself rather than the parent, so
    // bind always receives the root. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTitleViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an EnglishFontTextView.
    return new LayoutDialogTitleViewBinding((EnglishFontTextView) rootView);
  }
}
