/*
 * Binds the custom_alert_dialog layout, rooted at a RelativeLayout, to two buttons and two text
 * views, plus a field that is the root itself. The inflate overloads build the tree and pass its
 * root to bind. bind checks each required child in turn and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogAllowBt;

  @NonNull
  public final Button dialogNotNowBt;

  @NonNull
  public final RelativeLayout dialogRl;

  @NonNull
  public final CustomFontTextView dialogTitile;

  @NonNull
  public final CustomFontTextView dialogTv;

  /**
   * Private, so every instance comes from bind with all views already verified non-null.
   */
  private CustomAlertDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogAllowBt,
      @NonNull Button dialogNotNowBt, @NonNull RelativeLayout dialogRl,
      @NonNull CustomFontTextView dialogTitile, @NonNull CustomFontTextView dialogTv) {
    this.rootView = rootView;
    this.dialogAllowBt = dialogAllowBt;
    this.dialogNotNowBt = dialogNotNowBt;
    this.dialogRl = dialogRl;
    this.dialogTitile = dialogTitile;
    this.dialogTv = dialogTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the root view is returned. Attachment happens
    // separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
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

      // Alias of the root. Because this cast comes after the two button lookups, a missing button
      // is reported before a wrong root type causes a ClassCastException.
      RelativeLayout dialogRl = (RelativeLayout) rootView;

      id = R.id.dialog_titile;
      CustomFontTextView dialogTitile = rootView.findViewById(id);
      if (dialogTitile == null) {
        break missingId;
      }

      id = R.id.dialog_tv;
      CustomFontTextView dialogTv = rootView.findViewById(id);
      if (dialogTv == null) {
        break missingId;
      }

      return new CustomAlertDialogBinding((RelativeLayout) rootView, dialogAllowBt, dialogNotNowBt,
          dialogRl, dialogTitile, dialogTv);
    }
    // id holds the lookup that failed. If both buttons exist but dialog_tv does not, the message
    // names dialog_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
