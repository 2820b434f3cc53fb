/*
 * Inflates the thumb_nailline_layout layout and holds typed references to its LinearLayout root
 * and four children: an image view, a TimelineHorizontalScrollView, a ThumbNailLine and a nested
 * LinearLayout. A binding is created through inflate, which ends in bind, or through bind on an
 * existing view. bind resolves the four ids in the order the fields are declared and throws at the
 * first one that is absent, so a returned binding always has every field set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ThumbNailLine;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;

public final class ThumbNaillineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final TimelineHorizontalScrollView priviewStickerLine;

  @NonNull
  public final ThumbNailLine sublineView;

  @NonNull
  public final LinearLayout subtitlelineMedia;

  private ThumbNaillineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayerState,
      @NonNull TimelineHorizontalScrollView priviewStickerLine, @NonNull ThumbNailLine sublineView,
      @NonNull LinearLayout subtitlelineMedia) {
    this.rootView = rootView;
    this.ivPlayerState = ivPlayerState;
    this.priviewStickerLine = priviewStickerLine;
    this.sublineView = sublineView;
    this.subtitlelineMedia = subtitlelineMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbNaillineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbNaillineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done by addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.thumb_nailline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbNaillineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.priview_sticker_line;
      // findViewById is generic, so a view that has this id but an unrelated class fails at this
      // assignment with ClassCastException rather than with the missing-id exception.
      TimelineHorizontalScrollView priviewStickerLine = rootView.findViewById(id);
      if (priviewStickerLine == null) {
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

      // The root cast requires the argument to bind to be a LinearLayout.
      return new ThumbNaillineLayoutBinding((LinearLayout) rootView, ivPlayerState,
          priviewStickerLine, sublineView, subtitlelineMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
