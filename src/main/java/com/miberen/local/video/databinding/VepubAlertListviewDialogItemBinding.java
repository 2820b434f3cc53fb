/*
 * Wraps a dialog list item whose whole layout is one EnglishFontTextView, so getRoot and
 * tvDialogItem return the same object. Both inflate overloads end in bind, which checks the root
 * for null and casts it without looking up any child.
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

public final class VepubAlertListviewDialogItemBinding implements ViewBinding {
  @NonNull
  private final EnglishFontTextView rootView;

  @NonNull
  public final EnglishFontTextView tvDialogItem;

  private VepubAlertListviewDialogItemBinding(@NonNull EnglishFontTextView rootView,
      @NonNull EnglishFontTextView tvDialogItem) {
    this.rootView = rootView;
    this.tvDialogItem = tvDialogItem;
  }

  @Override
  @NonNull
  public EnglishFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubAlertListviewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubAlertListviewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes resolve against the
    // parent, while the call still returns the inflated view for bind. The view is added to the
    // parent by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_alert_listview_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubAlertListviewDialogItemBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below without error, so this check is what keeps a binding
    // from holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EnglishFontTextView tvDialogItem = (EnglishFontTextView) rootView;

    return new VepubAlertListviewDialogItemBinding((EnglishFontTextView) rootView, tvDialogItem);
  }
}
