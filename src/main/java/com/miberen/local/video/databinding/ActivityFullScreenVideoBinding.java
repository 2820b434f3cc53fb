/*
 * Gives typed access to the views of the full-screen video layout. Both inflate overloads inflate
 * the layout and pass its root to bind, which is also the entry point for a root inflated
 * elsewhere. bind looks up each required view by ID and throws, naming the first one not found,
 * before any instance is built. The root must be a RelativeLayout, and getRoot returns it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityFullScreenVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final RelativeLayout relativeTopView;

  @NonNull
  public final ImageView shareVideoView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final VideoView videoTumbnail;

  @NonNull
  public final RelativeLayout videoViewLayout;

  private ActivityFullScreenVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeVideo, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relLayout, @NonNull RelativeLayout relativeTopView,
      @NonNull ImageView shareVideoView, @NonNull FrameLayout videoContainer,
      @NonNull VideoView videoTumbnail, @NonNull RelativeLayout videoViewLayout) {
    this.rootView = rootView;
    this.closeVideo = closeVideo;
    this.progressBar = progressBar;
    this.relLayout = relLayout;
    this.relativeTopView = relativeTopView;
    this.shareVideoView = shareVideoView;
    this.videoContainer = videoContainer;
    this.videoTumbnail = videoTumbnail;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root, not the parent; the
    // parent only supplies layout parameters. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the ID that failed. For example,
    // with progressBar absent, the message names the progressBar ID and the later views are never
    // searched.
    missingId: {
      id = R.id.close_video;
      ImageView closeVideo = rootView.findViewById(id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than found by ID. A root of another type throws
      // ClassCastException, though only after close_video and progressBar were found.
      RelativeLayout relLayout = (RelativeLayout) rootView;

      id = R.id.relativeTopView;
      RelativeLayout relativeTopView = rootView.findViewById(id);
      if (relativeTopView == null) {
        break missingId;
      }

      id = R.id.shareVideoView;
      ImageView shareVideoView = rootView.findViewById(id);
      if (shareVideoView == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_tumbnail;
      VideoView videoTumbnail = rootView.findViewById(id);
      if (videoTumbnail == null) {
        break missingId;
      }

      id = R.id.video_view_layout;
      RelativeLayout videoViewLayout = rootView.findViewById(id);
      if (videoViewLayout == null) {
        break missingId;
      }

      return new ActivityFullScreenVideoBinding((RelativeLayout) rootView, closeVideo, progressBar,
          relLayout, relativeTopView, shareVideoView, videoContainer, videoTumbnail,
          videoViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
