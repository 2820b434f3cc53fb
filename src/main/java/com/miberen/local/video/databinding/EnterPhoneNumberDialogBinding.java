/*
 * Binds the enter_phone_number_dialog layout: a linear layout root with cancel and invite
 * custom-font text views, and a Material text input layout wrapping a phone number edit text. Both
 * inflate overloads end in bind, which finds the four children by ID in a fixed order and builds
 * the binding, or throws a NullPointerException naming the first ID not found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class EnterPhoneNumberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView btnCancel;

  @NonNull
  public final CustomFontTextView btnInvite;

  /**
   * phoneNumberEditText and phoneNumberTextInput are found independently by ID, so the binding
   * does not check that this edit text is the one inside the input layout.
   */
  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInput;

  private EnterPhoneNumberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView btnCancel, @NonNull CustomFontTextView btnInvite,
      @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberTextInput) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInvite = btnInvite;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInput = phoneNumberTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. addView below attaches the
    // root only when asked, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.enter_phone_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPhoneNumberDialogBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. With btn_invite missing, btnCancel is found, id is left as
    // R.id.btn_invite, and the two text input views are not searched.
    missingId: {
      id = R.id.btn_cancel;
      CustomFontTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      CustomFontTextView btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      TextInputEditText phoneNumberEditText = rootView.findViewById(id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_text_input;
      TextInputLayout phoneNumberTextInput = rootView.findViewById(id);
      if (phoneNumberTextInput == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout with another root type fails here after
      // all four views are found.
      return new EnterPhoneNumberDialogBinding((LinearLayout) rootView, btnCancel, btnInvite,
          phoneNumberEditText, phoneNumberTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
