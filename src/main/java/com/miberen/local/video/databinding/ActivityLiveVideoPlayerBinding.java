/*
 * Binds the live video player screen's views, including the ExoPlayer view, the playback and retry
 * buttons, the debug text, the name field and the control containers, to typed fields. The inflate
 * methods inflate the layout and delegate to bind. bind looks up each required view under the root
 * in sequence, then returns a full binding or throws naming the first view it did not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.miberen.local.video.R;

public final class ActivityLiveVideoPlayerBinding implements ViewBinding {
  /**
   * This holds the same object as root, since bind passes the cast root view for both fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final Button playLiveVideo;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final EditText videoNameEditText;

  @NonNull
  public final LinearLayout videoStartControlLayout;

  private ActivityLiveVideoPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout controlsRoot, @NonNull TextView debugTextView,
      @NonNull Button playLiveVideo, @NonNull SimpleExoPlayerView playerView,
      @NonNull Button retryButton, @NonNull CoordinatorLayout root,
      @NonNull EditText videoNameEditText, @NonNull LinearLayout videoStartControlLayout) {
    this.rootView = rootView;
    this.controlsRoot = controlsRoot;
    this.debugTextView = debugTextView;
    this.playLiveVideo = playLiveVideo;
    this.playerView = playerView;
    this.retryButton = retryButton;
    this.root = root;
    this.videoNameEditText = videoNameEditText;
    this.videoStartControlLayout = videoStartControlLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused during inflation so that the layout root, not the parent, is
    // returned. Passing parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_live_video_player, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each break leaves this block before the return, so control reaches the throw only when a
    // required view is absent.
    missingId: {
      id = R.id.controls_root;
      LinearLayout controlsRoot = rootView.findViewById(id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = rootView.findViewById(id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.play_live_video;
      Button playLiveVideo = rootView.findViewById(id);
      if (playLiveVideo == null) {
        break missingId;
      }

      id = R.id.player_view;
      SimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The root doubles as the root field, and id is left unchanged. A root that is not a
      // CoordinatorLayout throws ClassCastException here rather than reporting a missing ID.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.video_name_edit_text;
      EditText videoNameEditText = rootView.findViewById(id);
      if (videoNameEditText == null) {
        break missingId;
      }

      id = R.id.video_start_control_layout;
      LinearLayout videoStartControlLayout = rootView.findViewById(id);
      if (videoStartControlLayout == null) {
        break missingId;
      }

      return new ActivityLiveVideoPlayerBinding((CoordinatorLayout) rootView, controlsRoot,
          debugTextView, playLiveVideo, playerView, retryButton, root, videoNameEditText,
          videoStartControlLayout);
    }
    // The lookups stop at the first null, so only that view is named. For example, if player_view
    // and retry_button are both absent, player_view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
