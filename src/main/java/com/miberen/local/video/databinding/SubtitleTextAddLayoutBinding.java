/*
 * Binds the subtitle_text_add_layout resource to typed view references. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up six child views by ID, casts the
 * root to FrameLayout and hands everything to the private constructor. If any view is missing,
 * bind throws before an instance exists, so a returned binding never holds a null reference.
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

public final class SubtitleTextAddLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; subtitleAddLayout refers to this same FrameLayout
   * instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final TimelineHorizontalScrollView priviewSubtitleLine;

  @NonNull
  public final ThumbNailLine sublineView;

  @NonNull
  public final FrameLayout subtitleAddLayout;

  @NonNull
  public final LinearLayout subtitlelineMedia;

  @NonNull
  public final TextView tvAddProgress;

  @NonNull
  public final View wordHintView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null when stored.
   */
  private SubtitleTextAddLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayerState, @NonNull TimelineHorizontalScrollView priviewSubtitleLine,
      @NonNull ThumbNailLine sublineView, @NonNull FrameLayout subtitleAddLayout,
      @NonNull LinearLayout subtitlelineMedia, @NonNull TextView tvAddProgress,
      @NonNull View wordHintView) {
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
  public static SubtitleTextAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleTextAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed alongside the parent, the inflater uses the parent only to build the
    // root's layout params; attaching happens separately below, so attachToParent true needs a
    // non-null parent for addView to work.
    View root = inflater.inflate(R.layout.subtitle_text_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleTextAddLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block, and control falls to the code after
    // it with id still holding that view's ID; for example, if ivPlayerState is found but
    // priview_subtitle_line is not, the exception names priview_subtitle_line and the later
    // lookups never run.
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

      // The root is used as it is rather than looked up, so bind requires a FrameLayout root; any
      // other root type throws ClassCastException here.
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

      return new SubtitleTextAddLayoutBinding((FrameLayout) rootView, ivPlayerState,
          priviewSubtitleLine, sublineView, subtitleAddLayout, subtitlelineMedia, tvAddProgress,
          wordHintView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
