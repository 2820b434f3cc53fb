/*
 * Binds the subtitle position layout, whose root LinearLayout is the only view exposed. inflate
 * builds the tree and bind casts the root, so both fields refer to that single object. No child
 * lookups take place, so bind can only fail on a null or non-LinearLayout root.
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

public final class SubtitlePositionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout subtitlePositionLayout;

  private SubtitlePositionLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SubtitlePositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitlePositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the layout root, not the parent, is returned; addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.subtitle_position_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitlePositionLayoutBinding bind(@NonNull View rootView) {
    // This check is needed because, with no findViewById call, nothing else would dereference
    // rootView. Casting null succeeds, so a null root would otherwise give a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout subtitlePositionLayout = (LinearLayout) rootView;

    return new SubtitlePositionLayoutBinding((LinearLayout) rootView, subtitlePositionLayout);
  }
}
