/*
 * Binds the rd_exo_simple_player_view layout, whose only required child is an
 * AspectRatioFrameLayout. Unlike the other bindings, inflate adds the layout's content straight
 * into the given parent and then binds that parent. As a result, getRoot returns the caller's
 * container rather than a newly inflated view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.AspectRatioFrameLayout;

public final class RdExoSimplePlayerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AspectRatioFrameLayout rdExoContentFrame;

  private RdExoSimplePlayerViewBinding(@NonNull View rootView,
      @NonNull AspectRatioFrameLayout rdExoContentFrame) {
    this.rootView = rootView;
    this.rdExoContentFrame = rdExoContentFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RdExoSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is always inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView
    // step follows.
    inflater.inflate(R.layout.rd_exo_simple_player_view, parent);
    // The lookup runs against parent, so the content frame is found among the newly added
    // children.
    return bind(parent);
  }

  @NonNull
  public static RdExoSimplePlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rd_exo_content_frame;
      AspectRatioFrameLayout rdExoContentFrame = rootView.findViewById(id);
      if (rdExoContentFrame == null) {
        break missingId;
      }

      return new RdExoSimplePlayerViewBinding(rootView, rdExoContentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
