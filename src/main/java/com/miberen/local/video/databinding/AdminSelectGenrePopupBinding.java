/*
 * Binds the admin_select_genre_popup layout, a LinearLayout root with one EditText, to typed
 * fields. bind confirms that et_input exists and takes llDialog from the root itself, so llDialog
 * and getRoot are the same view.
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

public final class AdminSelectGenrePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llDialog;

  private AdminSelectGenrePopupBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llDialog) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llDialog = llDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminSelectGenrePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminSelectGenrePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout parameters. The addView below attaches the
    // root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.admin_select_genre_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminSelectGenrePopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a non-LinearLayout root throws
      // ClassCastException instead of reporting a missing view.
      LinearLayout llDialog = (LinearLayout) rootView;

      return new AdminSelectGenrePopupBinding((LinearLayout) rootView, etInput, llDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
