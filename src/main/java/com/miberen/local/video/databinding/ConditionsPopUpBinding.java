/*
 * Binds the conditions_pop_up layout into final fields. The layout has a LinearLayout root holding
 * an image, a nested LinearLayout and a header text. Both inflate methods route through bind,
 * which looks up the three views in order. bind either returns a binding with all of them set or
 * throws, naming the first one missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ConditionsPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bmessageDialogYes;

  @NonNull
  public final LinearLayout linearconditiondlgLl;

  @NonNull
  public final TextView textheaderLl;

  private ConditionsPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bmessageDialogYes, @NonNull LinearLayout linearconditiondlgLl,
      @NonNull TextView textheaderLl) {
    this.rootView = rootView;
    this.bmessageDialogYes = bmessageDialogYes;
    this.linearconditiondlgLl = linearconditiondlgLl;
    this.textheaderLl = textheaderLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching is applied by the addView below, so
    // inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.conditions_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsPopUpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Three checks in order. For example, if bmessageDialogYes and linearconditiondlg_ll are found
    // but textheader_ll is not, the block breaks at the third check with id still equal to
    // R.id.textheader_ll.
    missingId: {
      id = R.id.bmessageDialogYes;
      ImageView bmessageDialogYes = rootView.findViewById(id);
      if (bmessageDialogYes == null) {
        break missingId;
      }

      id = R.id.linearconditiondlg_ll;
      LinearLayout linearconditiondlgLl = rootView.findViewById(id);
      if (linearconditiondlgLl == null) {
        break missingId;
      }

      id = R.id.textheader_ll;
      TextView textheaderLl = rootView.findViewById(id);
      if (textheaderLl == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a LinearLayout.
      return new ConditionsPopUpBinding((LinearLayout) rootView, bmessageDialogYes,
          linearconditiondlgLl, textheaderLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved resource name, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
