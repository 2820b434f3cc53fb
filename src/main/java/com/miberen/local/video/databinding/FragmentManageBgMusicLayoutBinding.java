/*
 * Binds the fragment_manage_bg_music_layout layout, which exposes no child views, so the instance
 * only holds the RelativeLayout root returned by getRoot. inflate builds the tree and bind wraps
 * it.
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

public final class FragmentManageBgMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentManageBgMusicLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageBgMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageBgMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_bg_music_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageBgMusicLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, null input is the only failure checked; it throws a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new FragmentManageBgMusicLayoutBinding((RelativeLayout) rootView);
  }
}
