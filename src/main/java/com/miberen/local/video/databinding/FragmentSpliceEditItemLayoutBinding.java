/*
 * Wraps the fragment_splice_edit_item_layout tree and keeps final references to its root and four
 * children: one ExtButton and three LinearLayouts. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks the children up by ID and calls the private constructor only
 * when all four were found. Otherwise it throws a NullPointerException carrying the resource name
 * of the first view it could not find. The root must be a LinearLayout, or the final cast throws a
 * ClassCastException.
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
import com.vecore.base.lib.ui.ExtButton;

public final class FragmentSpliceEditItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton close;

  @NonNull
  public final LinearLayout editReplace;

  @NonNull
  public final LinearLayout editRotate;

  @NonNull
  public final LinearLayout editTrim;

  /**
   * Only reached from bind, after every lookup has returned non-null.
   */
  private FragmentSpliceEditItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtButton close, @NonNull LinearLayout editReplace, @NonNull LinearLayout editRotate,
      @NonNull LinearLayout editTrim) {
    this.rootView = rootView;
    this.close = close;
    this.editReplace = editReplace;
    this.editRotate = editRotate;
    this.editTrim = editTrim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpliceEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpliceEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens afterwards through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splice_edit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpliceEditItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order close, edit_replace, edit_rotate, edit_trim, and that order decides
    // what is reported. If both edit_rotate and edit_trim are absent, only edit_rotate is named,
    // because the break comes at the first null while id still holds that view's ID.
    missingId: {
      id = R.id.close;
      ExtButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_replace;
      LinearLayout editReplace = rootView.findViewById(id);
      if (editReplace == null) {
        break missingId;
      }

      id = R.id.edit_rotate;
      LinearLayout editRotate = rootView.findViewById(id);
      if (editRotate == null) {
        break missingId;
      }

      id = R.id.edit_trim;
      LinearLayout editTrim = rootView.findViewById(id);
      if (editTrim == null) {
        break missingId;
      }

      return new FragmentSpliceEditItemLayoutBinding((LinearLayout) rootView, close, editReplace,
          editRotate, editTrim);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
