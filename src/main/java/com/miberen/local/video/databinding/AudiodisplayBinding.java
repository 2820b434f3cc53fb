/*
 * Binds the audiodisplay layout, a RelativeLayout root with a progress bar, a cancel button, a
 * play/pause button and a time label, to typed final fields. inflate creates the tree, optionally
 * adds it to a parent, then calls bind. bind resolves the four children in declaration order and
 * throws on the first one absent. All fields are final and set once in the private constructor, so
 * a binding keeps referring to the views it found at bind time.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class AudiodisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar1;

  @NonNull
  public final ImageButton cancelAudio;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final CustomFontTextView time;

  private AudiodisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar1, @NonNull ImageButton cancelAudio,
      @NonNull ImageButton playPause, @NonNull CustomFontTextView time) {
    this.rootView = rootView;
    this.ProgressBar1 = ProgressBar1;
    this.cancelAudio = cancelAudio;
    this.playPause = playPause;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiodisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiodisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiodisplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiodisplayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Example: if the layout lacks cancel_audio, the progress bar is found, then id becomes
    // R.id.cancel_audio and that lookup returns null. The break leaves id at that value, so the
    // message below names cancel_audio. play_pause and time are never searched.
    missingId: {
      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = (ProgressBar) rootView.findViewById(id);
      if (ProgressBar1 == null) {
        break missingId;
      }

      id = R.id.cancel_audio;
      ImageButton cancelAudio = (ImageButton) rootView.findViewById(id);
      if (cancelAudio == null) {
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

      return new AudiodisplayBinding((RelativeLayout) rootView, ProgressBar1, cancelAudio,
          playPause, time);
    }
    // getResourceName turns the numeric ID into a readable name of the form
    // "<package>:id/cancel_audio", so the exception points at the layout entry instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
