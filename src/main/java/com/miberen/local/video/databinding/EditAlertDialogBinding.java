/*
 * Binds the edit_alert_dialog layout to typed fields: a linear layout root holding two custom-font
 * text views used as cancel and submit buttons, and a Material text input layout with its edit
 * text. Both inflate overloads end in bind, which looks up each child by ID and builds the binding
 * only when all four are found; otherwise it throws, naming the first missing ID.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class EditAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnglishFontTextView cancelBtn;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputEditText participantIdEdittext;

  @NonNull
  public final EnglishFontTextView submitBtn;

  private EditAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EnglishFontTextView cancelBtn, @NonNull TextInputLayout nameTextInput,
      @NonNull TextInputEditText participantIdEdittext, @NonNull EnglishFontTextView submitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.nameTextInput = nameTextInput;
    this.participantIdEdittext = participantIdEdittext;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false still lets it supply layout params for the
    // root, while attaching is left to addView below. When attachToParent is true, the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.edit_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAlertDialogBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block past the return.
    // For example, if cancel_btn is found but name_text_input is not, id still holds
    // R.id.name_text_input and the last two views are never searched.
    missingId: {
      id = R.id.cancel_btn;
      EnglishFontTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.name_text_input;
      TextInputLayout nameTextInput = rootView.findViewById(id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.participant_id_edittext;
      TextInputEditText participantIdEdittext = rootView.findViewById(id);
      if (participantIdEdittext == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      EnglishFontTextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException even after all four views are found.
      return new EditAlertDialogBinding((LinearLayout) rootView, cancelBtn, nameTextInput,
          participantIdEdittext, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
