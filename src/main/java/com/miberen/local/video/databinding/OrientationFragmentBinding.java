/*
 * Binds the orientation_fragment layout, holding its root and two ExtTextView children found by
 * ID. Either inflate overload inflates the layout and passes the root to bind. bind looks up the
 * children in order and constructs the binding only after both are found. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtTextView;

public final class OrientationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtTextView rbBackground;

  @NonNull
  public final ExtTextView rbProportion;

  private OrientationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtTextView rbBackground, @NonNull ExtTextView rbProportion) {
    this.rootView = rootView;
    this.rbBackground = rbBackground;
    this.rbProportion = rbProportion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrientationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrientationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // Attach is kept false here so the inflater returns the layout root, not the parent;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.orientation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrientationFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can report it.
    int id;
    missingId: {
      id = R.id.rb_background;
      ExtTextView rbBackground = rootView.findViewById(id);
      if (rbBackground == null) {
        break missingId;
      }

      // Reached only if rb_background was found, so a missing rb_proportion is reported only when
      // the first view exists.
      id = R.id.rb_proportion;
      ExtTextView rbProportion = rootView.findViewById(id);
      if (rbProportion == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new OrientationFragmentBinding((RelativeLayout) rootView, rbBackground, rbProportion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
