/*
 * Wraps the inflated subtitle layout, whose only bound view is its root FrameLayout. inflate
 * produces that root and passes it to bind, which checks it for null and casts it, since no
 * children are looked up by id.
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

public final class VepubFragmentSubtitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VepubFragmentSubtitleLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vepub_fragment_subtitle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentSubtitleLayoutBinding bind(@NonNull View rootView) {
    // This is the only check in bind. A null root throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
    return new VepubFragmentSubtitleLayoutBinding((FrameLayout) rootView);
  }
}
