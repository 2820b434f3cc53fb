/*
 * Binds the osd_dialog layout, whose root is a ScrollView holding one EditText found by ID.
 * inflate inflates the layout and calls bind. bind returns the binding or throws when the EditText
 * is missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class OsdDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etOsdContent;

  private OsdDialogBinding(@NonNull ScrollView rootView, @NonNull EditText etOsdContent) {
    this.rootView = rootView;
    this.etOsdContent = etOsdContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OsdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OsdDialogBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.osd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsdDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etOsdContent;
      EditText etOsdContent = rootView.findViewById(id);
      if (etOsdContent == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after the EditText
      // lookup has succeeded.
      return new OsdDialogBinding((ScrollView) rootView, etOsdContent);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
