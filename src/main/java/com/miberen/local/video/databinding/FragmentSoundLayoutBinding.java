/*
 * Binds the sound layout, whose RelativeLayout root has no child views exposed, so the binding
 * holds only the root. Both inflate overloads end in bind, which rejects null and casts.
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

@SuppressWarnings("unused")
public final class FragmentSoundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentSoundLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional addView below performs the attach instead.
    View root = inflater.inflate(R.layout.fragment_sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundLayoutBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unnoticed and surface later as a null from getRoot, so it is
    // rejected here with the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a RelativeLayout.
    return new FragmentSoundLayoutBinding((RelativeLayout) rootView);
  }
}
