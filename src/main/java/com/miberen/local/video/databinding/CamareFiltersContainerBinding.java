/*
 * Binds the camare_filters_container layout, whose only bound view is its LinearLayout root,
 * exposed both as the root and as llfiltersContainer. bind makes no ID lookups. It fails only on a
 * null root, which it rejects explicitly, or on a root that is not a LinearLayout, which fails the
 * cast.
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

public final class CamareFiltersContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout llfiltersContainer;

  private CamareFiltersContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llfiltersContainer) {
    this.rootView = rootView;
    this.llfiltersContainer = llfiltersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CamareFiltersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamareFiltersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camare_filters_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamareFiltersContainerBinding bind(@NonNull View rootView) {
    // There is no findViewById call that could fail, so this check is what rejects a null
    // argument. Without it, casting null succeeds, and the binding would hold null in its @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llfiltersContainer = (LinearLayout) rootView;

    return new CamareFiltersContainerBinding((LinearLayout) rootView, llfiltersContainer);
  }
}
