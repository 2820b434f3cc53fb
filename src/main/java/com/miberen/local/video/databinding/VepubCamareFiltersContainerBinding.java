/*
 * Wraps the camera filters container layout, whose only bound view is its LinearLayout root, so
 * llfiltersContainer and getRoot return the same object. Both inflate overloads finish in bind,
 * which checks for null and casts without looking up any child.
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

public final class VepubCamareFiltersContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llfiltersContainer;

  private VepubCamareFiltersContainerBinding(@NonNull LinearLayout rootView,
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
  public static VepubCamareFiltersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubCamareFiltersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout root itself for bind.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.vepub_camare_filters_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubCamareFiltersContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llfiltersContainer = (LinearLayout) rootView;

    return new VepubCamareFiltersContainerBinding((LinearLayout) rootView, llfiltersContainer);
  }
}
