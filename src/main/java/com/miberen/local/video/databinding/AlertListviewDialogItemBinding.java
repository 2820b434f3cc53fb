/*
 * Wraps a one-view list item layout whose root is itself the item text view, so rootView and
 * tvDialogItem refer to the same object. inflate creates the layout and hands it to bind, which
 * does no ID lookups at all.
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

public final class AlertListviewDialogItemBinding implements ViewBinding {
  @NonNull
  private final EnglishFontTextView rootView;

  @NonNull
  public final EnglishFontTextView tvDialogItem;

  private AlertListviewDialogItemBinding(@NonNull EnglishFontTextView rootView,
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
  public static AlertListviewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertListviewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_listview_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListviewDialogItemBinding bind(@NonNull View rootView) {
    // This guard catches callers that ignore the annotation: a null view fails here with the
    // message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    EnglishFontTextView tvDialogItem = (EnglishFontTextView) rootView;

    return new AlertListviewDialogItemBinding((EnglishFontTextView) rootView, tvDialogItem);
  }
}
