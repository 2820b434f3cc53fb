/*
 * Gives typed access to the views of the streaming URL popup: cancel and submit text views, plus
 * one TextInputLayout and one TextInputEditText each for a URL and a key. inflate builds
 * R.layout.streaming_url_popup and passes the tree to bind. bind resolves all six children by ID
 * before constructing the binding, so a returned binding never has a null field. getRoot returns
 * the LinearLayout that contains them.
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

public final class StreamingUrlPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnglishFontTextView cancelBtn;

  /**
   * The edit text and its TextInputLayout are separate fields with separate IDs. Each one is
   * looked up and checked on its own, and either can be the one that makes bind throw.
   */
  @NonNull
  public final TextInputEditText streamingKeyEdittext;

  @NonNull
  public final TextInputLayout streamingKeyTextInput;

  @NonNull
  public final TextInputEditText streamingUrlEdittext;

  @NonNull
  public final TextInputLayout streamingUrlTextInput;

  @NonNull
  public final EnglishFontTextView submitBtn;

  private StreamingUrlPopupBinding(@NonNull LinearLayout rootView,
      @NonNull EnglishFontTextView cancelBtn, @NonNull TextInputEditText streamingKeyEdittext,
      @NonNull TextInputLayout streamingKeyTextInput,
      @NonNull TextInputEditText streamingUrlEdittext,
      @NonNull TextInputLayout streamingUrlTextInput, @NonNull EnglishFontTextView submitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.streamingKeyEdittext = streamingKeyEdittext;
    this.streamingKeyTextInput = streamingKeyTextInput;
    this.streamingUrlEdittext = streamingUrlEdittext;
    this.streamingUrlTextInput = streamingUrlTextInput;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingUrlPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied at inflation time, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingUrlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the return value the popup root,
    // not the parent. This path needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.streaming_url_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamingUrlPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first missing view.
    // The order is cancel button, key field, key layout, URL field, URL layout, submit button.
    missingId: {
      id = R.id.cancel_btn;
      EnglishFontTextView cancelBtn = (EnglishFontTextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.streaming_key_edittext;
      TextInputEditText streamingKeyEdittext = (TextInputEditText) rootView.findViewById(id);
      if (streamingKeyEdittext == null) {
        break missingId;
      }

      id = R.id.streaming_key_text_input;
      TextInputLayout streamingKeyTextInput = (TextInputLayout) rootView.findViewById(id);
      if (streamingKeyTextInput == null) {
        break missingId;
      }

      id = R.id.streaming_url_edittext;
      TextInputEditText streamingUrlEdittext = (TextInputEditText) rootView.findViewById(id);
      if (streamingUrlEdittext == null) {
        break missingId;
      }

      id = R.id.streaming_url_text_input;
      TextInputLayout streamingUrlTextInput = (TextInputLayout) rootView.findViewById(id);
      if (streamingUrlTextInput == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      EnglishFontTextView submitBtn = (EnglishFontTextView) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type fails here with ClassCastException.
      return new StreamingUrlPopupBinding((LinearLayout) rootView, cancelBtn,
          streamingKeyEdittext, streamingKeyTextInput, streamingUrlEdittext, streamingUrlTextInput,
          submitBtn);
    }
    // The resource name is resolved from the popup's own Resources, which gives the exception the
    // readable ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
