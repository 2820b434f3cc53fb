/*
 * Wraps the inflated activity_videos_auto_play layout in a typed holder. The root RelativeLayout
 * is exposed through getRoot and also as layoutContent, and both refer to the same object. Callers
 * either inflate through one of the inflate overloads, which both end in bind, or pass an already
 * inflated view to bind directly.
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

public final class ActivityVideosAutoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from the root view in bind, so it is the same instance that getRoot returns, not a
   * child of it.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  private ActivityVideosAutoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_videos_auto_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosAutoPlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No view is looked up by id here; the root itself is cast, so a root of any other type throws
    // ClassCastException.
    RelativeLayout layoutContent = (RelativeLayout) rootView;

    return new ActivityVideosAutoPlayBinding((RelativeLayout) rootView, layoutContent);
  }
}
