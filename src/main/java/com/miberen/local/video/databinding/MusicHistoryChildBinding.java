/*
 * Binds music_history_child, a RelativeLayout row exposing two EnglishFontTextView fields whose
 * names refer to a music duration and a name. inflate builds the row, and bind finds both
 * children, duration first. bind throws with the resource name of the missing id if either child
 * is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class MusicHistoryChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView tvHistoryMusicDuration;

  @NonNull
  public final EnglishFontTextView tvHistoryMusicName;

  /**
   * Private; only bind constructs instances.
   */
  private MusicHistoryChildBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView tvHistoryMusicDuration,
      @NonNull EnglishFontTextView tvHistoryMusicName) {
    this.rootView = rootView;
    this.tvHistoryMusicDuration = tvHistoryMusicDuration;
    this.tvHistoryMusicName = tvHistoryMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the row itself; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.music_history_child, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicHistoryChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If both text views are absent, the duration lookup fails first, so the message names
    // tvHistoryMusicDuration.
    missingId: {
      id = R.id.tvHistoryMusicDuration;
      EnglishFontTextView tvHistoryMusicDuration = rootView.findViewById(id);
      if (tvHistoryMusicDuration == null) {
        break missingId;
      }

      id = R.id.tvHistoryMusicName;
      EnglishFontTextView tvHistoryMusicName = rootView.findViewById(id);
      if (tvHistoryMusicName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the row root is a RelativeLayout.
      return new MusicHistoryChildBinding((RelativeLayout) rootView, tvHistoryMusicDuration,
          tvHistoryMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
