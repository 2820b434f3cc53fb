/*
 * Binds sticker_add_new_layout, a layout with a FrameLayout root, to typed fields for a play-state
 * icon, a timeline scroller, a thumbnail line, a media row, a progress label and a hint view. Both
 * inflate overloads end in bind, which does six id lookups and takes the root itself as
 * subtitleAddLayout. On return every public field is non-null; otherwise an exception names the
 * first id not found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ThumbNailLine;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;

/**
 * Holds references only, so views swapped out of the hierarchy after bind are not reflected in
 * these fields.
 */
public final class StickerAddNewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final TimelineHorizontalScrollView priviewSubtitleLine;

  @NonNull
  public final ThumbNailLine sublineView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout subtitleAddLayout;

  @NonNull
  public final LinearLayout subtitlelineMedia;

  @NonNull
  public final TextView tvAddProgress;

  @NonNull
  public final View wordHintView;

  private StickerAddNewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayerState,
      @NonNull TimelineHorizontalScrollView priviewSubtitleLine, @NonNull ThumbNailLine sublineView,
      @NonNull FrameLayout subtitleAddLayout, @NonNull LinearLayout subtitlelineMedia,
      @NonNull TextView tvAddProgress, @NonNull View wordHintView) {
    this.rootView = rootView;
    this.ivPlayerState = ivPlayerState;
    this.priviewSubtitleLine = priviewSubtitleLine;
    this.sublineView = sublineView;
    this.subtitleAddLayout = subtitleAddLayout;
    this.subtitlelineMedia = subtitlelineMedia;
    this.tvAddProgress = tvAddProgress;
    this.wordHintView = wordHintView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerAddNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerAddNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done with addView afterwards, so
    // the binding wraps the layout's root rather than the parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sticker_add_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerAddNewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      // This is a cast of the root, not an id lookup. It runs after three successful lookups, so a
      // non-FrameLayout root throws ClassCastException only if those children exist.
      FrameLayout subtitleAddLayout = (FrameLayout) rootView;

      id = R.id.subtitleline_media;
      LinearLayout subtitlelineMedia = rootView.findViewById(id);
      if (subtitlelineMedia == null) {
        break missingId;
      }

      id = R.id.tvAddProgress;
      TextView tvAddProgress = rootView.findViewById(id);
      if (tvAddProgress == null) {
        break missingId;
      }

      id = R.id.word_hint_view;
      View wordHintView = rootView.findViewById(id);
      if (wordHintView == null) {
        break missingId;
      }

      return new StickerAddNewLayoutBinding((FrameLayout) rootView, ivPlayerState,
          priviewSubtitleLine, sublineView, subtitleAddLayout, subtitlelineMedia, tvAddProgress,
          wordHintView);
    }
    // The break leaves id at the lookup that failed, for example R.id.tvAddProgress when the
    // progress label is absent, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
