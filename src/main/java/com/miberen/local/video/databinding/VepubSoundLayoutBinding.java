/*
 * Wraps the vepub_sound_layout layout, whose root LinearLayout is itself the one bound view,
 * addLayout. inflate builds the tree and bind casts the root, with no id lookups.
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

public final class VepubSoundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  private VepubSoundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vepub_sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSoundLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call: addLayout is the root itself, so addLayout and getRoot return the same
    // object. A non-LinearLayout root throws ClassCastException.
    LinearLayout addLayout = (LinearLayout) rootView;

    return new VepubSoundLayoutBinding((LinearLayout) rootView, addLayout);
  }
}
