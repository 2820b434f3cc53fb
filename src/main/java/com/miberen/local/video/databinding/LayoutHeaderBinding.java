/*
 * Wraps the header layout, whose root LinearLayout has no child views bound by ID. inflate loads
 * R.layout.layout_header, and bind only checks and casts the root.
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

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout itself comes back for bind. When attachToParent
    // is true, it is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a LinearLayout.
    return new LayoutHeaderBinding((LinearLayout) rootView);
  }
}
