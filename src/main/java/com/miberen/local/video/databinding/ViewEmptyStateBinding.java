/*
 * Wraps the view_empty_state layout, whose root LinearLayout is itself the viewEmpty view, so both
 * fields hold the same object. Inflating goes through bind, which only checks for null and casts.
 * It has no child lookups that could fail.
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

public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewEmpty;

  private ViewEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Reached only if a caller passes null despite the NonNull contract; the message names the
      // parameter instead of a resource ID.
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here. The cast throws ClassCastException when the given view is not
    // a LinearLayout.
    LinearLayout viewEmpty = (LinearLayout) rootView;

    return new ViewEmptyStateBinding((LinearLayout) rootView, viewEmpty);
  }
}
