/*
 * Binds the views of the playback control layout to typed fields, so callers reach the duration
 * and position labels, the fullscreen and mute icons, the transport buttons, the time bar, the
 * play/pause container and the error text without doing their own lookups. Either inflate overload
 * loads R.layout.exo_playback_control_view and passes the root to bind. bind resolves sixteen
 * child IDs in a fixed order and only then calls the private constructor. Instances hold nothing
 * but these final references, and bind never returns a partially filled binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a root of any other
   * type fails with a ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView exoDuration;

  @NonNull
  public final ImageView exoEnterFullscreen;

  @NonNull
  public final ImageView exoExitFullscreen;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageView exoMuteAudio;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final EnglishFontTextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * The DefaultTimeBar from the ExoPlayer UI library, found under R.id.exo_progress.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageButton exoShuffle;

  @NonNull
  public final LinearLayout playPauseLayout;

  @NonNull
  public final TextView playerErrorText;

  private ExoPlaybackControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView exoDuration, @NonNull ImageView exoEnterFullscreen,
      @NonNull ImageView exoExitFullscreen, @NonNull ImageButton exoFfwd,
      @NonNull ImageView exoMuteAudio, @NonNull ImageButton exoNext, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull EnglishFontTextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoRew,
      @NonNull ImageButton exoShuffle, @NonNull LinearLayout playPauseLayout,
      @NonNull TextView playerErrorText) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoEnterFullscreen = exoEnterFullscreen;
    this.exoExitFullscreen = exoExitFullscreen;
    this.exoFfwd = exoFfwd;
    this.exoMuteAudio = exoMuteAudio;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoShuffle = exoShuffle;
    this.playPauseLayout = playPauseLayout;
    this.playerErrorText = playerErrorText;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. A caller that inflated without
   * attaching must add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The addView below then attaches it only when asked. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView itself can match an ID. The
   * labeled block lets any failed lookup skip the constructor call while id still holds the ID
   * that failed.
   */
  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was not
      // found. For example, if exo_ffwd is absent, the duration and both fullscreen lookups
      // succeed, and id is R.id.exo_ffwd when control reaches the throw.
      id = R.id.exo_duration;
      EnglishFontTextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_enter_fullscreen;
      ImageView exoEnterFullscreen = rootView.findViewById(id);
      if (exoEnterFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_exit_fullscreen;
      ImageView exoExitFullscreen = rootView.findViewById(id);
      if (exoExitFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_mute_audio;
      ImageView exoMuteAudio = rootView.findViewById(id);
      if (exoMuteAudio == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = rootView.findViewById(id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      EnglishFontTextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = rootView.findViewById(id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = rootView.findViewById(id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_shuffle;
      ImageButton exoShuffle = rootView.findViewById(id);
      if (exoShuffle == null) {
        break missingId;
      }

      id = R.id.play_pause_layout;
      LinearLayout playPauseLayout = rootView.findViewById(id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.player_error_text;
      TextView playerErrorText = rootView.findViewById(id);
      if (playerErrorText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root must also be a
      // RelativeLayout for this cast to succeed.
      return new ExoPlaybackControlViewBinding((RelativeLayout) rootView, exoDuration,
          exoEnterFullscreen, exoExitFullscreen, exoFfwd, exoMuteAudio, exoNext, exoPause, exoPlay,
          exoPosition, exoPrev, exoProgress, exoRepeatToggle, exoRew, exoShuffle, playPauseLayout,
          playerErrorText);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" form, so the message
    // names the layout entry, such as exo_ffwd, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the absent view at bind time, instead of leaving a null field that
    // would fail later at an unrelated call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
