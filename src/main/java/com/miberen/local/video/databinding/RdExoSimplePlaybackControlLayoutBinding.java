/*
 * Looks up the five child views of the rd_exo_simple_playback_control_layout layout and holds them
 * with its FrameLayout root. These are the duration and position texts, the pause and play images,
 * and the RdSeekBar. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind finds each required view by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find.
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
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdExoSimplePlaybackControlLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EnglishFontTextView rdExoDuration;

  @NonNull
  public final ImageView rdExoPause;

  @NonNull
  public final ImageView rdExoPlay;

  @NonNull
  public final EnglishFontTextView rdExoPosition;

  @NonNull
  public final RdSeekBar rdExoProgress;

  private RdExoSimplePlaybackControlLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EnglishFontTextView rdExoDuration, @NonNull ImageView rdExoPause,
      @NonNull ImageView rdExoPlay, @NonNull EnglishFontTextView rdExoPosition,
      @NonNull RdSeekBar rdExoProgress) {
    this.rootView = rootView;
    this.rdExoDuration = rdExoDuration;
    this.rdExoPause = rdExoPause;
    this.rdExoPlay = rdExoPlay;
    this.rdExoPosition = rdExoPosition;
    this.rdExoProgress = rdExoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdExoSimplePlaybackControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout_* attributes on the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdExoSimplePlaybackControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout params from it. When attachToParent is true, parent must not be null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.rd_exo_simple_playback_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdExoSimplePlaybackControlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if rd_exo_play is absent, the duration and pause lookups succeed and id
    // holds R.id.rd_exo_play. The message then ends with that ID's full resource name from
    // getResourceName.
    missingId: {
      id = R.id.rd_exo_duration;
      EnglishFontTextView rdExoDuration = rootView.findViewById(id);
      if (rdExoDuration == null) {
        break missingId;
      }

      id = R.id.rd_exo_pause;
      ImageView rdExoPause = rootView.findViewById(id);
      if (rdExoPause == null) {
        break missingId;
      }

      id = R.id.rd_exo_play;
      ImageView rdExoPlay = rootView.findViewById(id);
      if (rdExoPlay == null) {
        break missingId;
      }

      id = R.id.rd_exo_position;
      EnglishFontTextView rdExoPosition = rootView.findViewById(id);
      if (rdExoPosition == null) {
        break missingId;
      }

      id = R.id.rd_exo_progress;
      RdSeekBar rdExoProgress = rootView.findViewById(id);
      if (rdExoProgress == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout. If it is not, this cast throws ClassCastException
      // even though every child was found.
      return new RdExoSimplePlaybackControlLayoutBinding((FrameLayout) rootView, rdExoDuration,
          rdExoPause, rdExoPlay, rdExoPosition, rdExoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
