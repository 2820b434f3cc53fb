/*
 * Binds the autostart_popup layout to typed final fields. Its RelativeLayout root contains a text
 * label, an edit field, enable and not-now buttons, and an inner toprl container. Both inflate
 * overloads create the tree and then call bind. bind resolves the five children in the order the
 * fields are declared and throws, naming the first one it cannot find. A partly filled binding is
 * therefore never returned.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class AutostartPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView autostartText;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final Button enable;

  @NonNull
  public final Button notNow;

  /**
   * A RelativeLayout found by ID. It differs from rootView unless the root itself carries the
   * toprl ID, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final RelativeLayout toprl;

  private AutostartPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView autostartText, @NonNull EditText edittext,
      @NonNull Button enable, @NonNull Button notNow, @NonNull RelativeLayout toprl) {
    this.rootView = rootView;
    this.autostartText = autostartText;
    this.edittext = edittext;
    this.enable = enable;
    this.notNow = notNow;
    this.toprl = toprl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutostartPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutostartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autostart_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutostartPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.autostart_text;
      // Each cast assumes the layout declares the view with exactly this class or a subclass. A
      // different widget under the same ID throws ClassCastException here, not the
      // NullPointerException below.
      CustomFontTextView autostartText = (CustomFontTextView) rootView.findViewById(id);
      if (autostartText == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = (EditText) rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.enable;
      Button enable = (Button) rootView.findViewById(id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.not_now;
      Button notNow = (Button) rootView.findViewById(id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.toprl;
      RelativeLayout toprl = (RelativeLayout) rootView.findViewById(id);
      if (toprl == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, so every @NonNull field of
      // the new binding holds a real view.
      return new AutostartPopupBinding((RelativeLayout) rootView, autostartText, edittext, enable,
          notNow, toprl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
