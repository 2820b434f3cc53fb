/*
 * Binds the empty_media_state layout, whose only bound view is its linear layout root, exposed
 * both through getRoot and as viewEmpty. bind makes no ID lookups, so it can fail only on a null
 * root or one that is not a LinearLayout.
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

public final class EmptyMediaStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewEmpty;

  private EmptyMediaStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMediaStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMediaStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_media_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMediaStateBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass both casts and be stored
    // in the binding. The check instead throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout viewEmpty = (LinearLayout) rootView;

    return new EmptyMediaStateBinding((LinearLayout) rootView, viewEmpty);
  }
}
