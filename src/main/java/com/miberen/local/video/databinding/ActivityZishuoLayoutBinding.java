/*
 * Binds the activity_zishuo_layout layout, a FrameLayout root holding a VirtualVideoView, a
 * PreviewFrameLayout and an ImageView, to three typed fields. inflate builds the tree and passes
 * it to bind. bind checks ivPlayerState, player and previewFrame in that order and throws on the
 * first one it cannot find.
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
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityZishuoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final VirtualVideoView player;

  @NonNull
  public final PreviewFrameLayout previewFrame;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private ActivityZishuoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayerState, @NonNull VirtualVideoView player,
      @NonNull PreviewFrameLayout previewFrame) {
    this.rootView = rootView;
    this.ivPlayerState = ivPlayerState;
    this.player = player;
    this.previewFrame = previewFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZishuoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZishuoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts to FrameLayout; it
    // is added to parent afterwards only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_zishuo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZishuoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.player;
      VirtualVideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.previewFrame;
      PreviewFrameLayout previewFrame = rootView.findViewById(id);
      if (previewFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityZishuoLayoutBinding((FrameLayout) rootView, ivPlayerState, player,
          previewFrame);
    }
    // id still holds the lookup that failed, so the message names exactly that view, for example
    // the previewFrame ID when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
