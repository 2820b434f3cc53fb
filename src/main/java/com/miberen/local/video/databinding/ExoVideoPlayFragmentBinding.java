/*
 * Binds the video playback fragment layout, exposing its progress bar, its SimpleExoPlayerView and
 * the video FrameLayout as typed fields. inflate loads R.layout.exo_video_play_fragment, adds it
 * to a parent only on request, and passes the root to bind. bind looks up progressBar,
 * simpleExoPlayerView and video_frame_layout in that order, then builds the instance or throws
 * with the name of the first ID it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.miberen.local.video.R;

public final class ExoVideoPlayFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleExoPlayerView simpleExoPlayerView;

  @NonNull
  public final FrameLayout videoFrameLayout;

  /**
   * Only bind calls this, after confirming that each of the three views is non-null.
   */
  private ExoVideoPlayFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SimpleExoPlayerView simpleExoPlayerView,
      @NonNull FrameLayout videoFrameLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.videoFrameLayout = videoFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoVideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoVideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached solely through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exo_video_play_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoVideoPlayFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // If progressBar was found but this lookup fails, id is R.id.simpleExoPlayerView when the
      // break reaches the throw.
      id = R.id.simpleExoPlayerView;
      SimpleExoPlayerView simpleExoPlayerView = rootView.findViewById(id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      id = R.id.video_frame_layout;
      FrameLayout videoFrameLayout = rootView.findViewById(id);
      if (videoFrameLayout == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new ExoVideoPlayFragmentBinding((FrameLayout) rootView, progressBar,
          simpleExoPlayerView, videoFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
