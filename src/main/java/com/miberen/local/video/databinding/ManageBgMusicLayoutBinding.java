/*
 * Binds the manage_bg_music_layout to typed fields: a player-state ImageView, a
 * TimelineHorizontalScrollView, a ThumbNailLine, a LinearLayout, two text views and the
 * FrameLayout root. bind resolves the six child ids in order, and only a complete set produces a
 * binding. The addLayout field is the root itself rather than a looked-up child, so addLayout and
 * getRoot() refer to the same FrameLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ThumbNailLine;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ManageBgMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final TimelineHorizontalScrollView priviewSubtitleLine;

  @NonNull
  public final ThumbNailLine sublineView;

  @NonNull
  public final LinearLayout subtitlelineMedia;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final EnglishFontTextView tvAddProgress;

  private ManageBgMusicLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addLayout, @NonNull ImageView ivPlayerState,
      @NonNull TimelineHorizontalScrollView priviewSubtitleLine, @NonNull ThumbNailLine sublineView,
      @NonNull LinearLayout subtitlelineMedia, @NonNull CustomFontTextView title,
      @NonNull EnglishFontTextView tvAddProgress) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.ivPlayerState = ivPlayerState;
    this.priviewSubtitleLine = priviewSubtitleLine;
    this.sublineView = sublineView;
    this.subtitlelineMedia = subtitlelineMedia;
    this.title = title;
    this.tvAddProgress = tvAddProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageBgMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageBgMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true, addView
    // attaches the root, and a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.manage_bg_music_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageBgMusicLayoutBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws a
      // ClassCastException without searching for any child.
      FrameLayout addLayout = (FrameLayout) rootView;

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.priview_subtitle_line;
      // The result is typed through an unchecked generic cast. A view with this id that is not a
      // TimelineHorizontalScrollView throws a ClassCastException here instead of breaking to the
      // error path.
      TimelineHorizontalScrollView priviewSubtitleLine = rootView.findViewById(id);
      if (priviewSubtitleLine == null) {
        break missingId;
      }

      id = R.id.subline_view;
      ThumbNailLine sublineView = rootView.findViewById(id);
      if (sublineView == null) {
        break missingId;
      }

      id = R.id.subtitleline_media;
      LinearLayout subtitlelineMedia = rootView.findViewById(id);
      if (subtitlelineMedia == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddProgress;
      EnglishFontTextView tvAddProgress = rootView.findViewById(id);
      if (tvAddProgress == null) {
        break missingId;
      }

      // rootView and addLayout get the same root. The repeated cast cannot fail, since the cast
      // above already passed.
      return new ManageBgMusicLayoutBinding((FrameLayout) rootView, addLayout, ivPlayerState,
          priviewSubtitleLine, sublineView, subtitlelineMedia, title, tvAddProgress);
    }
    // Only a break reaches here, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
