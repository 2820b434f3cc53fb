/*
 * Binds the sound_layout resource to typed fields for a play-state icon, a timeline scroller, a
 * thumbnail line, a media row and a progress label. inflate builds the tree and hands it to bind,
 * and bind can also be called directly on a tree built elsewhere; both paths run the same id
 * checks. The root itself fills addLayout. The private constructor only stores references, so
 * every field of a returned instance is non-null.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class SoundLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view: bind assigns it directly instead of looking it up by id.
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
  public final EnglishFontTextView tvAddProgress;

  private SoundLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addLayout,
      @NonNull ImageView ivPlayerState, @NonNull TimelineHorizontalScrollView priviewSubtitleLine,
      @NonNull ThumbNailLine sublineView, @NonNull LinearLayout subtitlelineMedia,
      @NonNull EnglishFontTextView tvAddProgress) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.ivPlayerState = ivPlayerState;
    this.priviewSubtitleLine = priviewSubtitleLine;
    this.sublineView = sublineView;
    this.subtitlelineMedia = subtitlelineMedia;
    this.tvAddProgress = tvAddProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, even when the caller asks to attach. The parent
    // still supplies layout params, and adding the view by hand keeps root as the layout's own top
    // view rather than the parent that inflate would return. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root must be a FrameLayout, or this cast throws ClassCastException before any child
      // lookup runs.
      FrameLayout addLayout = (FrameLayout) rootView;

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.priview_subtitle_line;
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

      id = R.id.tvAddProgress;
      EnglishFontTextView tvAddProgress = rootView.findViewById(id);
      if (tvAddProgress == null) {
        break missingId;
      }

      return new SoundLayoutBinding((FrameLayout) rootView, addLayout, ivPlayerState,
          priviewSubtitleLine, sublineView, subtitlelineMedia, tvAddProgress);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if the
    // thumbnail line is absent, id equals R.id.subline_view and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
