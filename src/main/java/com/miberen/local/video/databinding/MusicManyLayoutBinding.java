/*
 * Binds a layout whose root FrameLayout is also exposed as addLayout, together with six children
 * found by id. Both inflate methods end in bind. bind checks the children in order and throws a
 * NullPointerException naming the first missing id; otherwise it builds an instance whose
 * references never change.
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

public final class MusicManyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id; bind assigns the root itself to this field, so addLayout and getRoot
   * return the same view.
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

  private MusicManyLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addLayout,
      @NonNull ImageView ivPlayerState, @NonNull TimelineHorizontalScrollView priviewSubtitleLine,
      @NonNull ThumbNailLine sublineView, @NonNull LinearLayout subtitlelineMedia,
      @NonNull CustomFontTextView title, @NonNull EnglishFontTextView tvAddProgress) {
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
  public static MusicManyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicManyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and it must be non-null
    // when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.music_many_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicManyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as addLayout, so it needs no null check. id is still unset here, which is
      // harmless because no break can happen before the first assignment below.
      FrameLayout addLayout = (FrameLayout) rootView;

      // Checked in order: if ivPlayerState exists but subline_view does not, id holds
      // R.id.subline_view when the block is left.
      id = R.id.ivPlayerState;
      ImageView ivPlayerState = (ImageView) rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.priview_subtitle_line;
      TimelineHorizontalScrollView priviewSubtitleLine =
          (TimelineHorizontalScrollView) rootView.findViewById(id);
      if (priviewSubtitleLine == null) {
        break missingId;
      }

      id = R.id.subline_view;
      ThumbNailLine sublineView = (ThumbNailLine) rootView.findViewById(id);
      if (sublineView == null) {
        break missingId;
      }

      id = R.id.subtitleline_media;
      LinearLayout subtitlelineMedia = (LinearLayout) rootView.findViewById(id);
      if (subtitlelineMedia == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddProgress;
      EnglishFontTextView tvAddProgress = (EnglishFontTextView) rootView.findViewById(id);
      if (tvAddProgress == null) {
        break missingId;
      }

      // Both root arguments are the same object. A root that is not a FrameLayout has already
      // failed with ClassCastException at the addLayout assignment.
      return new MusicManyLayoutBinding((FrameLayout) rootView, addLayout, ivPlayerState,
          priviewSubtitleLine, sublineView, subtitlelineMedia, title, tvAddProgress);
    }
    // Converts the last assigned id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
