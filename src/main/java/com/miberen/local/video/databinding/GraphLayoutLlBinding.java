/*
 * Binds graph_layout_ll, whose root FrameLayout is also exposed as chart, so no child lookup is
 * needed. bind only checks the root for null and casts it. There is no label-and-break block,
 * because no child can be missing.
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

public final class GraphLayoutLlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chart;

  private GraphLayoutLlBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphLayoutLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphLayoutLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graph_layout_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphLayoutLlBinding bind(@NonNull View rootView) {
    // Checked by hand because no findViewById call would otherwise fail on a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chart and rootView end up as the same object; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout chart = (FrameLayout) rootView;

    return new GraphLayoutLlBinding((FrameLayout) rootView, chart);
  }
}
