/*
 * Binds the osd_add_layout layout, exposing its root plus six children found by ID. These include
 * a timeline scroll view, a thumbnail line, and a progress text view. The inflate overloads
 * inflate the layout and delegate to bind. bind first casts the root, then resolves each child in
 * order, and builds the binding only when all six are present. The root is stored twice: once as
 * the private rootView and once as the public addLayout.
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

public final class OsdAddLayoutBinding implements ViewBinding {
  /**
   * Same object as addLayout; bind passes one reference for both.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final View wordHintView;

  private OsdAddLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addLayout,
      @NonNull ImageView ivPlayerState, @NonNull TimelineHorizontalScrollView priviewSubtitleLine,
      @NonNull ThumbNailLine sublineView, @NonNull LinearLayout subtitlelineMedia,
      @NonNull EnglishFontTextView tvAddProgress, @NonNull View wordHintView) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.ivPlayerState = ivPlayerState;
    this.priviewSubtitleLine = priviewSubtitleLine;
    this.sublineView = sublineView;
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
  public static OsdAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OsdAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root. A true
    // attachToParent later requires a non-null parent.
    View root = inflater.inflate(R.layout.osd_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsdAddLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a null result can be named in the exception.
    int id;
    missingId: {
      // The root cast runs before any ID is recorded. A root that is not a FrameLayout therefore
      // fails at once with ClassCastException, not the missing-view exception.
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

      id = R.id.word_hint_view;
      View wordHintView = rootView.findViewById(id);
      if (wordHintView == null) {
        break missingId;
      }

      // addLayout is passed as both the root and the addLayout field, so getRoot() and addLayout
      // refer to the same view.
      return new OsdAddLayoutBinding(addLayout, addLayout, ivPlayerState, priviewSubtitleLine,
          sublineView, subtitlelineMedia, tvAddProgress, wordHintView);
    }
    // id here is always one of the six child IDs, because only those lookups can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
