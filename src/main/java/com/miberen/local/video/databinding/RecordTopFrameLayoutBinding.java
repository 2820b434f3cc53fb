/*
 * Gives typed access to record_top_frame_layout, which has a FrameLayout root holding one
 * FrameLayout and two ImageViews found by ID. Both inflate overloads build the tree and call bind.
 * bind checks flBlackScreen, ivOpenCamAnimBottom and ivOpenCamAnimTop in that order and throws a
 * NullPointerException naming the first one that is absent. A returned instance therefore always
 * holds three non-null views plus the root.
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

public final class RecordTopFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBlackScreen;

  @NonNull
  public final ImageView ivOpenCamAnimBottom;

  @NonNull
  public final ImageView ivOpenCamAnimTop;

  private RecordTopFrameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBlackScreen, @NonNull ImageView ivOpenCamAnimBottom,
      @NonNull ImageView ivOpenCamAnimTop) {
    this.rootView = rootView;
    this.flBlackScreen = flBlackScreen;
    this.ivOpenCamAnimBottom = ivOpenCamAnimBottom;
    this.ivOpenCamAnimTop = ivOpenCamAnimTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordTopFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTopFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the FrameLayout root rather than parent.
    // When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.record_top_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast after the lookups throws ClassCastException.
   */
  @NonNull
  public static RecordTopFrameLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.flBlackScreen;
      FrameLayout flBlackScreen = rootView.findViewById(id);
      if (flBlackScreen == null) {
        break missingId;
      }

      id = R.id.ivOpenCamAnimBottom;
      ImageView ivOpenCamAnimBottom = rootView.findViewById(id);
      if (ivOpenCamAnimBottom == null) {
        break missingId;
      }

      id = R.id.ivOpenCamAnimTop;
      ImageView ivOpenCamAnimTop = rootView.findViewById(id);
      if (ivOpenCamAnimTop == null) {
        break missingId;
      }

      return new RecordTopFrameLayoutBinding((FrameLayout) rootView, flBlackScreen,
          ivOpenCamAnimBottom, ivOpenCamAnimTop);
    }
    // Reached only through a break, with id holding the first ID that was not found. For example,
    // if ivOpenCamAnimBottom is missing, the message ends in ":id/ivOpenCamAnimBottom" even when
    // ivOpenCamAnimTop is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
