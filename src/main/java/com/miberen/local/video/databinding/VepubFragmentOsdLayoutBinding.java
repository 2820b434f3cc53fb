/*
 * Wraps the vepub_fragment_osd_layout layout and exposes only its RelativeLayout root, because no
 * child views are bound.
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

public final class VepubFragmentOsdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VepubFragmentOsdLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentOsdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentOsdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root, so bind receives it rather than
    // parent.
    View root = inflater.inflate(R.layout.vepub_fragment_osd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentOsdLayoutBinding bind(@NonNull View rootView) {
    // There are no children to look up and so no per-id check, which makes this null test the only
    // validation. It throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new VepubFragmentOsdLayoutBinding((RelativeLayout) rootView);
  }
}
