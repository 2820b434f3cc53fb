/*
 * Holds direct references to the views of the permission dialog layout: a LinearLayout root with
 * allow and not-now buttons and two custom-font text views. A caller gets an instance from
 * inflate, which builds the layout and passes its root to bind, or from bind on a tree it already
 * has. bind finds each child by id once, so later code reads the public fields instead of
 * searching again.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class CustomPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogAllowBt;

  @NonNull
  public final Button dialogNotNowBt;

  /**
   * Same object as the root returned by getRoot(), since bind assigns the root to it instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout dialogRl;

  @NonNull
  public final CustomFontTextView dialogSubTitle;

  @NonNull
  public final CustomFontTextView dialogTitle;

  private CustomPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogAllowBt, @NonNull Button dialogNotNowBt, @NonNull LinearLayout dialogRl,
      @NonNull CustomFontTextView dialogSubTitle, @NonNull CustomFontTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAllowBt = dialogAllowBt;
    this.dialogNotNowBt = dialogNotNowBt;
    this.dialogRl = dialogRl;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout params; use
    // the three-argument form to let a parent supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attaching is done by hand
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_allow_bt;
      Button dialogAllowBt = rootView.findViewById(id);
      if (dialogAllowBt == null) {
        break missingId;
      }

      id = R.id.dialog_not_now_bt;
      Button dialogNotNowBt = rootView.findViewById(id);
      if (dialogNotNowBt == null) {
        break missingId;
      }

      // No lookup or null check: the root itself becomes dialogRl, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout dialogRl = (LinearLayout) rootView;

      id = R.id.dialog_sub_title;
      CustomFontTextView dialogSubTitle = rootView.findViewById(id);
      if (dialogSubTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomFontTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new CustomPermissionDialogBinding((LinearLayout) rootView, dialogAllowBt,
          dialogNotNowBt, dialogRl, dialogSubTitle, dialogTitle);
    }
    // For example, if dialog_allow_bt is found but dialog_not_now_bt is not, id still holds
    // R.id.dialog_not_now_bt and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
