/*
 * Wraps the inflated sticker layout, whose only bound view is its root FrameLayout. inflate
 * produces the root and passes it to bind, which checks it and casts it, since there are no child
 * ids to look up.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubFragmentStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VepubFragmentStickerLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vepub_fragment_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentStickerLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself. A null argument throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
    return new VepubFragmentStickerLayoutBinding((FrameLayout) rootView);
  }
}
