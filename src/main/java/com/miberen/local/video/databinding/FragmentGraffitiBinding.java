/*
 * Wraps the root of the fragment_graffiti layout, which exposes no child views, so binding only
 * checks and casts the root. Both inflate overloads delegate to bind.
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

public final class FragmentGraffitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGraffitiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraffitiBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check alone turns a null root into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
    return new FragmentGraffitiBinding((LinearLayout) rootView);
  }
}
