/*
 * Binds the auto_hide_dialog layout to a title text view and a message text view. Its LinearLayout
 * root is itself the dialog container. bind casts the root first, then looks up the two text views
 * in turn, and builds the binding only when both exist. The inflate methods just create the tree
 * and hand it to bind.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class AutoHideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final EnglishFontTextView tvMessage;

  @NonNull
  public final EnglishFontTextView tvTitle;

  private AutoHideDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogView,
      @NonNull EnglishFontTextView tvMessage, @NonNull EnglishFontTextView tvTitle) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoHideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoHideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_hide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoHideDialogBinding bind(@NonNull View rootView) {
    // The cast happens before any ID check. A root that is not a LinearLayout therefore fails with
    // ClassCastException rather than the missing-view message.
    LinearLayout dialogView = (LinearLayout) rootView;

    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.tvMessage;
      EnglishFontTextView tvMessage = (EnglishFontTextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // This lookup is reached only when tvMessage was found. If both views are absent, only
      // tvMessage is reported.
      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = (EnglishFontTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AutoHideDialogBinding((LinearLayout) rootView, dialogView, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
