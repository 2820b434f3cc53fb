/*
 * Wraps the fragment_sticker_new_layout tree and exposes only its RelativeLayout root. inflate
 * builds the tree and hands it to bind, which has no children to find and only checks and casts
 * the root.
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

public final class FragmentStickerNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentStickerNewLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and a true attachToParent adds the root afterwards, so parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.fragment_sticker_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerNewLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, because casting a null reference would not
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentStickerNewLayoutBinding((RelativeLayout) rootView);
  }
}
