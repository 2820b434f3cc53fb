/*
 * Wraps the audio_view_community layout, a LinearLayout root holding a progress bar, a play/pause
 * button and a time label, in typed final fields so callers skip repeated lookups. Both inflate
 * methods build the view tree and pass it to bind. bind looks up each child once and fails fast if
 * one is absent. bind can also be called directly on a tree inflated elsewhere.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class AudioViewCommunityBinding implements ViewBinding {
  /**
   * Set to the object passed to bind. getRoot returns it as the view to add to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar1;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final CustomFontTextView time;

  private AudioViewCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar1, @NonNull ImageButton playPause,
      @NonNull CustomFontTextView time) {
    this.rootView = rootView;
    this.ProgressBar1 = ProgressBar1;
    this.playPause = playPause;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioViewCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioViewCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, inflate would return the parent
    // instead of the layout's own root, and bind would then cast the wrong view. The parent still
    // supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.audio_view_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioViewCommunityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = (ProgressBar) rootView.findViewById(id);
      if (ProgressBar1 == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageButton playPause = (ImageButton) rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.time;
      CustomFontTextView time = (CustomFontTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new AudioViewCommunityBinding((LinearLayout) rootView, ProgressBar1, playPause, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
