/*
 * Binds the admin_block_user_popup layout, whose LinearLayout root holds a CustomFontTextView and
 * an EditText. bind looks up those two children by id and uses the root itself for llDialog, so
 * llDialog and getRoot return the same object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class AdminBlockUserPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView blockTitle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llDialog;

  private AdminBlockUserPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView blockTitle, @NonNull EditText etInput,
      @NonNull LinearLayout llDialog) {
    this.rootView = rootView;
    this.blockTitle = blockTitle;
    this.etInput = etInput;
    this.llDialog = llDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminBlockUserPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminBlockUserPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.admin_block_user_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only block_title and et_input are searched for, in that order, so a missing block_title is
   * reported even if et_input is also absent.
   */
  @NonNull
  public static AdminBlockUserPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.block_title;
      CustomFontTextView blockTitle = (CustomFontTextView) rootView.findViewById(id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // No lookup is done here because the root itself serves as llDialog. This cast, like the one
      // below, throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llDialog = (LinearLayout) rootView;

      return new AdminBlockUserPopupBinding((LinearLayout) rootView, blockTitle, etInput, llDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
