/*
 * Binds a list row whose root is a LinearLayout holding one text view, exposed as a final public
 * field. Both inflate paths end in bind, so a row built from the layout and an existing row passed
 * in are checked the same way.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ListitemGmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGmail1;

  /**
   * Private, so the only way to get an instance is through bind after the lookup succeeds, and
   * neither field is ever null.
   */
  private ListitemGmailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGmail1) {
    this.rootView = rootView;
    this.tvGmail1 = tvGmail1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_gmail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGmailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvGmail1;
      TextView tvGmail1 = rootView.findViewById(id);
      if (tvGmail1 == null) {
        break missingId;
      }

      return new ListitemGmailBinding((LinearLayout) rootView, tvGmail1);
    }
    // Turns the numeric id into its readable resource name so the exception message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
