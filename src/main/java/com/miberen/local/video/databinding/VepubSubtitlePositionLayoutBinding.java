/*
 * Wraps the vepub_subtitle_position_layout resource, whose root LinearLayout is the only view it
 * exposes. No children are looked up, so bind cannot fail on a missing id, only on a null or
 * non-LinearLayout root.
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

public final class VepubSubtitlePositionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout subtitlePositionLayout;

  private VepubSubtitlePositionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subtitlePositionLayout) {
    this.rootView = rootView;
    this.subtitlePositionLayout = subtitlePositionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSubtitlePositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSubtitlePositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.vepub_subtitle_position_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSubtitlePositionLayoutBinding bind(@NonNull View rootView) {
    // Here, unlike the other bindings, bind has no child lookups, so this explicit null check is
    // its only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not a LinearLayout.
    LinearLayout subtitlePositionLayout = (LinearLayout) rootView;

    return new VepubSubtitlePositionLayoutBinding((LinearLayout) rootView, subtitlePositionLayout);
  }
}
