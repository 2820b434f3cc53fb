/*
 * Wraps the media_grid_item layout, whose root view is itself a MediaGrid, and looks up no
 * children. inflate creates the tree and bind only casts the root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.picker.internal.ui.widget.MediaGrid;

public final class MediaGridItemBinding implements ViewBinding {
  @NonNull
  private final MediaGrid rootView;

  private MediaGridItemBinding(@NonNull MediaGrid rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediaGrid getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check gives a NullPointerException with the message rootView. A non-null
   * root that is not a MediaGrid fails the cast with ClassCastException instead.
   */
  @NonNull
  public static MediaGridItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MediaGridItemBinding((MediaGrid) rootView);
  }
}
