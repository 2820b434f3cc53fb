/*
 * Binds sticker_add_layout to typed fields for a play-state icon, a timeline scroller, a thumbnail
 * line, a media row, a progress label and a plain hint view. inflate creates the tree and defers
 * to bind, which checks six children by id and reuses the root as subtitleAddLayout. Fields are
 * final and set only through the private constructor, so a returned instance has every reference
 * non-null.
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

public final class StickerAddLayoutBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View wordHintView;

  private StickerAddLayoutBinding(@NonNull FrameLayout rootView,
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
  public static StickerAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but attaching by hand gives the root layout params matched to
    // the parent, while the returned view stays the layout's own root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.sticker_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerAddLayoutBinding bind(@NonNull View rootView) {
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

      // The root is assigned here instead of an id lookup, so subtitleAddLayout and getRoot are
      // one object. A root that is not a FrameLayout throws ClassCastException at this point,
      // after the first three lookups pass.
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
      // Any view type satisfies this check, since only the presence of the id is tested.
      View wordHintView = rootView.findViewById(id);
      if (wordHintView == null) {
        break missingId;
      }

      return new StickerAddLayoutBinding((FrameLayout) rootView, ivPlayerState,
          priviewSubtitleLine, sublineView, subtitleAddLayout, subtitlelineMedia, tvAddProgress,
          wordHintView);
    }
    // id still holds the id tried last. For example, with no hint view it is R.id.word_hint_view,
    // and that id's full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
