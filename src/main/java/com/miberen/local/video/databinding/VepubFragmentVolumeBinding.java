/*
 * Wraps the vepub_fragment_volume layout, whose RelativeLayout root is the only view this binding
 * exposes. inflate builds the tree, and bind checks it for null and casts it without looking up
 * any children.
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

public final class VepubFragmentVolumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VepubFragmentVolumeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vepub_fragment_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentVolumeBinding bind(@NonNull View rootView) {
    // With no ID lookups, the only failures here are a null argument, reported with the parameter
    // name, and a root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VepubFragmentVolumeBinding((RelativeLayout) rootView);
  }
}
