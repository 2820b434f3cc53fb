/*
 * Binds a FrameLayout row with two image views and one custom-font text view, looked up in the
 * order ivFilter, ivFilter1, tvFilterName. Either inflate overload inflates the row layout and
 * calls bind, and bind is also the entry point for a view that already exists. On every path the
 * result has all three fields set, or the call throws.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ListitemNavchannelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilter1;

  @NonNull
  public final CustomFontTextView tvFilterName;

  /**
   * Fields are final and set only here, so a binding never changes which views it refers to after
   * creation.
   */
  private ListitemNavchannelsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFilter,
      @NonNull ImageView ivFilter1, @NonNull CustomFontTextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivFilter1 = ivFilter1;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNavchannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNavchannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params during inflation; a null parent with attach set
    // to false yields a free-standing row.
    View root = inflater.inflate(R.layout.listitem_navchannels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNavchannelsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivFilter1;
      ImageView ivFilter1 = rootView.findViewById(id);
      if (ivFilter1 == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      CustomFontTextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ListitemNavchannelsBinding((FrameLayout) rootView, ivFilter, ivFilter1,
          tvFilterName);
    }
    // Runs only when a lookup returned null; id then holds the last value assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
