/*
 * Gives typed final fields for the views of graffiti_add_layout, using the same path: inflate
 * without attaching, add to the parent if asked, then bind. bind finds each child by id and
 * returns an instance only if all of them resolve, so no partly filled binding escapes.
 * stickerAddLayout is not looked up; it is the root itself, so it and getRoot() refer to the same
 * RelativeLayout. A missing child throws a NullPointerException that names its id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ThumbNailLine;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class GraffitiAddLayoutBinding implements ViewBinding {
  /**
   * The same object as stickerAddLayout, since bind sets both from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final TimelineHorizontalScrollView priviewStickerLine;

  /**
   * Points to the root, not a child, so changes to it affect the whole layout.
   */
  @NonNull
  public final RelativeLayout stickerAddLayout;

  @NonNull
  public final ThumbNailLine sublineView;

  @NonNull
  public final LinearLayout subtitlelineMedia;

  @NonNull
  public final EnglishFontTextView tvAddProgress;

  /**
   * Typed as a plain View, so callers must cast it to use subclass methods.
   */
  @NonNull
  public final View wordHintView;

  private GraffitiAddLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerState, @NonNull TimelineHorizontalScrollView priviewStickerLine,
      @NonNull RelativeLayout stickerAddLayout, @NonNull ThumbNailLine sublineView,
      @NonNull LinearLayout subtitlelineMedia, @NonNull EnglishFontTextView tvAddProgress,
      @NonNull View wordHintView) {
    this.rootView = rootView;
    this.ivPlayerState = ivPlayerState;
    this.priviewStickerLine = priviewStickerLine;
    this.stickerAddLayout = stickerAddLayout;
    this.sublineView = sublineView;
    this.subtitlelineMedia = subtitlelineMedia;
    this.tvAddProgress = tvAddProgress;
    this.wordHintView = wordHintView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is the layout's own root and not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.graffiti_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiAddLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Code after this block is reached only through a break, and id then names the view that was
    // not found.
    missingId: {
      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.priview_sticker_line;
      TimelineHorizontalScrollView priviewStickerLine = rootView.findViewById(id);
      if (priviewStickerLine == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is cast directly; a root that is not a
      // RelativeLayout throws ClassCastException here, after the first two lookups have succeeded.
      RelativeLayout stickerAddLayout = (RelativeLayout) rootView;

      // Until this assignment, id still holds priview_sticker_line; that causes no harm, because
      // the cast above cannot break the block.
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

      // The root is cast again, so the rootView and stickerAddLayout arguments are the same
      // object.
      return new GraffitiAddLayoutBinding((RelativeLayout) rootView, ivPlayerState,
          priviewStickerLine, stickerAddLayout, sublineView, subtitlelineMedia, tvAddProgress,
          wordHintView);
    }
    // Runs only after a failed lookup and turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
