/*
 * Binds the header_feed_audio_view layout: a LinearLayout root holding a ProgressBar, an
 * ImageButton and two CustomFontTextView fields, time and title. Inflation always goes through
 * bind, which checks the four children in a fixed order. Only the first one that is absent is
 * reported, even if several are missing. The field ProgressBar1 keeps the capitalised form of its
 * id, R.id.ProgressBar1.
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

public final class HeaderFeedAudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar1;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final CustomFontTextView time;

  @NonNull
  public final CustomFontTextView title;

  private HeaderFeedAudioViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar1, @NonNull ImageButton playPause,
      @NonNull CustomFontTextView time, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.ProgressBar1 = ProgressBar1;
    this.playPause = playPause;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFeedAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent, so
    // bind below receives the LinearLayout it expects.
    View root = inflater.inflate(R.layout.header_feed_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedAudioViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order: ProgressBar1, play_pause, time, title. If both play_pause and
      // title were absent, only play_pause would be named in the exception.
      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = rootView.findViewById(id);
      if (ProgressBar1 == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageButton playPause = rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.time;
      CustomFontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of the passed view to be a LinearLayout; the four children are
      // known to be non-null here.
      return new HeaderFeedAudioViewBinding((LinearLayout) rootView, ProgressBar1, playPause, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
