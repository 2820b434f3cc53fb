/*
 * Inflates or wraps the vepub_record_top_frame_layout layout and holds its FrameLayout root plus
 * four children: a FrameLayout, two ImageViews and a TextView. bind looks up flBlackScreen,
 * ivOpenCamAnimBottom, ivOpenCamAnimTop and waiting_text in that order. It returns a binding only
 * when all four exist, otherwise throwing with the resource name of the first absent id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubRecordTopFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBlackScreen;

  @NonNull
  public final ImageView ivOpenCamAnimBottom;

  @NonNull
  public final ImageView ivOpenCamAnimTop;

  @NonNull
  public final TextView waitingText;

  private VepubRecordTopFrameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBlackScreen, @NonNull ImageView ivOpenCamAnimBottom,
      @NonNull ImageView ivOpenCamAnimTop, @NonNull TextView waitingText) {
    this.rootView = rootView;
    this.flBlackScreen = flBlackScreen;
    this.ivOpenCamAnimBottom = ivOpenCamAnimBottom;
    this.ivOpenCamAnimTop = ivOpenCamAnimTop;
    this.waitingText = waitingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubRecordTopFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubRecordTopFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached afterwards, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vepub_record_top_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubRecordTopFrameLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flBlackScreen;
      FrameLayout flBlackScreen = rootView.findViewById(id);
      if (flBlackScreen == null) {
        break missingId;
      }

      // Both ImageView lookups must succeed; if both are absent, only ivOpenCamAnimBottom is
      // reported, since it is checked first.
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

      // This id is snake_case while the others are camelCase; the field waitingText is filled from
      // waiting_text, so renaming the id in the layout means changing this line too.
      id = R.id.waiting_text;
      TextView waitingText = rootView.findViewById(id);
      if (waitingText == null) {
        break missingId;
      }

      // Reached only when all four children are found; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new VepubRecordTopFrameLayoutBinding((FrameLayout) rootView, flBlackScreen,
          ivOpenCamAnimBottom, ivOpenCamAnimTop, waitingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
