/*
 * Binds the three views of the activity_video_player layout, whose root must be a FrameLayout, to
 * final fields; inflate builds the tree and passes it to bind, which checks each id in order and
 * builds the binding only when all are present.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final VideoView svpriview;

  @NonNull
  public final FrameLayout videoParentGroup;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView left,
      @NonNull VideoView svpriview, @NonNull FrameLayout videoParentGroup) {
    this.rootView = rootView;
    this.left = left;
    this.svpriview = svpriview;
    this.videoParentGroup = videoParentGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for LayoutParams and adds the root afterwards, so the binding's
   * root is always the inflated FrameLayout; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break leaves id holding the failed lookup; e.g. if left is found but svpriview is absent,
    // id equals R.id.svpriview when the message is built.
    missingId: {
      id = R.id.left;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.svpriview;
      VideoView svpriview = rootView.findViewById(id);
      if (svpriview == null) {
        break missingId;
      }

      id = R.id.videoParentGroup;
      FrameLayout videoParentGroup = rootView.findViewById(id);
      if (videoParentGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all three
      // children were found.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, left, svpriview,
          videoParentGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
